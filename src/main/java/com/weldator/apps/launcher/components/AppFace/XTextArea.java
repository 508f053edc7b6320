/*
 * Draws its text as one line: the text is cut to the width with an ellipsis, placed by the paint's
 * alignment and centred on its glyph height. Each setter changes the text or the paint and then
 * drops any kept bitmap, so the next draw renders afresh. Only after enableCache is the rendered
 * bitmap kept; otherwise a new one is made on every draw.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;
import com.weldator.apps.launcher.components.AppFace.slimengine.IDisplayProcess;
import com.weldator.apps.launcher.components.AppFace.slimengine.XContext;

/**
 * One line of text, vertically centred and ellipsized to the width. The line is drawn into a
 * bitmap that is kept until the text, its look or the size changes.
 */
public class XTextArea extends DrawableItem {
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CharSequence mText;
    private Bitmap mCache;
    private boolean mCacheEnabled;

    public XTextArea(XContext context, String text, RectF rect) {
        super(context);
        mText = text;
        // 14 scaled pixels, so the default size follows the user's font scale.
        mTextPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        resize(rect);
    }

    public void setText(CharSequence text) {
        mText = text;
        dropCache();
    }

    public CharSequence getText() {
        return mText;
    }

    public void setTextAlign(Paint.Align align) {
        mTextPaint.setTextAlign(align);
        dropCache();
    }

    public void setTextColor(int color) {
        mTextPaint.setColor(color);
        dropCache();
    }

    public void setTextSize(float size) {
        mTextPaint.setTextSize(size);
        dropCache();
    }

    /** Keeps the drawn line between frames. */
    public void enableCache() {
        mCacheEnabled = true;
    }

    @Override
    public void resize(RectF rect) {
        // Only a change of size drops the bitmap; a move does not, since it is drawn at the item's
        // own origin.
        if (mCache != null && (rect.width() != getWidth() || rect.height() != getHeight())) {
            dropCache();
        }
        super.resize(rect);
    }

    private void dropCache() {
        mCache = null;
        invalidate();
    }

    @Override
    public void onDraw(IDisplayProcess process) {
        int w = (int) getWidth();
        int h = (int) getHeight();
        // Bitmap.createBitmap rejects a zero or negative size, so an empty area draws nothing.
        if (mText == null || w <= 0 || h <= 0) {
            return;
        }
        Bitmap line = mCache;
        if (line == null) {
            line = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            String text = TextUtils.ellipsize(mText, new android.text.TextPaint(mTextPaint), w,
                    TextUtils.TruncateAt.END).toString();
            // The x is the alignment's anchor: the middle for CENTER, the right edge for RIGHT,
            // else the left edge.
            float x = mTextPaint.getTextAlign() == Paint.Align.CENTER ? w / 2f
                    : mTextPaint.getTextAlign() == Paint.Align.RIGHT ? w : 0;
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            // Ascent is negative, so with h 40, ascent -15 and descent 4 the baseline is (40 + 15
            // - 4) / 2 = 25.5, putting the glyphs from 10.5 to 29.5, around the middle.
            new Canvas(line).drawText(text, x, (h - fm.ascent - fm.descent) / 2f, mTextPaint);
            if (mCacheEnabled) {
                mCache = line;
            }
        }
        process.drawBitmap(line, 0, 0, getPaint());
    }
}
