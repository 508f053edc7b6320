/*
 * Turns a click on an app item into a launch intent for the item view's click listener, reading
 * the AppModel from the clicked view's tag.
 */
package com.weldator.apps.launcher2.allapps.view;

import android.content.Intent;
import android.view.View;

import com.weldator.apps.launcher2.allapps.model.AppModel;

class AppItemClickListener implements View.OnClickListener {

    final AppsListItemView itemView;
    
    AppItemClickListener(AppsListItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        if (itemView.appClickListener == null) {
            return;
        }
        AppModel model = (AppModel) v.getTag();
        if (model != null) {
            Intent intent = model.intent;
            // A model with no stored intent gets a MAIN intent aimed at its component name.
            if (intent == null) {
                intent = new Intent(Intent.ACTION_MAIN);
                intent.setComponent(model.componentName);
            }
            itemView.appClickListener.onAppClick(v, intent);
        }

    }
}
