package com.weldator.apps.launcher2.addon.search;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.weldator.apps.plus.launcher.R;

/**
 * One app of the search screen: its icon above its label, with a glow while pressed. Its tag is
 * the app's index in the list it shows (the search results or the history).
 */
public class PagedViewIcon extends TextView {
	private Bitmap icon;
	private Bitmap pressedOutline;
	private final Rect outlineBounds = new Rect();

	public PagedViewIcon(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void applyFromApplicationInfoWithEditMode_ym(int index, CharSequence label, Bitmap icon,
			boolean showLabel, boolean showPressedOutline, HolographicOutlineHelper outlineHelper) {
		setTag(index);
		setText(showLabel ? label : null);
		if (icon != this.icon) {
			this.icon = icon;
			Drawable drawable = null;
			if (icon != null) {
				int size = getResources().getDimensionPixelSize(R.dimen.grid_app_icon_size);
				drawable = new BitmapDrawable(getResources(), icon);
				drawable.setBounds(0, 0, size, size);
			}
			setCompoundDrawables(null, drawable, null, null);
			pressedOutline = showPressedOutline && icon != null ? outlineHelper.createPressedOutline(icon) : null;
		}
	}

	@Override
	protected void drawableStateChanged() {
		super.drawableStateChanged();
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Drawable top = getCompoundDrawables()[1];
		if (isPressed() && pressedOutline != null && top != null) {
			// The outline is scaled like the icon, so its border keeps the same share of the icon.
			int size = top.getBounds().width();
			int border = size * HolographicOutlineHelper.OUTLINE_WIDTH / icon.getWidth();
			int left = (getWidth() - size) / 2;
			outlineBounds.set(left - border, getPaddingTop() - border, left + size + border,
					getPaddingTop() + size + border);
			canvas.drawBitmap(pressedOutline, null, outlineBounds, null);
		}
		super.onDraw(canvas);
	}
}
