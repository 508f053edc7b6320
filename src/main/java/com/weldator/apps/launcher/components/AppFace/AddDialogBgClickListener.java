/*
 * Dismisses the add-item dialog when the dialog's background view, to which createDialog attaches
 * this listener, is clicked.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.view.View;

class AddDialogBgClickListener implements android.view.View.OnClickListener {

	final AddItemDialogController addDialog;

	AddDialogBgClickListener(AddItemDialogController additemdialogcontroller) {
		super();
		addDialog = additemdialogcontroller;
	}

	public void onClick(View view) {
		addDialog.dismissAddDialog();
	}
}
