package com.weldator.apps.launcher2.allapps.model;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;

/**
 * One app of the all-apps list.
 */
public class AppModel {
    /** the label shown */
    public String title;
    /** the section (first letter, or "#") it is listed under */
    public String section;
    public Drawable icon;
    public Intent intent;
    public ComponentName componentName;
}
