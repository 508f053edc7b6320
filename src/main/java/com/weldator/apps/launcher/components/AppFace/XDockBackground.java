/*
 * Draws the dock backdrop: the hotseat's blurred snapshot at the group's current alpha, a
 * nine-patch frame stretched over it, then the child drawables on top. resize places the group in
 * a band just below the target rectangle.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.NinePatchDrawable;

import com.weldator.apps.launcher.components.AppFace.slimengine.BaseDrawableGroup;
import com.weldator.apps.launcher.components.AppFace.slimengine.IDisplayProcess;
import com.weldator.apps.launcher.components.AppFace.slimengine.XContext;
import com.weldator.apps.plus.launcher.R;

public class XDockBackground extends BaseDrawableGroup {
	private NinePatchDrawable background;
	XContext context;
	private XLauncher launcher;
	Paint paint;
	public XDockBackground(XContext context, RectF rect) {
		super(context);
		this.context = context;
		launcher = ((XLauncher) context.getContext());
		background = (NinePatchDrawable) context.getResources().getDrawable(R.drawable.xscreen_tab_widget_full_bg);
		paint = new Paint();
	}

	@Override
	public void resize(RectF target) {
		int hotseat_widget_height = this.mContext.getResources().
				getDimensionPixelSize(R.dimen.xscreen_mng_widgets_host_height_edit);
		// The band starts at the target's bottom edge, is as wide as the target, and is as tall as
		// the edit-mode widget host dimension.
		this.localRect = new RectF(0, target.height(), target.width(), target.height() + hotseat_widget_height);
	}
	public void onDraw(IDisplayProcess process){
		// With no launcher, nothing is drawn, not even the children.
		if(launcher != null) {
			// alpha runs from 0 to 1 and is scaled to the paint's 0 to 255 range, so 0.5 gives
			// 127.
			int paintAlpha = (int) (this.alpha * 255f);
			process.save();
			paint.setAlpha(paintAlpha);
			process.drawBitmap(launcher.getHotseat().getBlurSnapShot(), 0, 0, paint);
			process.drawDrawable(background, new RectF(0, 0, this.getWidth(), this.getHeight()));
			process.restore();
			super.onDraw(process);
		}
	}
}
