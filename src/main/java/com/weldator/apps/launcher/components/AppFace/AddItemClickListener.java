/*
 * Turns a tap on the add-item dialog's menu grid into a launcher action chosen by the tapped
 * position, then closes the dialog.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.weldator.apps.launcher2.customizer.Reaper;

class AddItemClickListener implements android.widget.AdapterView.OnItemClickListener {

	final AddItemDialogController addDialog;

	AddItemClickListener(AddItemDialogController additemdialogcontroller) {
		super();
		addDialog = additemdialogcontroller;
	}

	public void onItemClick(AdapterView adapterview, View view, int i, long l) {
		// Case numbers are grid positions, so they must stay in step with the order of titleIds
		// and iconIds in AddItemDialogController.
		switch (i) {
			case 0:
				addDialog.launcher.workspacePickApplication(false);
				break;

			case 1:
				addDialog.launcher.resetAddInfo();
				addDialog.launcher.pickupOtherWidgets();
				break;

			case 3:
				addDialog.launcher.pickShortcut();
				break;

			case 5:
				addDialog.launcher.showWorkspace(true);
				Intent intent = new Intent(
								"com.weldator.apps.plus.launcher.action.THEME_SETTING");
				intent.putExtra("EXTRA", 2);
				addDialog.launcher.startActivitySafely(intent, "");
				Reaper.processReaper(addDialog.launcher, "WallPaper",
								"WallPaperFromAdd", "", -1);
				break;

			case 4:
				// Same call as position 0, differing only in the boolean passed.
				addDialog.launcher.workspacePickApplication(true);
				break;
		}
		// Runs after every tap, so positions with no case close the dialog without doing anything
		// else.
		addDialog.dismissAddDialog();
	}
}
