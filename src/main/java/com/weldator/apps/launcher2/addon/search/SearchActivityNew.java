/*
 * Runs the app search screen. onCreate wires a number keypad, a history grid and a list of result
 * rows, starts AppLoadTask, and measures the grid geometry that the row adapter uses. Launcher
 * activities, except this launcher's own and theme packages, become Item objects.
 * getLocalAppAllData matches each typed keyword against their number lookup keys into maps of
 * icon, names, highlighted label and intent, then removes repeated labels. History keywords live
 * in preferences and are resolved back to apps by package and class. Close paths hide the layout,
 * finish, send the blur broadcast, and either launch at once or queue numbered messages on
 * messageHandler.
 */
package com.weldator.apps.launcher2.addon.search;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.weldator.apps.launcher.components.AppFace.LauncherApplication;
import com.weldator.apps.launcher.components.AppFace.UmengUtil;
import com.weldator.apps.launcher2.customizer.HanziToPinyin;
import com.weldator.apps.launcher2.customizer.HanziToPinyin$Token;
import com.weldator.apps.launcher2.customizer.SettingsValue;
import com.weldator.apps.plus.launcher.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class SearchActivityNew extends Activity implements
		SearchListView$OnSearchListTouchListener {

	private static final String TAG = "getdata";
	/**
	 * Action of the broadcast that every close path sends through blurBroadcastIntent.
	 */
	public static final String DESTROY_BLUR_SCREEN_SHOT = "com.weldator.apps.searchactivity.destory.blurscreen";

	RelativeLayout parentLayout;
	FrameLayout listContainer;
	SearchListView localSearchList;
	public ArrayList<String> mEditStringList = new ArrayList<String>();

	HistoryGridAdapter gridAdapter;
	TextView titleView, noDataView;
	GridView historyGrid;
	Handler messageHandler = new SearchHandler(this);
	View.OnLongClickListener itemLongClickListener = new IconLongClickListener(this);
	View.OnClickListener itemClickListener = new IconClickListener(this);
	/**
	 * visibleIconCount is the number of columns per row, and iconStride turns a row and column
	 * into a flat index. Both are 4, and onCreate raises them together to 5.
	 */
	int gridContentWidth, gridItemWidth, gridBottomGap, visibleIconCount = 4,
			iconStride = 4;
	boolean started = true;
	boolean active = true;
	/**
	 * Gates handleFinish. While it is false, back presses and taps on the list do nothing.
	 */
	boolean finishEnabled = false;
	/**
	 * Set once handleFinish unregisters homeReceiver, so onDestroy does not unregister it a second
	 * time, which would throw IllegalArgumentException.
	 */
	boolean homeReceiverUnregistered = false;
	Context activityContext;
	boolean firstTime = true;
	TextView promptView;

	int alphaHeaderMode = 0;
	StringBuilder textBuilder;
	SharedPreferences prefs;
	Intent blurBroadcastIntent;

	private int machineType;

	private String currentKeyword;

	LayoutInflater inflater;
	HolographicOutlineHelper outlineHelper;
	private WindowManager windowManager;

	/**
	 * Rows for the result list. Each row is a List of maps, and the adapter's constructor creates
	 * this list.
	 */
	CopyOnWriteArrayList adapterItems;
	SearchActivityNew$LocalSearchAdapter localAdapter;

	int[] numberIconIds = { R.drawable.ime_number_1, R.drawable.ime_number_2,
			R.drawable.ime_number_3, R.drawable.ime_number_4,
			R.drawable.ime_number_5, R.drawable.ime_number_6,
			R.drawable.ime_number_7, R.drawable.ime_number_8,
			R.drawable.ime_number_9, R.drawable.ime_number_open,
			R.drawable.ime_number_0, R.drawable.ime_number_del };

	HashMap itemMap = new HashMap();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_list_new_ym);

		Log.i("test_sr","action is:" + getIntent().getAction());
		// When the screen is opened through the search shortcut action, a blur broadcast goes out
		// before anything else is set up.
		if ("com.weldator.apps.plus.launcher.action.SEARCH_SHORTCUT".equals(getIntent().getAction()))
		{
			sendBroadcast(new Intent("com.weldator.apps.shortcut_blur"));

		}

		// Paired with the unregisterReceiver call in handleFinish, which runs only once
		// finishEnabled is true, or in onDestroy when the screen closed another way.
		registerReceiver(homeReceiver, filterHome);

		// This preferences file holds the "keyword" string that saveLocation writes and
		// loadSearchHistory reads.
		prefs = getSharedPreferences("search_location_app", Context.MODE_PRIVATE);
		machineType = SettingsValue.getCurrentMachineType(SearchActivityNew.this);
		// A machine type of -1 keeps four columns, and any other value gives five.
		if (machineType != -1) {
			visibleIconCount = 5;
			iconStride = 5;
		}
		started = true;
		active = true;
		activityContext = this;

		inflater = LayoutInflater.from(this);
		windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		parentLayout = (RelativeLayout) findViewById(R.id.search_parent);

		blurBroadcastIntent = new Intent();
		blurBroadcastIntent.setAction(DESTROY_BLUR_SCREEN_SHOT);

		titleView = (TextView) findViewById(R.id.search_title);
		noDataView = (TextView) findViewById(R.id.search_no_data);
		this.promptView = ((TextView) findViewById(R.id.tv_prompt));
		textBuilder = new StringBuilder();

		historyGrid = (GridView) findViewById(R.id.gridview_search);
		gridAdapter = new HistoryGridAdapter(this);
		historyGrid.setAdapter(gridAdapter);
		historyGrid.setEnabled(false);

		localSearchList = ((SearchListView) findViewById(R.id.localsearch_list));
		// AppLoadTask is started before the adapter exists, and the adapter's constructor then
		// resets adapterItems.
		new AppLoadTask(this).execute();
		localAdapter = new SearchActivityNew$LocalSearchAdapter(this);
		localSearchList.setAdapter(localAdapter);
		localSearchList.setOnTouchListener(this);
		new NumberKeypad(this, (GridView) findViewById(R.id.search_bar));

		AnimationSet enterAnimationSet = new AnimationSet(false);
		// The grid is not laid out yet, so the slide starts one grid height down, as measured
		// when the animation starts.
		TranslateAnimation slideUp = new TranslateAnimation(
				Animation.ABSOLUTE, 0.0F, Animation.ABSOLUTE, 0.0F,
				Animation.RELATIVE_TO_SELF, 1.0F, Animation.ABSOLUTE, 0.0F);
		enterAnimationSet.addAnimation(slideUp);
		enterAnimationSet.setDuration(200L);
		enterAnimationSet.setAnimationListener(new EnterAnimationListener(this));
		historyGrid.startAnimation(enterAnimationSet);

		historyGrid.setOnItemClickListener(new GridItemClickListener(this));

		listContainer = (FrameLayout) findViewById(R.id.listviewContainer);
		Point point = new Point();
		windowManager.getDefaultDisplay().getSize(point);
		// Usable row width is the display width minus the left and right grid padding, e.g. 1080 -
		// 24 - 24 = 1032. The item width is the icon size plus the item width dimension.
		gridContentWidth = point.x
				- getResources().getDimensionPixelOffset(
						R.dimen.grid_layout_padding_left)
				- getResources().getDimensionPixelOffset(
						R.dimen.grid_layout_padding_right);
		gridItemWidth = getResources().getDimensionPixelOffset(
				R.dimen.grid_app_icon_size)
				+ getResources().getDimensionPixelOffset(
						R.dimen.grid_layout_item_width);
		gridBottomGap = getResources().getDimensionPixelOffset(
				R.dimen.grid_layout_bottom_gap);
		outlineHelper = new HolographicOutlineHelper();

		// Orientation is always locked: portrait when rotation is disabled, otherwise the current
		// orientation, with portrait when that is undefined.
		if (SettingsValue.isRotationEnabled(SearchActivityNew.this) == false) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else {

			if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			} else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			} else {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}
		}

		listContainer.addOnLayoutChangeListener(new ListLayoutChangeListener(this));

	}

	protected void onResume() {
		super.onResume();
		UmengUtil.onEvent("s_search_total");

	}

	protected void onPause() {
		super.onPause();

	}

	protected void onDestroy() {
		super.onDestroy();
		// The receiver is unregistered here only if handleFinish has not already done it.
		if (!homeReceiverUnregistered) {
			unregisterReceiver(homeReceiver);
		}
	}

	public void onBackPressed() {
		// A press that SearchUtil.isFastDoubleClick reports as too soon is ignored.
		if (SearchUtil.isFastDoubleClick()) {
			return;
		} else {
			handleFinish();
		}
	}

	/**
	 * Returns launcher activities sorted by display name, as Items in launcherItems. The list is
	 * cleared first, so repeated calls do not pile up entries. getAllAppItems does the same into
	 * allAppItems.
	 */
	public List getItems() {
		Log.i(TAG, "getItems-------------");
		final PackageManager packageManager = getPackageManager();
		final Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
		mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

		this.launcherItems.clear();

		List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(
				mainIntent, 0);

		Collections.sort(resolveInfos,
				new ResolveInfo.DisplayNameComparator(packageManager));
		for (int i = 0; i < resolveInfos.size(); ++i) {
			ResolveInfo info = resolveInfos.get(i);
			// Skips packages whose name starts with this launcher's prefix, and, below, any whose
			// name contains the theme package string.
			if (info.activityInfo.packageName
					.startsWith("com.weldator.apps.plus.launcher")) {
				continue;
			}

			if (info.activityInfo.packageName.contains("com.op.allo.launchertheme")) {
				continue;
			}
			SearchActivityNew$Item item = new SearchActivityNew$Item(this, packageManager, info, false);
			launcherItems.add(item);
		}

		return this.launcherItems;
	}

	void saveLocation(String location) {
		Log.i("searchactivitynew", "save the location packagename is :"+location);
		// Two separate commits, one of an empty value and then the location, so the stored history
		// ends as just this one entry.
		prefs.edit().putString("keyword", "").commit();
		prefs.edit().putString("keyword", location).commit();

	}

	public List getAllAppItems() {
		Log.i("searchactivitynew", "getItems-------------");
		final PackageManager packageManager = getPackageManager();
		final Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
		mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

		this.allAppItems.clear();

		List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(
				mainIntent, 0);

		Collections.sort(resolveInfos,
				new ResolveInfo.DisplayNameComparator(packageManager));
		for (int i = 0; i < resolveInfos.size(); ++i) {
			ResolveInfo info = resolveInfos.get(i);

			if (info.activityInfo.packageName
					.startsWith("com.weldator.apps.plus.launcher")) {
				continue;
			}
			if (info.activityInfo.packageName.contains("com.op.allo.launchertheme") ) {
				continue;
			}

			SearchActivityNew$Item item = new SearchActivityNew$Item(this, packageManager, info, false);
			this.allAppItems.add(item);
		}

		return this.allAppItems;
	}

	public List mForSearchAppList = new ArrayList();

	public void getLocalAppAllData() {
		Log.d("searchactivitynew", "getData");

		// Results are rebuilt from scratch on each call. A null or empty searchText leaves the
		// list empty.
		if (mForSearchAppList != null) {
			mForSearchAppList.clear();
		}
		if ((searchText != null) && (!searchText.isEmpty())) {
			Log.i("searchactivitynew", "search String after trim is :"+searchText);
			// Every keyword in mEditStringList is tried against every app, so one app can be added
			// once per matching keyword, and removeDuplicate collapses those copies afterwards.
			for(int i=0;i<mEditStringList.size();++i){
				currentKeyword=mEditStringList.get(i);
				Log.i("ceshi", "mEditStringNew is:"+currentKeyword);
				for (Iterator<SearchActivityNew$Item> it = allAppItems.iterator(); it.hasNext();) {
					SearchActivityNew$Item item = it.next();
					// hidden is a Boolean and is unboxed here, so an item with a null flag would
					// throw NullPointerException.
					if (item.hidden)
						continue;
					if (HanziToPinyin.getInstance().includeNumberLookUpKey(
							currentKeyword, item.numberLookupKeys.iterator())) {

						Log.d("searchactivitynew", item.toString());
						Map<String, Object> map = new HashMap<String, Object>();
						map.put("icon", item.icon);

						map.put("packagename", item.packageName);
						map.put("classname", item.className);
						// The highlight is computed from searchText, not from currentKeyword, so
						// every matching keyword gets the same colored label.
						map.put("label", highlightMatch(item.title.toString()));
						map.put("intent", item.intent);
						mForSearchAppList.add(map);
					}

				}
			}

			Log.i("searchactivitynew", "after-------for -----mForSearchAppList size :"+ mForSearchAppList.size());
			for (int i=0;i < mForSearchAppList.size();++i){
				Log.i("searchactivitynew", "mForSearchAppList item is:"+((Map) mForSearchAppList.get(i)).get("label"));
			}
			removeDuplicate();
			Log.i("searchactivitynew", "------------after remove duplicate  mForSearchAppList size is:"+ mForSearchAppList.size());
		}


	}

	// Colors the parts of the title that match the search text, directly,
	// by full pinyin, or by pinyin initials.
	SpannableString highlightMatch(String title) {
		Log.d("searchactivitynew", "title = " + title + "mEditString = "
				+ searchText);
		ColorStateList textColorHighlight = ColorStateList
				.valueOf(Color.RED);
		SpannableString styledTitle = new SpannableString(title);
		Log.d("searchactivitynew", "tSS len = " + styledTitle.length());
		// searchText is typed on the keypad, so the title, its pinyin and its initials are
		// compared as keypad digits (one digit per character, so the offsets stay).
		if (HanziToPinyin.toNumbers(title).contains(searchText)) {
			Log.i("searchactivitynew", "only zhongwen can step in this");
			// Each occurrence is colored, and the search resumes after the end of a match, so
			// overlapping matches are skipped. For example, "11" in "111" colors only offsets 0 to
			// 2.
			int i = 0, l = 0;
			i = HanziToPinyin.toNumbers(title).indexOf(searchText);
			l = searchText.length();
			while (i != -1) {
				styledTitle.setSpan(new TextAppearanceSpan(null, 0, 0,
						textColorHighlight, null), i, i + l,
						Spanned.SPAN_INCLUSIVE_INCLUSIVE);
				i = HanziToPinyin.toNumbers(title).indexOf(searchText, i + l);
			}
		}

		ArrayList<HanziToPinyin$Token> tokens = HanziToPinyin.getInstance().getTokens(title);
		int tokencount = tokens.size();
		Log.i("searchactivitynew", "tokencount is:" + tokencount);
		StringBuilder initials = new StringBuilder();
		StringBuilder pinyin = new StringBuilder();
		boolean isIncludeChinese = false;

		// Walks tokens backwards with insert(0, ...) so both strings end in token order. initials
		// gets one character per token and pinyin the full text of each token.
		for (int c = tokencount - 1; c >= 0; c--) {
			HanziToPinyin$Token token = tokens.get(c);

			// Only PINYIN and LATIN tokens add to the two strings, and any other token type adds
			// nothing to either.
			if (HanziToPinyin$Token.PINYIN == token.type) {
				pinyin.insert(0, token.target);
				initials.insert(0, token.target.charAt(0));
				Log.i("searchactivitynew", "token.target.charAt(0) is:"
						+ token.target.charAt(0));
				Log.i("searchactivitynew", "token.target is:" + token.target);
				isIncludeChinese = true;
			} else if (HanziToPinyin$Token.LATIN == token.type) {
				initials.insert(0, token.source.charAt(0));
				pinyin.insert(0, token.source);
				Log.i("searchactivitynew", "token.source.charAt(0) is:"
						+ token.source.charAt(0));
				Log.i("searchactivitynew", "token.source is:" + token.source);
			}
		}
		// The full pinyin pass runs only when at least one token is Chinese. Titles that are all
		// Latin rely on the direct and initials passes.
		if (isIncludeChinese) {
			String digits = HanziToPinyin.toNumbers(pinyin.toString());
			if (digits.contains(searchText)) {
				int i = 0, l = 0;
				i = digits.indexOf(searchText);
				l = searchText.length();
				while (i != -1) {
					// The offsets restart for every match, and each token is tested against the
					// match range [i, i + l).
					int tokenEnd = 0;
					// tokenEnd is the running end offset of the current token inside the joined
					// pinyin string, and tokenStart is its start.
					for (int p = 0; p < tokencount; p++) {
						HanziToPinyin$Token token = tokens.get(p);
						int tokenStart = tokenEnd;
						tokenEnd += token.target.length();

						if (HanziToPinyin$Token.PINYIN == token.type) {

							// A Chinese character is colored whenever its pinyin overlaps the
							// match at all. For example, tokens at 0 to 5 and 5 to 8 with a match
							// at 3 to 7 color both characters.
							if ((tokenEnd > i) && (tokenStart < (i + l))) {
								styledTitle.setSpan(new TextAppearanceSpan(null, 0, 0,
										textColorHighlight, null),
										token.position, token.position + 1,
										Spanned.SPAN_INCLUSIVE_INCLUSIVE);
							}

						} else {
							// For a Latin token there are three cases: the token lies wholly
							// inside the match, the match covers its start, or the match covers
							// its end. For example, a token at 4 to 8 with a match at 2 to 6
							// colors its first 6 - 4 = 2 characters. A match lying strictly inside
							// a token colors nothing here.
							if ((tokenStart >= i) && (tokenEnd <= i + l)) {
								styledTitle.setSpan(new TextAppearanceSpan(null, 0, 0,
										textColorHighlight, null),
										token.position, token.position
												+ token.source.length(),
										Spanned.SPAN_INCLUSIVE_INCLUSIVE);
							} else if ((tokenStart >= i)
									&& ((i + l) > tokenStart)
									&& ((i + l) < tokenEnd)) {
								styledTitle.setSpan(new TextAppearanceSpan(null, 0, 0,
										textColorHighlight, null),
										token.position, token.position
												+ (i + l - tokenStart),
										Spanned.SPAN_INCLUSIVE_INCLUSIVE);
							} else if ((tokenStart < i)
									&& ((i + l) >= tokenEnd)
									&& (i < tokenEnd)) {
								styledTitle.setSpan(new TextAppearanceSpan(null, 0, 0,
										textColorHighlight, null), token.position
										+ (i - tokenStart), token.position
										+ token.source.length(),
										Spanned.SPAN_INCLUSIVE_INCLUSIVE);
							}
						}

					}
					i = digits.indexOf(searchText, i + l);

				}
			}
		}

		// initials holds exactly one character per token, so offset p in digits is token index p,
		// and each matched initial highlights that token's character at its position.
		String digits = HanziToPinyin.toNumbers(initials.toString());
		Log.d("searchactivitynew", "s = " + digits);
		if (digits.contains(searchText)) {
			int i = 0, l = 0;
			i = digits.indexOf(searchText);
			l = searchText.length();
			while (i != -1) {
				// Each matched digit p maps to token p, and one character is colored at that
				// token's position in the title.
				for (int p = i; p < (i + l); p++) {
					int pos = tokens.get(p).position;
					Log.d("searchactivitynew", "pos = " + pos);
					styledTitle.setSpan(new TextAppearanceSpan(null, 0, 0,
							textColorHighlight, null), pos, pos + 1,
							Spanned.SPAN_INCLUSIVE_INCLUSIVE);
				}
				i = digits.indexOf(searchText, i + l);

			}
		}

		return styledTitle;
	}

	private List launcherItems = new CopyOnWriteArrayList();
	String searchText;

	final void loadSearchHistory() {
		String history = this.prefs.getString("keyword", null);
		Log.i("searchactivitynew", "loadSearchHistory tmp is:"+ history);
		// With no history, message 12 is posted after 300 ms. Otherwise message 11 carries the
		// comma-split keywords.
		if ((history == null) || (history.length() == 0)) {
			Log.i("test", "look for this can set finish tag");
			this.messageHandler.sendEmptyMessageDelayed(12, 300L);
			return;
		}
		String[] keywords = history.split(",");
		Message msg = this.messageHandler.obtainMessage(11);
		msg.obj = keywords;
		this.messageHandler.sendMessage(msg);

	}

	/**
	 * Ordered from oldest to newest and capped at 20 entries by addKeywordToHistory.
	 */
	ArrayList keywordHistory = new ArrayList();

	void addKeywordToHistory(String keyword) {

		Log.d("searchactivitynew", "addKeywordToHistory >>> keyword: "+ keyword);
		// A repeated keyword moves to the end. A new keyword added to a full list first evicts the
		// oldest entry, so 20 entries plus "x" leaves 20 with "x" last.
		if (keywordHistory.contains(keyword)) {
			keywordHistory.remove(keyword);
		} else if (keywordHistory.size() == 20) {
			keywordHistory.remove(0);
		}
		keywordHistory.add(keyword);


	}

	protected void getHistoryAppData() {

		Log.d("searchactivitynew", "gethistoryData");

		if (historyItems != null) {
			historyItems.clear();
		}

		final Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
		mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		PackageManager pm = getPackageManager();

		List<ResolveInfo> resolveInfos = pm.queryIntentActivities(mainIntent, 0);

		// Each entry must contain "/". Without it, indexOf returns -1 and substring throws. The
		// results follow history order, oldest first.
		int size = keywordHistory.size();
		int num = 0;
		Log.i("searchactivitynew", "---------------allitems_size is :"+ allAppItems.size());
		for (int i = 0; i < size; i++) {
			Log.i("searchactivitynew", "it_share string is:"+ (String) keywordHistory.get(i));
			// history entries are stored as "packagename/classname"
			int startIndex = ((String) keywordHistory.get(i)).indexOf("/");
			int endindex = ((String) keywordHistory.get(i)).length();

			for (int k = 0; k < resolveInfos.size(); k++) {

				ResolveInfo info = resolveInfos.get(k);

				String packagename = ((String) keywordHistory.get(i)).substring(
						0, startIndex);
				String classname = ((String) keywordHistory.get(i)).substring(
						startIndex + 1, endindex);

				// Both package and class must match, so an entry whose app is no longer installed
				// yields nothing.
				if ((info.activityInfo.packageName.equals(packagename))
						&& (info.activityInfo.name.equals(classname))) {
					SearchActivityNew$Item item = new SearchActivityNew$Item(this, getPackageManager(), info, false);

					Log.i("searchactivitynew", "packagename is:"+ item.packageName);
					Map<String, Object> entry = new HashMap<String, Object>();
					entry.put("icon", item.icon);
					entry.put("packagename", item.packageName);
					entry.put("classname", item.className);
					// Unlike the search results, this label is the plain loaded label, and the
					// entry also keeps the item's lookup keys.
					entry.put("label", item.label);
					entry.put("intent", item.intent);
					entry.put("mNumberLookupKeys", item.numberLookupKeys);
					historyItems.add(entry);
					num++;
				}
			}
		}
		// num counts the matched entries and is only logged.
		Log.i("searchactivitynew", "num is :"+ num);
	}

	List historyItems = new ArrayList();

	List allAppItems = new CopyOnWriteArrayList();

	public void onTouch(MotionEvent ev) {
		// A press whose ACTION_UP lands within 6 pixels of its ACTION_DOWN height counts as a tap
		// and closes the screen. For example, down at 100 and up at 104 is a tap. Horizontal
		// movement is not checked.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			downX = ev.getX();
			downY = ev.getY();
		} else if (ev.getAction() == MotionEvent.ACTION_UP) {
			float yDiff = Math.abs(ev.getY() - downY);
			if (yDiff < 6) {
				if (SearchUtil.isFastDoubleClick()) {
					return;
				} else {
					handleFinish();
				}
			}
		}
	}

	float downY = 0;
	float downX = 0;
	int selectedIndex = 0;

	/**
	 * Hides the layout and finishes at once. Message 13, carrying position, is delivered 150 ms
	 * later, and the blur broadcast is sent after it is queued.
	 */
	void openAfterClose(int position) {
		// Setting active to false and hiding the layout happen before finish, so the screen
		// disappears at once.
		active = false;
		parentLayout.setVisibility(View.INVISIBLE);

		finish();
		Log.i("test", "33333");
		Message msg = new Message();
		msg.what = 13;
		msg.arg1 = position;
		// finish does not stop messageHandler, so this message is still delivered 150 ms later.
		messageHandler.sendMessageDelayed(msg, 150);

		sendBroadcast(blurBroadcastIntent);
	}

	/**
	 * Same as openAfterClose but posts message 14, and the blur broadcast is sent before the
	 * message is queued.
	 */
	void locateAfterClose(int position) {
		active = false;
		parentLayout.setVisibility(View.INVISIBLE);

		finish();
		sendBroadcast(blurBroadcastIntent);
		Log.i("test", "44444");
		Message msg = new Message();
		msg.what = 14;
		msg.arg1 = position;
		messageHandler.sendMessageDelayed(msg, 150);

	}

	/**
	 * position indexes mForSearchAppList. The launch is recorded in usage stats only if
	 * startActivity does not throw; a failure shows a toast instead.
	 */
	void launchFromSearchList(int position) {
		active = false;
		parentLayout.setVisibility(View.INVISIBLE);

		finish();
		Log.i("test", "forget this method");

		sendBroadcast(blurBroadcastIntent);
		// position must be valid in mForSearchAppList, or get throws IndexOutOfBoundsException.
		Intent intent = (Intent) ((Map) this.mForSearchAppList.get(position)).get("intent");
		try {
			startActivity(intent);
			LauncherApplication application = (LauncherApplication) getApplicationContext();
			application.getModel().getUsageStatsMonitor().add(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this.activityContext, R.string.activity_not_found, Toast.LENGTH_SHORT).show();
		} catch (SecurityException e) {
			Toast.makeText(this.activityContext, R.string.activity_not_found, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * position indexes historyItems. Unlike the search-list launch, the blur broadcast is sent
	 * after the launch attempt, whether it succeeded or not.
	 */
	final void launchFromHistory(int position) {
		active = false;
		parentLayout.setVisibility(View.INVISIBLE);

		finish();
		Log.i("test", "forget this method");

		Intent intent = (Intent) ((Map) this.historyItems.get(position)).get("intent");
		try {
			startActivity(intent);
			LauncherApplication application = (LauncherApplication) getApplicationContext();
			application.getModel().getUsageStatsMonitor().add(intent);

		} catch (ActivityNotFoundException e) {
			Toast.makeText(this.activityContext, R.string.activity_not_found, Toast.LENGTH_SHORT).show();
		} catch (SecurityException e) {

			Toast.makeText(this.activityContext, R.string.activity_not_found, Toast.LENGTH_SHORT).show();
		}

		sendBroadcast(blurBroadcastIntent);
	}

	public void removeDuplicate() {
		// Labels are compared as plain strings, so highlight spans are ignored, and the first copy
		// of each label is kept.
		for (int i = 0; i < mForSearchAppList.size(); i++) {
			for (int j = i + 1; j < mForSearchAppList.size(); j++) {
				if (((Map) mForSearchAppList.get(i)).get("label").toString()
						.equals(((Map) mForSearchAppList.get(j)).get("label").toString())) {
					// After a removal, i-- followed by the loop's i++ rescans the same i. For
					// example, A, B, A, A becomes A, B after two rescans at i = 0.
					mForSearchAppList.remove(j);
					// check the same position again after removing a duplicate
					i--;
					break;
				}
			}
		}
	}

	void handleFinish() {
		// When finishEnabled is false, nothing happens, and the receiver stays registered for
		// onDestroy to remove.
		if (finishEnabled) {
			Log.i("hand", "..into handleFinish");
			active = false;
			unregisterReceiver(homeReceiver);
			homeReceiverUnregistered = true;
			AnimationSet exitAnimationSet = new AnimationSet(false);
			// Slides the grid down by its own current height over 200 ms. ExitAnimationListener
			// receives the end of the animation.
			exitAnimationSet.addAnimation(new TranslateAnimation(0.0F, 0.0F,
					0.0F, historyGrid.getHeight()));
			exitAnimationSet.setDuration(200L);
			exitAnimationSet.setAnimationListener(new ExitAnimationListener(this));
			historyGrid.startAnimation(exitAnimationSet);
		}
	}

	/**
	 * The system sends ACTION_CLOSE_SYSTEM_DIALOGS when system dialogs should close, such as on a
	 * home key press.
	 */
	public IntentFilter filterHome = new IntentFilter(
			Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
	public HomeReceiver homeReceiver = new HomeReceiver(this);

	final void showPrompt(final CharSequence text, final int duration) {
		// The prompt shows when the text is non-empty or the duration is positive. Empty text with
		// a positive duration shows an empty prompt.
		if (!TextUtils.isEmpty(text) || duration > 0) {
			promptView.setText(text);
			promptView.setVisibility(View.VISIBLE);

			final Message msg = new Message();
			msg.what = 16;
			// Message 16 is posted after duration milliseconds, and a duration of zero posts it at
			// once.
			messageHandler.sendMessageDelayed(msg, duration);
		}
	}

}
