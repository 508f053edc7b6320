/*
 * Builds the add-item dialog and stores it in launcher.addItemDialog. It registers this controller
 * as the dialog's cancel, dismiss and show listener, and adds two helper listeners for background
 * clicks and grid taps. While the dialog is showing, launcher.mWaitingForResult is true, and
 * cancelling or dismissing sets it back to false. Every closing path goes through
 * dismissAddDialog, which closes the launcher's managed dialog with id 1.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldator.apps.launcher2.bootpolicy.LoadBootPolicy;
import com.weldator.apps.launcher2.commonui.MenuGridView;
import com.weldator.apps.launcher2.commonui.MyDialog;
import com.weldator.apps.plus.launcher.R;

class AddItemDialogController implements DialogInterface.OnCancelListener,
		DialogInterface.OnClickListener, DialogInterface.OnDismissListener,
		DialogInterface.OnShowListener {

	final XLauncher launcher;
	/**
	 * Kept parallel to iconIds: both have six entries, and index n of each belongs to the same
	 * menu item.
	 */
	private int titleIds[];
	private int[] iconIds;

	AddItemDialogController(XLauncher xlauncher) {
		super();
		launcher = xlauncher;
		titleIds = (new int[] { R.string.group_applications,
				R.string.group_widgets,
				R.string.group_leos_widgets, R.string.group_shortcuts,
				R.string.add_folder, R.string.group_wallpapers });
		iconIds = (new int[] {
		      R.drawable.ic_launcher_app,
		      R.drawable.ic_launcher_widget,
		      R.drawable.ic_launcher_widget,
		      R.drawable.ic_launcher_shortcut,
		      R.drawable.ic_launcher_folder,
		      R.drawable.ic_launcher_wallpaper});
	}
	
	/**
	 * Creates a fresh dialog on each call, replacing whatever launcher.addItemDialog held, and
	 * returns that same instance.
	 */
	Dialog createDialog() {
		launcher.addItemDialog = new MyDialog(launcher,
						R.style.Theme_KuLauncher_Dialog_Shortcut);
		// A touch outside the window cancels the dialog, which reaches onCancel below.
		launcher.addItemDialog.setCanceledOnTouchOutside(true);
		launcher.addItemDialog.setContentView(R.layout.menu_add_item);
		Window window = launcher.addItemDialog.getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		window.setWindowAnimations(R.style.dialogWindowAnim);
		window.setGravity(Gravity.CENTER);
		launcher.addItemDialog.setOnCancelListener(this);
		launcher.addItemDialog.setOnDismissListener(this);
		launcher.addItemDialog.setOnShowListener(this);
		TextView textview = (TextView) launcher.addItemDialog
						.findViewById(R.id.dialog_title);
		textview.setText(R.string.menu_item_add_item);
		ImageView imageview = (ImageView) launcher.addItemDialog
						.findViewById(R.id.dialog_icon);
		imageview.setBackgroundResource(R.drawable.ic_add_title_icon);
		launcher.addItemDialog.findViewById(R.id.add_dialog_bg).setOnClickListener(
						new AddDialogBgClickListener(this));
		MenuGridView menugridview = (MenuGridView) launcher.addItemDialog
						.findViewById(R.id.grid_item);
		menugridview.setFocusable(false);
		menugridview.setAdapter(launcher.getMenuAdapter(titleIds, iconIds,
						false));
		menugridview.setOnItemClickListener(new AddItemClickListener(this));
		return launcher.addItemDialog;
	}

	public void onCancel(DialogInterface dialoginterface) {
		launcher.mWaitingForResult = false;
		dismissAddDialog();
	}

	public void onDismiss(DialogInterface dialoginterface) {
		launcher.mWaitingForResult = false;
		dismissAddDialog();
	}

	final void dismissAddDialog() {
		try {
			// Activity.dismissDialog throws IllegalArgumentException when no dialog with this id
			// was shown through showDialog; the catch ignores that and any other failure, so a
			// repeated call or a call before the dialog exists has no effect.
			launcher.dismissDialog(1);
		} catch (Exception exception) {
		}
	}

	public void onClick(DialogInterface dialoginterface, int i) {
		// While the default profile is being processed, button clicks leave the dialog open.
		if (LoadBootPolicy.getInstance(launcher)
						.getDefaultProfileProcessingState())
			return;
		dismissAddDialog();
	}

	public void onShow(DialogInterface dialoginterface) {
		// Cleared again by onCancel or onDismiss.
		launcher.mWaitingForResult = true;
	}
}
