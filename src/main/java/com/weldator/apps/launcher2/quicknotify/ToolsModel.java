/*
 * Base class for the quick-settings tiles. It holds the context plus the name, icon and colour
 * each tile shows, and subclasses supply click, longClick, resume and destroy. Subclasses fill in
 * the display state from their refresh code, and update forwards to the view updater set on the
 * tile.
 */
package com.weldator.apps.launcher2.quicknotify;

import android.content.Context;
import android.widget.ImageView;

public abstract class ToolsModel {
	Context context;
	private int iconID;
	private String name;
	/**
	 * Holds the id that subclasses pass, which in the subclasses here is an R.color resource id,
	 * not a resolved colour value.
	 */
	private int color;
	private ImageView img;
	public UpdateConfigInterface viewUpdater;

	public void setViewUpdater(UpdateConfigInterface viewUpdater) {
		this.viewUpdater = viewUpdater;
	}

	public ToolsModel(Context context) {
		this.context = context;
	}

	public int getIconID() {
		return iconID;
	}

	public void setIconID(int iconID) {
		this.iconID = iconID;
	}

	public String getName() {
		return name;
	}

	/**
	 * Resolves the string resource immediately, so the stored name keeps the text that applied at
	 * the time of the call.
	 */
	public void setName(int id) {
		this.name = context.getResources().getString(id);
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getColor() {
		return color;
	}

	public void setColor(int color) {
		this.color = color;
	}

	public ImageView getImg() {
		return img;
	}

	public void setImg(ImageView img) {
		this.img = img;
	}

	public abstract void click();

	public abstract void longClick();

	public abstract void resume();

	public abstract void destroy();
	/**
	 * setViewUpdater must be called first.
	 */
	public void update(){
		viewUpdater.updateViews();
	}

}
