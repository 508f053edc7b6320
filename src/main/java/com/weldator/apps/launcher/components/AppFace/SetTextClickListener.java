/*
 * Handles the dialog button that sets an icon's text to a title fixed when the listener was made.
 * It hides the keyboard, waits, writes that title to the icon and closes the dialog. Nothing is
 * saved to the database here.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.weldator.apps.launcher2.commonui.MyDialog;

class SetTextClickListener implements View.OnClickListener {
    final XQuickActionWindowInfo info;
    final EditText text;
    final XShortcutIconView view;
    final CharSequence sequence;
    final MyDialog dialog;

    SetTextClickListener(XQuickActionWindowInfo windowInfo, EditText editText, XShortcutIconView iconView, CharSequence title, MyDialog dialog) {
        this.info = windowInfo;
        this.text = editText;
        this.view = iconView;
        this.sequence = title;
        this.dialog = dialog;
    }

    public void onClick(View clickedView) {
        InputMethodManager inputManager = (InputMethodManager) this.info.launcher.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A null input service skips hiding the keyboard, and the rest still runs.
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(this.text.getWindowToken(), 0);
        }

        try {
            // Blocks the calling thread for 200 ms after the hide request; an interrupt is printed
            // and ignored.
            Thread.sleep(200L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // What is typed in the edit text is not read; a null title shows as empty text.
        this.view.setText(this.sequence == null ? "" : this.sequence.toString());
        this.dialog.dismiss();
    }
}
