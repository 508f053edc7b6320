/*
 * Lets the user choose the search engine. The five SearchEngine entries in engines are listed by
 * SearchEngineAdapter, and a tap stores the row position as SEARCH_ENGINE_SELECT_ID in the
 * select_engine_select preferences, which SearchActivity reads on resume to pick its icon and URL
 * builder. The back button only finishes this screen.
 */
package com.weldator.one.app;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.weldator.one.app.model.SearchEngine;

import java.util.Vector;

public class SearchSettingsActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener{
	public static final String SEARCH_ENGINE_SELECT = "select_engine_select";

	ListView engineListView;
	private SearchEngineAdapter engineAdapter;
	/**
	 * The row position stored on a tap must equal the engine id SearchActivity switches on, so the
	 * ids 0 to 4 are added in that order.
	 */
	Vector engines = new Vector();
	LayoutInflater inflater;
	private SharedPreferences preferences;
	int selectedEngineId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.search_settings_layout);
	        
		inflater = LayoutInflater.from(this);
		
		engines.add(new SearchEngine(0, R.drawable.search_engine_one, R.string.search_engine_default,false));
		engines.add(new SearchEngine(1, R.drawable.search_engine_baidu, R.string.search_engine_baidu,false));
		engines.add(new SearchEngine(2, R.drawable.search_engine_google, R.string.search_engine_google,false));
		engines.add(new SearchEngine(3, R.drawable.search_engine_yahoo, R.string.search_engine_yahoo,false));
		engines.add(new SearchEngine(4, R.drawable.search_engine_bing, R.string.search_engine_bing,false));

		setupViews();
		
	}
		
	private void setupViews() {
		engineAdapter = new SearchEngineAdapter(this);
		engineListView = (ListView) findViewById(R.id.search_engine_chooser);
		engineListView.setAdapter(engineAdapter);
		engineListView.setOnItemClickListener(this);
		
		ImageView backButton = (ImageView) findViewById(R.id.search_engine_back);
		backButton.setOnClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position,
			long id) {
			//我们使用preferences
		preferences.edit().putInt("SEARCH_ENGINE_SELECT_ID", position).commit();
		selectedEngineId = preferences.getInt("SEARCH_ENGINE_SELECT_ID", 0);
		
		engineAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// Fetched on every resume, so selectedEngineId matches the stored choice each time the
		// screen returns.
		preferences = this.getSharedPreferences(SEARCH_ENGINE_SELECT, Activity.MODE_PRIVATE);
		selectedEngineId = preferences.getInt("SEARCH_ENGINE_SELECT_ID", 0);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.search_engine_back) {
			this.finish();
		} 
	}
}
