package com.weldator.apps.launcher2.allapps.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldator.apps.launcher2.allapps.model.AppModel;

/**
 * A row of the all-apps list: the icon and label of one app, tapped to start it.
 */
public class AppsListItemView extends LinearLayout {

    OnAppClickListener appClickListener;

    public AppsListItemView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new AppItemClickListener(this));
    }

    /**
     * show the given app; a tap hands its intent to the listener
     */
    public void bind(final AppModel model, final OnAppClickListener listener) {
        appClickListener = listener;
        setTag(model);
        ((ImageView) findViewById(android.R.id.icon)).setImageDrawable(model.icon);
        ((TextView) findViewById(android.R.id.text1)).setText(model.title);
    }
}
