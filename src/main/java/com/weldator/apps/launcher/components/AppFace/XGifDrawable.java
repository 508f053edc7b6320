/*
 * Draws an arrow bitmap twice, through openMatrix and closeMatrix, and animates it by moving both
 * matrices frame by frame. The item moves the matrices using per-frame tables of vertical offsets
 * for the open and close animations. Each frame step re-posts its message to frameHandler every 33
 * ms until its frame count is reached, then stopFrame sets the final pose and removes pending
 * messages. During a drag, updateByProcess instead picks the up or down arrow and stretches it
 * according to the finger position. setup must run before updateByProcess and onScroll, because
 * they use the launcher and tab host it stores.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;
import com.weldator.apps.launcher.components.AppFace.slimengine.IDisplayProcess;
import com.weldator.apps.launcher.components.AppFace.slimengine.XContext;
import com.weldator.apps.plus.launcher.R;

public class XGifDrawable extends DrawableItem {
	
	private XLauncher launcher;
	private XDragController dragController;
	private XScreenContentTabHost tabHost;
	private RectF bounds;
	private float pressOffsetY;
	//是否有背景图，要根据位置的值进行调整
	private boolean bgVisible = false;
	private boolean bgFlag = false;
	
	private Matrix openMatrix = new Matrix();
	private Matrix closeMatrix = new Matrix();
	public static final boolean DEBUG = false;
	
	//动画帧数
	private int openFrameCount = 28;
	private int closeFrameCount = 12;
	
	public static final int SHOW_NEXT_FRAME = 0x1000;
	public static final int SHOW_EXIT_FRAME = 0x1001;
	
	// 通知时间,单位为毫秒
	public static final int UPDATE_FRAME_TIME = 33;
	
	private int frameIndex = 0;
	private float offsetY = 0.0f;
	//计数器
	private int frameCounter = 0;
	private float offsetX = 0.0f;
	//the array for open scale
	private float[] openScaleTable = new float[]{0.000f, 0.000f, 0.020f, 0.080f, 0.170f, 0.280f, 0.400f, 0.520f, 0.640f, 0.730f,
														0.790f, 0.820f, 0.800f, 0.740f, 0.680f, 0.610f, 0.530f, 0.460f, 0.420f, 0.400f,
														0.400f, 0.410f, 0.420f, 0.430f, 0.430f, 0.430f, 0.430f, 0.430f,};
	private float[] openCloseScaleTable = new float[]{0.000f, 0.000f, 0.000f, 0.000f, 0.000f, 0.000f, 0.000f, 0.090f, 0.220f, 0.340f,
													    0.450f, 0.540f, 0.600f, 0.630f, 0.600f, 0.550f, 0.490f, 0.430f, 0.350f, 0.270f,
													    0.220f, 0.210f, 0.210f, 0.220f, 0.220f, 0.220f, 0.220f, 0.220f,};
	//the array for close scale
	private float[] closeScaleTable = new float[]{0.430f, 0.430f, 0.430f, 0.430f, 0.420f, 0.400f, 0.360f, 0.310f, 0.240f, 0.150f, 0.060f, 0.000f};
	private float[] closeCloseScaleTable = new float[]{0.220f, 0.220f, 0.220f, 0.220f, 0.200f, 0.180f, 0.130f, 0.070f, 0.000f, 0.000f, 0.000f, 0.000f};
	
	Bitmap bitmap;
	private float arrowWidthPx;
	private float arrowWidth = 0.0f;
	
	public XGifDrawable(XContext context, Bitmap bitmap, RectF bounds) {
		super(context);
		this.bitmap = bitmap;
		// With no bounds given, the bitmap's size becomes the item's rect.
		if (this.bitmap != null && bounds == null) {
			float width = this.bitmap.getWidth();
			float height = this.bitmap.getHeight();
			bounds = new RectF(0, 0, width, height);
			bitmapHeight = height;
		}
		// The field bounds is not set here; only resize assigns it.
		this.localRect = bounds;
		setTouchable(true);
		frameHandler = new GifFrameHandler(this);
		
		// offsetX is still 0 here; its centred value is set at the end of the constructor and used
		// by later setTranslate calls.
		openMatrix.setTranslate(offsetX, getHeight());
		closeMatrix.setTranslate(offsetX, getHeight());
		
		arrowUpDrawable = context.getResources().getDrawable(R.drawable.xscreen_tab_host_arrow_bg_up);
		arrowDownDrawable = context.getResources().getDrawable(R.drawable.xscreen_tab_host_arrow_bg_down);
		arrowWidthPx = arrowDownDrawable.getIntrinsicWidth();
		animationHeight = arrowDownDrawable.getIntrinsicHeight();
		// The width is replaced by the down arrow's intrinsic width.
		this.localRect.right = arrowWidthPx;
		
		arrowWidth = context.getResources().getDrawable(R.drawable.xscreen_tab_widget_arrow_up).getIntrinsicWidth();
		// Centres the arrow horizontally, e.g. width 60 and arrow width 40 give offsetX 10.
		offsetX = (getWidth() - arrowWidth) / 2;
	}
	
	private float animationHeight;
	
	public float getAnimationHeight() {
		return animationHeight;
	}
	/**
	 * 获取动画的上边界
	 */
	public float getPaddingTop() {
		// Distance from the item's top to where the animation area starts.
		return getHeight() - animationHeight;
	}

	public void setup(XLauncher launcher, XDragController dc, XScreenContentTabHost tabHost) {
		this.launcher = launcher;
		this.dragController = dc;
		this.tabHost = tabHost;
		this.hostHeight = tabHost.getHeight();
		setBgVisibility(true, true);
	}

	// 记录当前的高度
	private float hostHeight = 0;
	
	final void nextOpenFrame() {
		// Wraps the index at the table length, so a table is never read past its end.
		if (frameIndex == openFrameCount) {
			frameIndex = 0;
		}

		// Each matrix moves down by height times (0.98 minus the table entry), so a larger entry
		// raises the bitmap.
		openMatrix.setTranslate(offsetX,  getHeight() * (0.98f - openScaleTable[frameIndex]));
		closeMatrix.setTranslate(offsetX, getHeight() * (0.98f - openCloseScaleTable[frameIndex]));
		
		frameIndex++;
		
		// The next message is posted before the end check, so the stopFrame call below removes it
		// and the chain ends after openFrameCount frames.
		frameHandler.sendEmptyMessageDelayed(SHOW_NEXT_FRAME, UPDATE_FRAME_TIME);
		
		invalidate();
		
		frameCounter++;
		
		if (frameCounter >= openFrameCount) {
			stopFrame(false);
			frameCounter = 0;
		}
	}
	
	final void nextCloseFrame() {
		if (frameIndex == closeFrameCount) {
			frameIndex = 0;
		}
		openMatrix.setTranslate(offsetX, getHeight() * (0.98f - closeScaleTable[frameIndex]));
		closeMatrix.setTranslate(offsetX, getHeight() * (0.98f - closeCloseScaleTable[frameIndex]));
		frameIndex++;
		
		frameHandler.sendEmptyMessageDelayed(SHOW_EXIT_FRAME, UPDATE_FRAME_TIME);
		
		invalidate();
		
		frameCounter++;
		
		if (frameCounter >= closeFrameCount) {
			// Unlike the open animation, the close animation also hides the item when it ends.
			stopFrame(true);
			setVisibility(false);
			frameCounter = 0;
		}
	}
	
	public void updateByProcess(float y, float pressY, float bottom) {
		// The pull zone starts one animation height below the press point.
		float offset = pressY + getAnimationHeight();
		// The matrices are reset from the final open pose on every call, so the preScale stretches
		// below do not build up across calls.
		openMatrix.setTranslate(offsetX, getHeight() * (0.98f - openScaleTable[openFrameCount-1]));
		closeMatrix.setTranslate(offsetX, getHeight() * (0.98f - openCloseScaleTable[openFrameCount-1]));
		
		Drawable d = null;
		float height = getAnimationHeight();
		//如果按下的时候”弹出“区域
		if (y > offset && y < offset + height) {
			d = launcher.getResources().getDrawable(
					R.drawable.xscreen_tab_widget_arrow_up);
			float heightRatio = (y - offset) / height;
			openMatrix.preScale(1, heightRatio);
			closeMatrix.preScale(1, heightRatio);
			setBgVisibility(false, true);
		} else if (y < offset) {
			d = launcher.getResources().getDrawable(
					R.drawable.xscreen_tab_widget_arrow_down);
			// The ratio grows as the finger moves above the zone and can pass 1.
			float heightRatio = (offset - y) / height;
			openMatrix.preScale(1, heightRatio);
			closeMatrix.preScale(1, heightRatio);
			setBgVisibility(true, false);
		} else {
			d = launcher.getResources().getDrawable(
					R.drawable.xscreen_tab_widget_arrow_up);
			// Past the zone the arrow is not stretched; the background shows only within one
			// animation height of bottom.
			if (y > bottom - height) {
				setBgVisibility(true, true);
			} else {
				setBackgroundVisible(false);
			}
		}

		// The arrow resources must be BitmapDrawables for this cast to work.
		bitmap = ((BitmapDrawable)d).getBitmap();
		bitmapHeight = d.getIntrinsicHeight();
		invalidate();
	}
	
	public void startFrame(boolean isOpen) {
		// 只会开始一个动画，如果已经有一个动画在运行，则会停止这个动画，开启另外的一个动画
		stopFrame(!isOpen);
		
		frameCounter = 0;
		frameIndex = 0;
		if (isOpen) {
			// The first message is posted 33 ms later, with counters reset to zero.
			frameHandler.sendEmptyMessageDelayed(SHOW_EXIT_FRAME, UPDATE_FRAME_TIME);
		} else {
			frameHandler.sendEmptyMessageDelayed(SHOW_NEXT_FRAME, UPDATE_FRAME_TIME);
		}
	}
	
	public void setVisibility(boolean visibility, boolean isOpen) {
		if (!visibility) {
			// Hiding stops the animation and sets its final open or close pose.
			stopFrame(isOpen);
		}
		invalidate();
		super.setVisibility(visibility);
	}
	
	@Override
	public void setVisibility(boolean visibility) {
		super.setVisibility(visibility);
	}
	
	public void stopFrame(boolean isOpen) {
		// isOpen false sets the last open-table pose; true sets the last close-table pose.
		if (!isOpen) {
			openMatrix.setTranslate(offsetX, getHeight() * (0.98f - openScaleTable[openFrameCount-1]));
			closeMatrix.setTranslate(offsetX, getHeight() * (0.98f - openCloseScaleTable[openFrameCount-1]));
		} else {
			openMatrix.setTranslate(offsetX, getHeight() * (0.98f - closeScaleTable[closeFrameCount-1]));
			closeMatrix.setTranslate(offsetX, getHeight() * (0.98f - closeCloseScaleTable[closeFrameCount-1]));
		}
		// Removing both message kinds ends whichever frame chain is running.
		frameHandler.removeMessages(SHOW_NEXT_FRAME);
		frameHandler.removeMessages(SHOW_EXIT_FRAME);
		invalidate();
	}
	
	public void setBgVisibility(boolean visibilty, boolean isOpen) {
		this.bgVisible = visibilty;
		this.bgFlag = isOpen;
		invalidate();
	}
	@Override
	public void setBackgroundVisible(boolean visible) {
		this.bgVisible  = visible;
		super.setBackgroundVisible(visible);
	}
	
	private GifFrameHandler frameHandler;
	private Drawable arrowUpDrawable;
	private Drawable arrowDownDrawable;
	
	@Override
	public void setAlpha(float alpha) {
		super.setAlpha(alpha);
		// Maps alpha 0..1 onto the drawables' 0..255 range, e.g. 0.5 gives 127.
		arrowUpDrawable.setAlpha((int)(255 * alpha));
		arrowDownDrawable.setAlpha((int)(255 * alpha));
	}
	
	private float bitmapHeight = 0;

	
	@Override
	public void onDraw(IDisplayProcess canvas) {
		if (bgVisible) {
			new RectF(0, getHeight() - animationHeight, getWidth(), getHeight());
		}
		// A null or recycled bitmap is skipped, so drawing is safe after recycleBitmap.
		if (bitmap != null && !bitmap.isRecycled()) {
			canvas.drawBitmap(bitmap, openMatrix, getPaint());
			canvas.drawBitmap(bitmap, closeMatrix, getPaint());
		}
	}

	@Override
	public void resize(RectF rect) {
		bounds = new RectF();
		// Keeps the item's own size and sits it bottom-centred in rect, e.g. rect 480x800 and item
		// 60x100 give x 210, y 700.
		bounds.top = rect.height() - getHeight();
		bounds.bottom = rect.height();
		bounds.left = (rect.width() - getWidth()) / 2;
		bounds.right = (rect.width() + getWidth()) / 2;
		setRelativeX((rect.width() - getWidth()) / 2);
		setRelativeY(rect.height() - getHeight());
		invalidate();
	}

	@Override
	public boolean onFingerUp(MotionEvent ev) {
		super.onFingerUp(ev);
		// The finger handlers return true to consume the event after the superclass sees it.
		return true;
	}
	
	@Override
	public boolean onShowPress(MotionEvent e) {
		super.onShowPress(e);
		return true;
	}
	

	
	@Override
	public boolean onFingerCancel(MotionEvent ev) {
		super.onFingerCancel(ev);
		return true;
	}


	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		super.onSingleTapUp(e);
		return true;
	}


	public void recycleBitmap() {
		if (bitmap != null) {
			bitmap.recycle();
			// Nulled so later draws skip the released bitmap.
			bitmap = null;
		}
		super.clean();
	}

	public void releaseLongPressed() {

	}
	@Override
	public boolean onDown(MotionEvent e) {
		super.onDown(e);
		// Reads bounds, so resize must have run before the first touch.
		pressOffsetY = e.getY() - bounds.top;
		return true;
	}

	
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy,
			float velocityX, float velocityY) {
		// Reads the tab host height again if it was still 0 when setup ran.
		if (hostHeight == 0) {
			hostHeight = tabHost.getHeight();
		}
		return super.onScroll(e1, e2, dx, dy, velocityX, velocityY);
	}
}
