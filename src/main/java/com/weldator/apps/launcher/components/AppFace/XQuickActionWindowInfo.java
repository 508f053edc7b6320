/*
 * Builds a popup of action buttons for one desktop item and carries out the button that is tapped.
 * show() creates the dialog and adds the buttons: rename for a shortcut, resize for a widget whose
 * host view is a LauncherAppWidgetHostView, and delete for every item. Each button's listener
 * closes the popup, looks up the item's current view by id through itemView(), and switches on an
 * action code. ChangeActionAdapter is a separate list adapter that pairs labels with icon
 * resources.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;
import com.weldator.apps.launcher2.commoninterface.ItemInfo;
import com.weldator.apps.launcher2.commoninterface.LauncherAppWidgetInfo;
import com.weldator.apps.launcher2.commoninterface.ShortcutInfo;
import com.weldator.apps.launcher2.commonui.LauncherAppWidgetHost;
import com.weldator.apps.launcher2.commonui.LauncherAppWidgetHostView;
import com.weldator.apps.launcher2.commonui.MyDialog;
import com.weldator.apps.plus.launcher.R;

/**
 * The popup that a long press without a move shows on a desktop icon or widget: rename and delete
 * (or uninstall) for an icon, resize and delete for a widget.
 */
class XQuickActionWindowInfo {
    final XLauncher launcher;
    /** The pressed item; its view is looked up when an action runs, as a drop may remake it. */
    final ItemInfo itemInfo;
    /**
     * Set by show() before any button is added, because each button's listener dismisses it; it
     * stays null until show() runs.
     */
    MyDialog window;

    XQuickActionWindowInfo(XLauncher xlauncher, ItemInfo info) {
        launcher = xlauncher;
        itemInfo = info;
    }

    /** The item's view on the desktop now, or null. */
    DrawableItem itemView() {
        // The item is looked up by id each time rather than kept, so the view returned is the one
        // present when the action runs. It is null when the map has no entry for the id.
        XPagedViewItem item = launcher.getWorkspace().getPagedView().mItemIDMap.get(itemInfo.id);
        return item == null ? null : item.getDrawingTarget();
    }

    MyDialog show() {
        window = new MyDialog(launcher, R.style.Theme_KuLauncher_Dialog_Shortcut);
        // A tap outside the popup closes it without running any action.
        window.setCanceledOnTouchOutside(true);
        // The last argument to addAction is the code the click listener switches on: 0 for rename,
        // 2 for resize, 1 for delete.
        if (itemInfo instanceof ShortcutInfo) {
            addAction(R.id.rename_icon, R.string.quick_action_rename, 0);
        } else if (itemInfo instanceof LauncherAppWidgetInfo
                && ((LauncherAppWidgetInfo) itemInfo).hostView instanceof LauncherAppWidgetHostView) {
            // Resize is offered only when the host view has the type that the resize click later
            // casts to.
            addAction(R.id.resize_icon, R.string.quick_action_resize, 2);
        }
        // Every item gets a delete button, so an item of any other kind shows delete alone.
        addAction(R.id.uninstall_icon, R.string.quick_action_delete, 1);
        window.show();
        return window;
    }

    /**
     * id and title are resource ids, and action is the code matched in onClick. The button is
     * appended to window, so window must already exist.
     */
    private void addAction(int id, int title, final int action) {
        Button button = new Button(launcher);
        button.setId(id);
        button.setText(title);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The popup is closed before a rename dialog opens or the item is removed.
                window.dismiss();
                DrawableItem target = itemView();
                // Rename needs a shortcut icon view. If the view is gone or has another type, the
                // tap only closes the popup.
                if (action == 0 && target instanceof XShortcutIconView) {
                    showRenameDialog((XShortcutIconView) target);
                } else if (action == 1) {
                    // Delete is called even with a null target, because a widget is removed
                    // through its info alone.
                    delete(target);
                } else if (action == 2 && target != null) {
                    // The resize frame is posted to the item's context to run later, not inside
                    // the click.
                    target.getXContext().post(new ResizeFrameRunnable(XQuickActionWindowInfo.this, itemInfo,
                            (LauncherAppWidgetHostView) ((LauncherAppWidgetInfo) itemInfo).hostView));
                }
            }
        });
        window.addView(button);
    }

    /**
     * An icon goes the way of its delete badge; a widget leaves the page, its row and its id; a
     * built-in gadget goes the way of its delete button.
     */
    private void delete(DrawableItem target) {
        // An icon view is checked first. The widget branch depends only on itemInfo, so it still
        // runs when the view is null.
        if (target instanceof XShortcutIconView) {
            new ShortcutDeleteClickListener((XShortcutIconView) target).onClick(target);
        } else if (itemInfo instanceof LauncherAppWidgetInfo) {
            // The widget is taken off the page, then its database row is deleted, then its id is
            // freed on a separate thread. Freeing the id is skipped when there is no host.
            launcher.getWorkspace().removeDeletedWidget(itemInfo);
            XLauncherModel.deleteItemFromDatabase(launcher, itemInfo);
            LauncherAppWidgetHost host = launcher.getAppWidgetHost();
            if (host != null) {
                new AppWidgetDeleteThread(this, "deleteAppWidgetId", host, (LauncherAppWidgetInfo) itemInfo).start();
            }
        } else if (target instanceof XViewContainer) {
            new WidgetDeleteClickListener((XViewContainer) target).onClick(target);
        }
    }

    /** Asks for a new label; OK takes only a name that is not blank, "Default name" puts back the title. */
    MyDialog showRenameDialog(XShortcutIconView icon) {
        // The info comes from the icon passed in, not from itemInfo, so the dialog edits the item
        // behind the view that is shown now.
        ShortcutInfo info = (ShortcutInfo) icon.itemInfo;
        MyDialog dialog = new MyDialog(launcher, R.style.Theme_KuLauncher_Dialog_Shortcut);
        dialog.setTitle(R.string.quick_action_rename_title);
        dialog.setContentView(R.layout.quick_action_rename_layout);
        EditText edit = (EditText) dialog.findViewById(R.id.rename_edit);
        final Button ok = (Button) dialog.findViewById(R.id.buttonLeft);
        ok.setOnClickListener(new RenameShortcutClickListener(this, edit, icon, info, info, dialog));
        // The right button is given info.title as read when the dialog opens.
        dialog.findViewById(R.id.buttonRight).setOnClickListener(
                new SetTextClickListener(this, edit, icon, info.title, dialog));
        edit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // OK is disabled while the text is empty or only whitespace; for example, "  "
                // trims to length 0.
                ok.setEnabled(s.toString().trim().length() > 0);
            }
        });
        // setText runs after the watcher is attached, so afterTextChanged fires and sets OK's
        // state for the starting label. A blank label starts with OK disabled.
        edit.setText(icon.getLabel());
        dialog.show();
        return dialog;
    }

    /** The rows of a "change action" list: an icon and a label each. */
    static class ChangeActionAdapter extends BaseAdapter {
        private final LayoutInflater mInflater;
        private final CharSequence[] mLabels;
        /**
         * Read at the same positions as mLabels, so it must be at least as long; getCount follows
         * mLabels.
         */
        private final int[] mIcons;

        ChangeActionAdapter(XLauncher launcher, CharSequence[] labels, int[] icons) {
            mInflater = LayoutInflater.from(launcher);
            mLabels = labels;
            mIcons = icons;
        }

        public int getCount() {
            return mLabels.length;
        }

        public Object getItem(int position) {
            return mLabels[position];
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View view, ViewGroup parent) {
            ChangeActionViewHolder holder;
            // A row is inflated, and its holder stored as the tag, only when no view is passed in
            // for reuse. Otherwise the holder is read back from the tag.
            if (view == null) {
                view = mInflater.inflate(R.layout.pick_item, parent, false);
                holder = new ChangeActionViewHolder(this);
                holder.icon = (ImageView) view.findViewById(R.id.app_icon);
                holder.label = (TextView) view.findViewById(R.id.app_textview);
                // This layout's add icon is hidden for these rows.
                view.findViewById(R.id.add_icon).setVisibility(View.GONE);
                view.setTag(holder);
            } else {
                holder = (ChangeActionViewHolder) view.getTag();
            }
            holder.icon.setImageResource(mIcons[position]);
            holder.label.setText(mLabels[position]);
            return view;
        }
    }
}
