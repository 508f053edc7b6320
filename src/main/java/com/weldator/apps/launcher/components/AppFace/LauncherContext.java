package com.weldator.apps.launcher.components.AppFace;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Answers the launcher's resource look-ups: from the applied theme package (the friend context)
 * when it has a resource of the same name, else from this package's own resources.
 */
public class LauncherContext {
    private final Context mContext;
    private Context mFriendContext;

    LauncherContext(Context context) {
        mContext = context;
    }

    /** The theme package's context, or null when no theme is applied. */
    public void setFriendContext(Object friend) {
        mFriendContext = (Context) friend;
    }

    /** The id of the theme's resource with the same type and name as our resource id, or 0. */
    private int friendId(int id) {
        if (mFriendContext == null) {
            return 0;
        }
        Resources own = mContext.getResources();
        return mFriendContext.getResources().getIdentifier(own.getResourceEntryName(id),
                own.getResourceTypeName(id), mFriendContext.getPackageName());
    }

    private Resources resourcesFor(int friendId) {
        return friendId != 0 ? mFriendContext.getResources() : mContext.getResources();
    }

    public Drawable getDrawable(int id) {
        int friendId = friendId(id);
        return resourcesFor(friendId).getDrawable(friendId != 0 ? friendId : id, null);
    }

    /** The colour of id, from the theme if it has it; fallbackId when the theme has neither. */
    public ColorStateList getColor(int id, int fallbackId) {
        int friendId = friendId(id);
        if (friendId == 0 && mFriendContext != null) {
            friendId = friendId(fallbackId);
            id = fallbackId;
        }
        return resourcesFor(friendId).getColorStateList(friendId != 0 ? friendId : id, null);
    }

    /** An integer of the theme, else of this package; Integer.MIN_VALUE when neither has it. */
    public int getIntegerByResName(String name) {
        Context context = mFriendContext != null ? mFriendContext : mContext;
        int id = context.getResources().getIdentifier(name, "integer", context.getPackageName());
        return id != 0 ? context.getResources().getInteger(id) : Integer.MIN_VALUE;
    }

    /** The id of a resource of the theme package pkg, or 0. */
    public int getIdByResName(String name, String type, String pkg) {
        Context context = mFriendContext != null ? mFriendContext : mContext;
        return context.getResources().getIdentifier(name, type, pkg);
    }

    /** A drawable of the theme or of this package, by name, as a bitmap; null when missing. */
    public Bitmap getThemeBitmapByResourceName(String name) {
        Context context = mContext;
        int id = 0;
        if (mFriendContext != null) {
            id = mFriendContext.getResources().getIdentifier(name, "drawable",
                    mFriendContext.getPackageName());
            context = mFriendContext;
        }
        if (id == 0) {
            context = mContext;
            id = mContext.getResources().getIdentifier(name, "drawable", mContext.getPackageName());
        }
        return id == 0 ? null : toBitmap(context.getResources().getDrawable(id, null));
    }

    /** The icon that the app itself gives its activity, as a bitmap. */
    public Bitmap getIconBitmap(ResolveInfo info, String packageName) {
        return toBitmap(info.loadIcon(mContext.getPackageManager()));
    }

    /** Inflates a layout of this package by name, attached to root when asked and given. */
    public <T extends View> T getLayoutViewByName(boolean attach, String name, Object root) {
        int id = mContext.getResources().getIdentifier(name, "layout", mContext.getPackageName());
        return (T) LayoutInflater.from(mContext).inflate(id, (ViewGroup) root, attach && root != null);
    }

    public <T extends View> T findViewByIdName(LinearLayout parent, String name) {
        return (T) parent.findViewById(mContext.getResources().getIdentifier(name, "id",
                mContext.getPackageName()));
    }

    private Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int size = mContext.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, size, size);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
}
