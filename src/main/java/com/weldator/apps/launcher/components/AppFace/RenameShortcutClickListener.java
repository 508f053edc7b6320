/*
 * Confirms a shortcut rename. It hides the keyboard, puts the typed text on the icon and in the
 * shortcut's replaceTitle, saves it to the launcher database under titleReplace, and then closes
 * the dialog.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.content.ContentValues;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.weldator.apps.launcher2.commoninterface.ItemInfo;
import com.weldator.apps.launcher2.commoninterface.ShortcutInfo;
import com.weldator.apps.launcher2.commonui.MyDialog;

class RenameShortcutClickListener implements View.OnClickListener {
    final XQuickActionWindowInfo info;
    final EditText text;
    final XShortcutIconView view;
    final ShortcutInfo shortcutInfo;
    final Object item;
    final MyDialog dialog;

    RenameShortcutClickListener(XQuickActionWindowInfo windowInfo, EditText editText, XShortcutIconView iconView, ShortcutInfo shortcut, Object itemObject, MyDialog dialog) {
        this.info = windowInfo;
        this.text = editText;
        this.view = iconView;
        this.shortcutInfo = shortcut;
        this.item = itemObject;
        this.dialog = dialog;
    }

    public void onClick(View clickedView) {
        // The keyboard is hidden before the dialog goes; if the service is null, this step is
        // skipped.
        InputMethodManager inputManager = (InputMethodManager) this.info.launcher.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(this.text.getWindowToken(), 0);
        }

        try {
            // Blocks the calling thread for 200 ms after asking the keyboard to hide; an interrupt
            // is only printed, and the rename goes on.
            Thread.sleep(200L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // An empty field stores an empty title; it does not bring back the old one.
        String newTitle = this.text.getEditableText().toString();
        this.view.setText(newTitle);
        this.shortcutInfo.replaceTitle = newTitle;
        ContentValues values = new ContentValues();
        values.put("titleReplace", newTitle);

        // The item object must be an ItemInfo or this cast throws, and then neither the save nor
        // the dismiss below runs.
        XLauncherModel.updateItemInDatabaseHelper(info.launcher, values, (ItemInfo)this.item, "mQuickActionClick");
        // The dialog closes only after the save call returns.
        this.dialog.dismiss();
    }
}
