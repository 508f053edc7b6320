package com.weldator.apps.launcher.components.AppFace;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.weldator.apps.launcher.components.AppFace.slimengine.BaseDrawableGroup;
import com.weldator.apps.launcher.components.AppFace.slimengine.XContext;
import com.weldator.apps.launcher2.customizer.SettingsValue;

/**
 * An app's icon with its label under it, for the item it stands for (its local info).
 */
public class XIconView extends BaseDrawableGroup {
    protected final XIconDrawable mIcon;
    protected final XTextArea mLabel;
    private final Object mLocalInfo;

    public XIconView(XContext context, Bitmap icon, CharSequence label, Object localInfo) {
        super(context);
        mLocalInfo = localInfo;
        mIcon = new XIconDrawable(context, icon);
        mLabel = new XTextArea(context, label == null ? "" : label.toString(), new RectF());
        mLabel.setTextAlign(Paint.Align.CENTER);
        mLabel.setTextColor(Color.WHITE);
        mLabel.setTextSize(SettingsValue.getIconTextSize(context.getContext()));
        mLabel.enableCache();
        mIcon.setTouchable(false);
        mLabel.setTouchable(false);
        addItem(mIcon);
        addItem(mLabel);
        setTag(localInfo);
    }

    public Object getLocalInfo() {
        return mLocalInfo;
    }

    public XIconDrawable getIconDrawable() {
        return mIcon;
    }

    public CharSequence getLabel() {
        return mLabel.getText();
    }

    public void setText(Object text) {
        mLabel.setText(text == null ? "" : text.toString());
    }

    /** The icon takes the top of the bounds, the label one text line under it. */
    @Override
    public void resize(RectF rect) {
        super.resize(rect);
        float iconSize = Math.min(SettingsValue.getIconSize(getContext()),
                Math.min(rect.width(), rect.height() * 0.7f));
        float textHeight = SettingsValue.getIconTextSize(getContext()) * 1.6f;
        float top = Math.max(0, (rect.height() - iconSize - textHeight) / 2);
        float left = (rect.width() - iconSize) / 2;
        mIcon.resize(new RectF(left, top, left + iconSize, top + iconSize));
        mLabel.resize(new RectF(0, top + iconSize, rect.width(), top + iconSize + textHeight));
    }

    /** Takes the icon and the label size and the icon size that the settings hold now. */
    public void restyle(Bitmap icon) {
        if (icon != null) {
            mIcon.setIconBitmap(icon);
        }
        mLabel.setTextSize(SettingsValue.getIconTextSize(getContext()));
        resize(new RectF(localRect));
        invalidate();
    }

    /** A dark band behind the label keeps it readable on a light wallpaper. */
    public void setTextBackgroundEnable(boolean enable) {
        mLabel.setBackgroundDrawable(enable ? new android.graphics.drawable.ColorDrawable(0x66000000) : null);
        invalidate();
    }
}
