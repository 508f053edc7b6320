package com.weldator.apps.launcher2.addon.search;

import android.widget.GridLayout;
import android.widget.TextView;

/** The views of one result row: its letter header and the grid of its icons. */
public class SearchActivityNew$ViewHolder {
	TextView alphaView;
	GridLayout gridLayout;
}
