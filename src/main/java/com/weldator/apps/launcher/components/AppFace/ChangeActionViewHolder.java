/*
 * Holds the icon and label views of one row together with the adapter that owns it; both views
 * start null and are set elsewhere.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.widget.ImageView;
import android.widget.TextView;

class ChangeActionViewHolder {
    ImageView icon;
    TextView label;
    final XQuickActionWindowInfo.ChangeActionAdapter adapter;

    ChangeActionViewHolder(XQuickActionWindowInfo.ChangeActionAdapter changeActionAdapter) {
        this.adapter = changeActionAdapter;
    }
}
