/*
 * Lists the activity's engines with icon, name and a single-choice mark. selectedEngineId is
 * compared with the row position, so it holds a position in engines rather than a separate id.
 */
package com.weldator.one.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldator.one.app.model.SearchEngine;

/**
 * The engines to choose from; the row of the activity's selectedEngineId carries the mark.
 */
class SearchEngineAdapter extends BaseAdapter {
	final SearchSettingsActivity activity;

	SearchEngineAdapter(SearchSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.engines.size();
	}

	@Override
	public Object getItem(int position) {
		return activity.engines.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = activity.inflater.inflate(R.layout.search_engine_item, parent, false);
		}
		// Both states of the mark are set, so a recycled row never keeps the mark of the engine it
		// showed before.
		SearchEngine engine = (SearchEngine) activity.engines.get(position);
		((ImageView) convertView.findViewById(R.id.engine_img)).setImageResource(engine.getIconRes());
		((TextView) convertView.findViewById(R.id.engine_txt)).setText(engine.getNameRes());
		((ImageView) convertView.findViewById(R.id.engine_choose)).setImageResource(
				position == activity.selectedEngineId ? R.drawable.desk_setting_singlechoice_select
						: R.drawable.desk_setting_singlechoice_unselect);
		return convertView;
	}
}
