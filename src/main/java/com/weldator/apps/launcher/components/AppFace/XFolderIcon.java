package com.weldator.apps.launcher.components.AppFace;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.weldator.apps.launcher.components.AppFace.slimengine.XContext;
import com.weldator.apps.launcher2.commoninterface.FolderInfo;
import com.weldator.apps.launcher2.commoninterface.IconCache;
import com.weldator.apps.launcher2.commoninterface.ShortcutInfo;
import com.weldator.apps.plus.launcher.R;

/**
 * A folder on the desktop or in the dock: the first four icons of its apps on a rounded plate,
 * with the folder's title, and the number of newly added apps in a badge; a tap goes to the
 * launcher. Apps dropped on it join the folder.
 */
public class XFolderIcon extends XIconView {
    private static final String NEW_APPS_PREFS = "folder_new_apps";

    final FolderInfo mInfo;
    private final IconCache mIconCache;

    public XFolderIcon(XContext context, FolderInfo info, IconCache iconCache) {
        super(context, null, info.title, info);
        mInfo = info;
        mIconCache = iconCache;
        updatePreview();
        if (context.getContext() instanceof XLauncher) {
            setOnClickListener((XLauncher) context.getContext());
            setOnLongClickListener((XLauncher) context.getContext());
        }
    }

    /** Redraws the plate from the folder's current contents. */
    void updatePreview() {
        int size = getContext().getResources().getDimensionPixelSize(R.dimen.app_icon_drawable_size);
        Bitmap preview = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(preview);
        Paint plate = new Paint(Paint.ANTI_ALIAS_FLAG);
        plate.setColor(Color.argb(0x99, 0xE0, 0xE0, 0xE0));
        canvas.drawRoundRect(new RectF(0, 0, size, size), size / 5f, size / 5f, plate);
        float cell = size / 2f;
        float pad = size / 10f;
        for (int i = 0; i < Math.min(4, mInfo.contents.size()); i++) {
            Bitmap icon = mInfo.contents.get(i).getIcon(mIconCache);
            if (icon == null) {
                continue;
            }
            float left = (i % 2) * cell + pad / 2;
            float top = (i / 2) * cell + pad / 2;
            canvas.drawBitmap(icon, null, new RectF(left, top, left + cell - pad, top + cell - pad), null);
        }
        int newApps = getContext().getSharedPreferences(NEW_APPS_PREFS, Context.MODE_PRIVATE).getInt(String.valueOf(mInfo.id), 0);
        if (newApps > 0) {
            Paint badge = new Paint(Paint.ANTI_ALIAS_FLAG);
            badge.setColor(Color.rgb(0xD3, 0x2F, 0x2F));
            float r = size / 6f;
            canvas.drawCircle(size - r, r, r, badge);
            badge.setColor(Color.WHITE);
            badge.setTextSize(r * 1.4f);
            badge.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(String.valueOf(newApps), size - r, r * 1.5f, badge);
        }
        mIcon.setIconBitmap(preview);
        setText(mInfo.title);
    }

    /** An app or shortcut that is not in the folder yet may join it. */
    public boolean acceptDrop(ShortcutInfo info) {
        return (info.itemType == 0 || info.itemType == 1) && !mInfo.contents.contains(info);
    }

    /** Puts the item into the next place of the folder and stores it there. */
    public void onDrop(ShortcutInfo info, boolean animate) {
        int index = mInfo.getItemCount();
        info.container = mInfo.id;
        info.screen = index / (XFolder.COLUMNS * XFolder.COLUMNS);
        info.cellX = index % XFolder.COLUMNS;
        info.cellY = (index % (XFolder.COLUMNS * XFolder.COLUMNS)) / XFolder.COLUMNS;
        mInfo.add(info);
        XLauncherModel.updateItemInDatabase(getContext(), info);
        ((XLauncher) getContext()).getFolderHistory().add(info);
        updatePreview();
    }

    /** Shows how many apps were newly added to the folder; 0 hides the badge. */
    public void ShowNewAddedAppsNumber(int number) {
        getContext().getSharedPreferences(NEW_APPS_PREFS, Context.MODE_PRIVATE).edit()
                .putInt(String.valueOf(mInfo.id), number).apply();
        updatePreview();
    }

    static void deleteNumbersTipFromPreference(long folderId, XLauncher launcher) {
        launcher.getSharedPreferences(NEW_APPS_PREFS, Context.MODE_PRIVATE).edit().remove(String.valueOf(folderId)).apply();
    }
}
