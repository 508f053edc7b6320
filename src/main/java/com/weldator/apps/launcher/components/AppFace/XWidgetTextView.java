package com.weldator.apps.launcher.components.AppFace;

import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.weldator.apps.launcher.components.AppFace.slimengine.XContext;
import com.weldator.apps.launcher2.commoninterface.IconCache;
import com.weldator.apps.launcher2.kukoolgidget.WidgetsProviderInfo;
import com.weldator.apps.plus.launcher.R;

/**
 * An entry of the panel's widgets tab: its picture over its label. A widget's label carries its
 * span ("Clock 2x2"); WidgetLoader later puts the preview in.
 */
class XWidgetTextView extends XIconView {
    final boolean mEditMode;

    XWidgetTextView(XContext context, RectF rect) {
        this(context, rect, false);
    }

    XWidgetTextView(XContext context, RectF rect, boolean editMode) {
        super(context, null, "", null);
        mEditMode = editMode;
        if (editMode) {
            mLabel.setTextSize(context.getResources().getDimension(R.dimen.xscreen_mng_tab_widgets_text_size_edit));
        }
        resize(rect);
    }

    /** A built-in gidget: its icon and name. */
    void bindWidgetsProviderInfo(WidgetsProviderInfo info) {
        mIcon.setIconBitmap(toBitmap(info.icon));
        setText(info.appName + " " + info.x + "x" + info.y);
    }

    /** A shortcut activity: the icon and label of its resolve info. */
    void bindShortcutInfo(SimpleItemInfo info, IconCache iconCache, PackageManager pm) {
        ComponentName cn = new ComponentName(info.resolveInfo.activityInfo.packageName,
                info.resolveInfo.activityInfo.name);
        mIcon.setIconBitmap(iconCache.getIcon(cn, info.resolveInfo, null));
        CharSequence label = info.resolveInfo.loadLabel(pm);
        info.title = label;
        setText(label);
    }

    /** An extra entry (add folder, other widgets): the picture and text of the resources. */
    void bindResources(int labelRes, int iconRes, int itemType) {
        mIcon.setIconBitmap(BitmapFactory.decodeResource(getContext().getResources(), iconRes));
        setText(getContext().getString(labelRes));
    }

    /** An app widget provider: its icon, label and span. */
    void bindAppWidgetInfo(AppWidgetProviderInfo info, int[] span) {
        PackageManager pm = getContext().getPackageManager();
        Drawable icon = info.icon == 0 ? null : pm.getDrawable(info.provider.getPackageName(), info.icon, null);
        if (icon == null) {
            icon = getContext().getResources().getDrawable(R.drawable.xscreen_other_widget);
        }
        mIcon.setIconBitmap(toBitmap(icon));
        setText(info.loadLabel(pm) + " " + span[0] + "x" + span[1]);
    }

    static Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
