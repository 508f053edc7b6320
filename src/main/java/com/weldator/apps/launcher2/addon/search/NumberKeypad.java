/*
 * Turns keypad taps into edits of the activity's shared textBuilder and runs the search again
 * after each digit or delete. search() publishes the typed text through searchText and
 * mEditStringList and calls getLocalAppAllData. It then cuts mForSearchAppList into rows of
 * visibleIconCount icons for localAdapter. The open key starts index 0 of mForSearchAppList as the
 * last search left it.
 */
package com.weldator.apps.launcher2.addon.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.weldator.apps.plus.launcher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone keypad of the search screen (keys of the activity's numberIconIds: 1-9, open, 0,
 * delete). Each digit is added to the typed text, and the apps whose title it dials show in rows.
 * Open starts the first result.
 */
public class NumberKeypad extends BaseAdapter implements AdapterView.OnItemClickListener {
	/**
	 * Grid positions, not digits: position 9 is open, 10 types 0 and 11 is delete.
	 */
	static final int KEY_OPEN = 9;
	static final int KEY_DELETE = 11;
	/**
	 * The null labels are never shown, because getView gives positions 9 and 11 string resources
	 * instead.
	 */
	private static final String[] KEY_LABELS = { "1", "2 ABC", "3 DEF", "4 GHI", "5 JKL", "6 MNO",
			"7 PQRS", "8 TUV", "9 WXYZ", null, "0", null };
	/**
	 * The character typed at each position; the spaces at 9 and 11 are never appended, as open
	 * returns early and delete takes the other branch.
	 */
	private static final String KEY_DIGITS = "123456789 0 ";

	final SearchActivityNew activity;

	public NumberKeypad(SearchActivityNew activity, GridView keypad) {
		this.activity = activity;
		keypad.setAdapter(this);
		keypad.setOnItemClickListener(this);
	}

	public int getCount() {
		return activity.numberIconIds.length;
	}

	public Object getItem(int position) {
		return activity.numberIconIds[position];
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = activity.inflater.inflate(R.layout.ime_number_item, parent, false);
		}
		TextView key = (TextView) convertView.findViewById(R.id.ime_number);
		// Every key, open and delete included, takes its background from numberIconIds, whose
		// length sets the key count.
		key.setBackgroundResource(activity.numberIconIds[position]);
		if (position == KEY_OPEN) {
			key.setText(R.string.ime_number_open_app);
		} else if (position == KEY_DELETE) {
			key.setText(R.string.ime_number_delete);
		} else {
			key.setText(KEY_LABELS[position]);
		}
		return convertView;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		StringBuilder typed = activity.textBuilder;
		if (position == KEY_OPEN) {
			if (activity.mForSearchAppList.isEmpty()) {
				// With no results there is nothing to start, so a prompt is shown instead, with
				// 1500 passed to showPrompt.
				activity.showPrompt(activity.getText(R.string.search_no_data), 1500);
			} else {
				IconClickListener.recordLaunch(activity, 0);
				activity.launchFromSearchList(0);
			}
			return;
		}
		if (position == KEY_DELETE) {
			// Delete on empty text changes nothing but still runs the search, which shows the
			// history again.
			if (typed.length() > 0) {
				typed.deleteCharAt(typed.length() - 1);
			}
		} else {
			// For example, tapping positions 1 and then 5 appends '2' and '6', giving "26".
			typed.append(KEY_DIGITS.charAt(position));
		}
		search();
	}

	/** Shows the apps that the typed digits dial, in rows, or the history when nothing is typed. */
	void search() {
		String typed = activity.textBuilder.toString();
		boolean searching = typed.length() > 0;
		activity.searchText = typed;
		activity.mEditStringList.clear();
		if (searching) {
			activity.mEditStringList.add(typed);
		}
		activity.getLocalAppAllData();

		List rows = new ArrayList();
		// Example: 7 results with visibleIconCount 3 give rows of indexes 0–2, 3–5 and 6, so the
		// last row is short. Each row is copied into its own ArrayList.
		for (int i = 0; i < activity.mForSearchAppList.size(); i += activity.visibleIconCount) {
			rows.add(new ArrayList(activity.mForSearchAppList.subList(i,
					Math.min(i + activity.visibleIconCount, activity.mForSearchAppList.size()))));
		}
		activity.adapterItems.clear();
		activity.adapterItems.addAll(rows);
		activity.localAdapter.notifyDataSetChanged();

		// Empty text brings back the history grid, with a title that says whether any history
		// exists. Otherwise the title echoes the digits.
		activity.historyGrid.setVisibility(searching ? View.GONE : View.VISIBLE);
		if (searching) {
			activity.titleView.setText(typed);
		} else {
			activity.titleView.setText(activity.historyItems.isEmpty() ? R.string.local_search_nodata
					: R.string.search_history_title);
		}
		// The no-data view appears only for a non-empty query with no rows. An empty query relies
		// on the title instead.
		activity.noDataView.setVisibility(searching && rows.isEmpty() ? View.VISIBLE : View.GONE);
	}
}
