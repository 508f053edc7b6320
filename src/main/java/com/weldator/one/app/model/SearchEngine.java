package com.weldator.one.app.model;

/**
 * A choice in the search engine list: its id (the stored preference value), icon and name.
 */
public class SearchEngine {
	private final int id;
	private final int iconRes;
	private final int nameRes;
	private final boolean selected;

	public SearchEngine(int id, int iconRes, int nameRes, boolean selected) {
		this.id = id;
		this.iconRes = iconRes;
		this.nameRes = nameRes;
		this.selected = selected;
	}

	public int getIconRes() {
		return iconRes;
	}

	public int getNameRes() {
		return nameRes;
	}
}
