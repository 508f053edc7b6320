package com.weldator.apps.launcher.components.AppFace;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.weldator.apps.launcher.components.AppFace.slimengine.XContext;
import com.weldator.apps.launcher2.commoninterface.FolderInfo;
import com.weldator.apps.launcher2.commoninterface.IconCache;
import com.weldator.apps.plus.launcher.R;

/**
 * A folder on the desktop or in the dock: the first four icons of its apps on a rounded plate,
 * with the folder's title; a tap goes to the launcher.
 */
public class XFolderIcon extends XIconView {
    final FolderInfo mInfo;
    private final IconCache mIconCache;

    public XFolderIcon(XContext context, FolderInfo info, IconCache iconCache) {
        super(context, null, info.title, info);
        mInfo = info;
        mIconCache = iconCache;
        updatePreview();
        if (context.getContext() instanceof XLauncher) {
            setOnClickListener((XLauncher) context.getContext());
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
        mIcon.setIconBitmap(preview);
        setText(mInfo.title);
    }
}
