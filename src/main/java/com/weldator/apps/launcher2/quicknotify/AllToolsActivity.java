package com.weldator.apps.launcher2.quicknotify;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldator.apps.plus.launcher.R;

import java.util.ArrayList;

/**
 * The "more" screen of the tools notification: one tile each for the torch, the ringer, auto-rotate
 * and GPS. A tap runs the tile's click, a long press its long click (mostly a settings screen).
 */
public class AllToolsActivity extends Activity implements UpdateConfigInterface,
		View.OnClickListener, View.OnLongClickListener {
	private final ArrayList<ToolsModel> models = new ArrayList<ToolsModel>();
	private ViewGroup toolsGrid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.all_tools_layout);
		toolsGrid = (ViewGroup) findViewById(R.id.tools_grid);
		models.add(new LightModel(this));
		models.add(new RingtoneModel(this));
		models.add(new RotateModel(this));
		models.add(new GPSModel(this));
		LayoutInflater inflater = getLayoutInflater();
		for (ToolsModel model : models) {
			View tile = inflater.inflate(R.layout.all_tools_item_layout, toolsGrid, false);
			tile.setTag(model);
			tile.setOnClickListener(this);
			tile.setOnLongClickListener(this);
			model.setImg((ImageView) tile.findViewById(R.id.all_tools_item_img));
			toolsGrid.addView(tile);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		for (ToolsModel model : models)
			model.resume();
		updateViews();
	}

	@Override
	protected void onPause() {
		super.onPause();
		for (ToolsModel model : models)
			model.destroy();
	}

	/**
	 * Draws each tile from its model; a model that has not resumed yet (no color) is skipped.
	 */
	public void updateViews() {
		for (int i = 0; i < models.size(); i++) {
			ToolsModel model = models.get(i);
			if (model.getColor() == 0)
				continue;
			model.getImg().setImageResource(model.getIconID());
			TextView txt = (TextView) toolsGrid.getChildAt(i).findViewById(R.id.all_tools_item_txt);
			txt.setText(model.getName());
			txt.setTextColor(getResources().getColor(model.getColor()));
		}
	}

	@Override
	public void onClick(View v) {
		((ToolsModel) v.getTag()).click();
	}

	@Override
	public boolean onLongClick(View v) {
		((ToolsModel) v.getTag()).longClick();
		return true;
	}
}
