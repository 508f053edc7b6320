package com.weldator.cleananimation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.weldator.apps.plus.launcher.R;

/**
 * The banner that floats over the screen after a memory clean: an icon, a title and how much
 * memory the clean freed.
 */
public class FloatView {
    private final Context mContext;
    private Drawable mIcon;
    private String mTitle;
    private int mRamSaved;

    public FloatView(Context context) {
        mContext = context;
    }

    public FloatView setIcon(Drawable icon) {
        mIcon = icon;
        return this;
    }

    public FloatView setRamSavedInMegaBytes(int megaBytes) {
        mRamSaved = megaBytes;
        return this;
    }

    public FloatView setTitle(String title) {
        mTitle = title;
        return this;
    }

    /** Shows the banner at the top of the screen for a while; nothing freed says so. */
    public void show() {
        View banner = LayoutInflater.from(mContext).inflate(R.layout.clear_banner_layout, null);
        ((ImageView) banner.findViewById(R.id.clear_banner_icon)).setImageDrawable(mIcon);
        ((TextView) banner.findViewById(R.id.clear_banner_title)).setText(mTitle);
        ((TextView) banner.findViewById(R.id.clear_banner_text)).setText(mRamSaved > 0
                ? mContext.getString(R.string.clear_banner_free, mRamSaved)
                : mContext.getString(R.string.clear_banner_fastest));
        Toast toast = new Toast(mContext);
        toast.setView(banner);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.show();
    }
}
