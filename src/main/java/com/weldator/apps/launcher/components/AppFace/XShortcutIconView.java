package com.weldator.apps.launcher.components.AppFace;

import android.content.Intent;
import android.view.View;

import com.weldator.apps.launcher.components.AppFace.slimengine.XContext;
import com.weldator.apps.launcher2.commoninterface.IconCache;
import com.weldator.apps.launcher2.commoninterface.ItemInfo;
import com.weldator.apps.launcher2.commoninterface.ShortcutInfo;

/**
 * An app or shortcut on the desktop or in the dock; a tap goes to the launcher.
 */
public class XShortcutIconView extends XIconView {
    final ItemInfo itemInfo;
    final Intent intent;
    final View hostView;

    public XShortcutIconView(XContext context, ShortcutInfo info, IconCache iconCache) {
        super(context, info.getIcon(iconCache),
                info.replaceTitle != null && info.replaceTitle.trim().length() > 0 ? info.replaceTitle : info.title,
                info);
        itemInfo = info;
        intent = info.intent;
        hostView = context;
        if (context.getContext() instanceof XLauncher) {
            setOnClickListener((XLauncher) context.getContext());
            setOnLongClickListener((XLauncher) context.getContext());
        }
    }

    /** The number in the badge on the icon's corner; 0 shows none. */
    int tipNumber;

    /** A red badge with the number (missed calls, unread messages, notifications) on the icon. */
    public void showTipForNewAdded(int number) {
        tipNumber = number;
        invalidate();
    }

    public void dismissTip() {
        tipNumber = 0;
        invalidate();
    }

    @Override
    public void onDraw(com.weldator.apps.launcher.components.AppFace.slimengine.IDisplayProcess process) {
        super.onDraw(process);
        if (tipNumber <= 0) {
            return;
        }
        float r = Math.max(4, mIcon.getWidth() / 5f);
        android.graphics.Bitmap badge = android.graphics.Bitmap.createBitmap((int) (2 * r), (int) (2 * r),
                android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(badge);
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setColor(android.graphics.Color.rgb(0xD3, 0x2F, 0x2F));
        canvas.drawCircle(r, r, r, paint);
        paint.setColor(android.graphics.Color.WHITE);
        paint.setTextSize(r * (tipNumber > 99 ? 0.8f : 1.2f));
        paint.setTextAlign(android.graphics.Paint.Align.CENTER);
        canvas.drawText(tipNumber > 99 ? "99+" : String.valueOf(tipNumber), r, r * 1.4f, paint);
        process.drawBitmap(badge, mIcon.localRect.right - r * 1.5f, mIcon.localRect.top - r / 2, null);
    }

    static final String ACTION_MEMORY_CLEAN = "com.weldator.apps.launcher.action.MEMORY_CLEAN_SHORTCUT";
    /** The share of the memory, in percent, that this shortcut's cleans freed; and the share reported. */
    int freedMemoryPercent;
    int reportedFreedPercent;

    /**
     * The memory-clean shortcut: other apps' background processes are stopped, the icon turns
     * once, and the banner tells the memory freed.
     */
    void cleanMemory() {
        int before = com.weldator.apps.launcher2.quicknotify.MemoryClean.getAvailMemoryPercent(getContext());
        com.weldator.apps.launcher2.quicknotify.MemoryClean.releaseMemory(getContext());
        int after = com.weldator.apps.launcher2.quicknotify.MemoryClean.getAvailMemoryPercent(getContext());
        freedMemoryPercent += Math.max(0, after - before);
        android.animation.ValueAnimator turn = android.animation.ValueAnimator.ofFloat(0f, 360f);
        turn.setDuration(600);
        turn.addUpdateListener(new android.animation.ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(android.animation.ValueAnimator animation) {
                android.graphics.Matrix m = new android.graphics.Matrix();
                m.setRotate((Float) animation.getAnimatedValue(), mIcon.getWidth() / 2f, mIcon.getHeight() / 2f);
                mIcon.updateMatrix(m);
            }
        });
        turn.addUpdateListener(new IconInvalidateListener(this));
        turn.addListener(new MemoryCleanAnimListener(this));
        mContext.getRenderer().injectAnimation(turn, false);
    }
}
