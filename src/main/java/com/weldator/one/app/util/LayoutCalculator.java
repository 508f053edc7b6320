/*
 * Computes pixel sizes and positions for a grid of icons from the device's display metrics. The
 * context constructor reads density and screen size, and from the diagonal in inches it sets the
 * wide and tablet flags. It then picks an icon size and calls initLayout, which derives the text,
 * item, dock, badge-margin and folder values. The getters and geometry methods combine those
 * fields into sizes, rectangles and grid positions. Several fields they read, such as width,
 * marginLeft, marginTop, gapH and gapV, are public and not assigned in this class, so those
 * results depend on values set from outside.
 */
package com.weldator.one.app.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class LayoutCalculator {

	/**
	 * Static and not final, so a change made through any instance is seen by every instance.
	 */
	public static int dockColumns = 4;
	public static int iconsPerPage = 20;
	public int columns = 4;
	public int rows = 5;
	public boolean canBeTablet = false;
	public boolean isPortrait = true;
	public boolean isTablet = false;
	public boolean isWide = false;
	private float density = 1.0f;
	private Context context;

	public boolean isHighResolution;

	public int folderWidth = 0;
	public int folderGap;
	public int mGapBetween = 0;
	public int folderMargin;
	public int folderLeftMargin;
	public static final int PAGER_HEIGHT = 8;
	public static final int ICON_WIDTH = 60;
	public static final int ICON_HEIGHT = 60;
	public static final float PAD_PARTIAL = 1.5f;
	public static final int PAGER_GAP = 10;
	public static final int BOTTOM_RESERVED = 60;
	public static final int FOLDER_LEFT_MARGIN = 6;
	public static final int FOLDER_OPEN_TRANS = 60;
	public static final int REDCIRCLE_RADIUS = 12;
	public static final int REDCIRCLE_MARGIN_TOP = 6;
	public static final int BLACKCIRCLE_RADIUS = 13;
	public static final int WALLPAPER_SHADOW_ADJUSTMENT = 16;

	// Derived Data
	public int orgIconSize;
	public int iconWidth;
	public int iconHeight;

	public int iconMarginLeft;
	public int iconLastMarginRight;
	public int rcMarginRight;
	public int rcMarginTop;
	public int shadowMarginBottom;
	public int shadowMarginLeft;
	public int shadowMarginRight;
	public int bcMarginLeft;
	public int bcMarginTop;
	public int cMarginTop;
	public int folderMarginLeft;

	public int itemHeight;
	public int textTop;

	public int width;
	public int height;
	public int pageHeight;
	public int marginLeft;
	public int marginTop;
	public int gapH;
	public int gapV;
	public int fullMarginLeft;
	public int fullMarginRight;
	public int fullMarginLeftBlackCircle;
	public int iconMarginLeftBlackCircle;
	public int gapFolderV;
	public int padGapV;

	public int pagerGap;
	public int folderMaxHeight;
	public float folderOpenScale;
	public int folderOpenTrans;

	public int dockBarHeight;

	public int searchIconWidth;
	public int searchIconHeight;
	public int searchGroupPaddingLeft;
	public int searchWordPhotoTextSize;// 20dp

	public int getBlackCircleMarginLeft() {
		return this.bcMarginLeft;
	}

	public int getBlackCircleMarginTop() {
		return this.bcMarginTop;
	}

	/**
	 * Adds the top badge margin so the height also covers the space the red circle takes above the
	 * icon.
	 */
	public int getFullItemHeight() {
		return this.itemHeight + this.rcMarginTop;
	}

	public int getFullItemWidth() {
		return fullMarginLeft + iconWidth
				+ Math.max(iconLastMarginRight, shadowMarginRight);
	}

	public int getFullItemWidthBlackCircle() {
		return this.fullMarginLeftBlackCircle + iconWidth;
	}

	public int getItemWidthBlackCircle() {
		return this.iconMarginLeftBlackCircle + iconWidth
				+ this.iconLastMarginRight;
	}

	public int getHorizontalGap() {
		return this.gapH;
	}

	public int getHorizontalGap(int size) {
		int remain = this.width - this.iconWidth * size;
		return remain / (size + 1);
	}

	/**
	 * @return int[0]-leftRemain int[1]-gap
	 * */
	public int[] getHorizontalGapAndLeftRemain(int size) {
		// Splits the spare width into size + 1 equal gaps, and the leftover pixels are halved for
		// the left side; with width 480, iconWidth 99 and size 4, remain is 84, gap is 16, the
		// remainder is 4, and the result is {2, 16}.
		int remain = this.width - this.iconWidth * size;
		int gap = remain / (size + 1);
		remain = remain % (size + 1);
		return new int[] { remain / 2, gap };
	}

	public int getIconHeight() {
		return this.iconHeight;
	}

	/**
	 * Items fill the grid row by row; with 4 columns, index 6 gives row 1 and column 2, so x is
	 * marginLeft + gapH + 2 * (iconWidth + gapH).
	 */
	public Point getIconLocation(int indexOfItem) {
		int iconRow = indexOfItem / columns;
		int iconCol = indexOfItem % columns;
		Point point = new Point();
		point.x = marginLeft + gapH + iconCol * (iconWidth + gapH);
		point.y = marginTop + gapV + iconRow * (itemHeight + gapV);
		return point;
	}

	public int getIconMarginLeft() {
		return this.iconMarginLeft;
	}

	public int getIconWidth() {
		return iconWidth;
	}

	public int getBufferWidth() {
		return iconWidth + (bcMarginLeft << 1);
	}

	public int getItemHeight() {
		return itemHeight;
	}

	public int getItemWidth() {
		return iconMarginLeft + iconWidth + iconLastMarginRight;
	}

	public int getMarginLeft() {
		return this.marginLeft;
	}

	public int getMarginTop() {
		return this.marginTop;
	}

	public int getPageHeight() {
		return this.pageHeight;
	}

	public int getRedCircleMarginRight() {
		return this.rcMarginRight;
	}

	public int getTextTop() {
		return this.textTop;
	}

	public int getVerticalGap() {
		return this.gapV;
	}

	/**
	 * Covers rows items with rows - 1 gaps between them, plus the badge margin above and the
	 * shadow margin below.
	 */
	public int getVitalHeight() {
		return rcMarginTop + itemHeight * rows + gapV * (rows - 1)
				+ shadowMarginBottom;
	}

	public int getVitalLeft() {
		return marginLeft + gapH - fullMarginLeft;
	}

	public int getVitalTop() {
		return marginTop + gapV - rcMarginTop;
	}

	/**
	 * The right edge takes the largest of the shadow, badge and icon-left margins, so none of them
	 * is clipped by the vital area.
	 */
	public int getVitalWidth() {
		return fullMarginLeft + iconWidth * columns + gapH * (columns - 1)
				+ Math.max(Math.max(shadowMarginRight, rcMarginRight), iconMarginLeft);
	}

	public int getWidth() {
		return this.width;
	}

	public float propIconHeight(float src) {
		return iconHeight * src / ICON_HEIGHT;
	}

	/**
	 * Scales a size given for the 60-unit reference icon; with iconHeight 198 and src 16, 198 * 16
	 * / 60 truncates to 52.
	 */
	public int propIconHeight(int src) {
		return iconHeight * src / ICON_HEIGHT;
	}

	public float propIconWidth(float src) {
		return iconWidth * src / ICON_WIDTH;
	}

	public int propIconWidth(int src) {
		return iconWidth * src / ICON_WIDTH;
	}

	/**
	 * Clips to the band from 2dp above the icon's bottom edge down to newGBTop, then mirrors all
	 * later drawing vertically about newGBTop. Both the clip and the flip stay on the canvas until
	 * its saved state is restored, and the returned value is the new top of the mirror axis.
	 */
	public int reflect(Canvas canvas, int globalLeft, int globalTop) {
		final int refHeight = (iconHeight - dpToPixel(3)) << 1;
		int newGBTop = globalTop + refHeight;
		int roundToPixel = dpToPixel(2);
		int clipTop = globalTop + iconHeight - roundToPixel;
		Rect r = new Rect(globalLeft, clipTop, globalLeft + iconWidth,
				newGBTop);
		canvas.clipRect(r);
		canvas.scale(1, -1, 0, newGBTop);

		return newGBTop;
	}

	public Rect toItemRect(int x, int y) {
		Rect rect = new Rect();
		rect.left = x - iconMarginLeft;
		rect.right = x + iconWidth + iconMarginLeft + rcMarginRight;
		rect.top = y - rcMarginTop;
		rect.bottom = y + itemHeight;
		return rect;
	}

	public static final int iconsPerPageFolder = 9;

	public LayoutCalculator() {

	}

	public LayoutCalculator(Context context, boolean iconEnlarged,
			boolean is2dMode) {
		canBeTablet = false;
		isTablet = false;
		isWide = false;
		isPortrait = true;
		this.context = context;
		// For a 1080x1920 screen at 480 dpi, the diagonal is about 2203 px / 480 = 4.59 in, which
		// sets isWide but not canBeTablet.
		DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();
		this.density = metrics.density;
		int densityDPI = metrics.densityDpi;
		WindowManager wm = (WindowManager) this.context
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		if (display.getWidth() > display.getHeight())
			isPortrait = false;
		else
			isPortrait = true;
		// These hold squared pixel counts, not widths.
		int widthSquared = metrics.widthPixels * metrics.widthPixels;
		int heightSquared = metrics.heightPixels * metrics.heightPixels;
		// screen diagonal in inches
		float edge = (float) Math.sqrt(widthSquared + heightSquared) / densityDPI;
		if (edge >= 5.67f)
			canBeTablet = true;
		else
			canBeTablet = false;
		// Tablet layout needs both a diagonal of at least 5.67 in and the is2dMode flag; a large
		// screen without that flag uses the phone branch.
		if (canBeTablet && is2dMode)
			isTablet = true;
		else
			isTablet = false;
		if (edge >= 3.8f)
			isWide = true;
		else
			isWide = false;
		if (iconEnlarged) {
			if (isTablet) {
				float screenPortion = edge / 9.697f;
				orgIconSize = (int) (screenPortion * (densityDPI * 0.545f));
				// A width-to-height or height-to-width ratio above 1.5 marks an elongated screen;
				// the compound multiply truncates the enlarged size back to int.
				if (((float) display.getHeight() / (float) display.getWidth()) > 1.5f
						|| ((float) display.getWidth() / (float) display
								.getHeight()) > 1.5f) {
					orgIconSize *= 1.2;
				}
			} else if (isWide) {
				float screenPortion = edge / 3.496f;
				// For the 4.59 in, 480 dpi example, screenPortion is about 1.313, so orgIconSize
				// is (int)(148.8 * 1.313) = 195 and iconWidth becomes 214.
				orgIconSize = (int) (0.31f * densityDPI * screenPortion);
			} else {
				orgIconSize = dpToPixel(ICON_WIDTH);
			}
		} else {
			orgIconSize = dpToPixel(ICON_WIDTH);
		}
		// Icons are square; without enlargement at density 3, orgIconSize is 180 and iconWidth is
		// 198.
		iconWidth = (int) (orgIconSize * 1.1);
		iconHeight = iconWidth;
		initLayout();
	}

	/**
	 * Depends on isTablet and iconHeight already being set by the constructor, so it must run
	 * after the icon size is chosen.
	 */
	private void initLayout() {
		if (context == null)
			throw new IllegalArgumentException("mContext must be init before using");
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		
		if (isTablet) {
			// search bar
			searchIconWidth = dpToPixel(55);
			searchIconHeight = dpToPixel(55);
			searchGroupPaddingLeft = dpToPixel(25);
			searchWordPhotoTextSize = dpToPixel(20);

			// init
			textTop = iconHeight
					+ Math.min(dpToPixel(16), propIconHeight(16));
			itemHeight = iconHeight
					+ Math.min(dpToPixel(19), propIconHeight(19));
			dockBarHeight = itemHeight
					+ Math.max(dpToPixel(6), propIconHeight(6));
		} else {
			// search bar
			searchIconWidth = dpToPixel(35);
			searchIconHeight = dpToPixel(35);
			searchGroupPaddingLeft = dpToPixel(15);
			searchWordPhotoTextSize = dpToPixel(20);

			// init
			textTop = iconHeight + Math.min(dpToPixel(13), propIconHeight(13));
			// At density 3 with iconHeight 198, dpToPixel(16) is 48 and propIconHeight(16) is 52,
			// so itemHeight is 246.
			itemHeight = iconHeight + Math.min(dpToPixel(16), propIconHeight(16));// 显示图标和文字部分高度
			dockBarHeight = itemHeight
					+ Math.max(dpToPixel(4), propIconHeight(4));// bottom，dock高度
		}

		int blackCircleMargin = dpToPixel(8);
		bcMarginLeft = blackCircleMargin - dpToPixel(1);
		bcMarginTop = blackCircleMargin - dpToPixel(1);
		rcMarginTop = dpToPixel(10);
		rcMarginRight = dpToPixel(10);
		// Keeps the larger of the two badge margins so either badge fits above the icon.
		cMarginTop = Math.max(bcMarginTop, rcMarginTop);

		pagerGap = dpToPixel(PAGER_GAP);

		// Assigned in raw pixels, not converted from dp like the other margins.
		folderLeftMargin = 48;

		if (isTablet) {
			float factor = 0.67f;
			if (((float) display.getHeight() / (float) display.getWidth()) > 1.5f
					|| ((float) display.getWidth() / (float) display
							.getHeight()) > 1.5f) {
				factor = 0.78f;
			}
			if (isPortrait) {
				// Portrait uses 90% of the scaled width; with factor 0.67 and width 1600, this
				// gives 964.8 - 96 = 868.
				folderWidth = (int) (factor * display.getWidth() * 0.9 - 2
						* folderLeftMargin);
			} else {
				folderWidth = (int) (factor * display.getHeight() - 2
						* folderLeftMargin);
			}
			folderMarginLeft = dpToPixel(40);
			// Fits three item heights into the folder width and splits what remains into three
			// vertical gaps; it is set only for tablets.
			padGapV = (folderWidth - itemHeight * 3) / 3;
		} else {
			folderMarginLeft = dpToPixel(30);
		}

		folderOpenTrans = dpToPixel(FOLDER_OPEN_TRANS);

		mGapBetween = dpToPixel(20);

	}

	/**
	 * Returns the unrounded value, unlike the int overload.
	 */
	public float dpToPixel(float dp) {
		return dp * this.density;
	}

	public int dpToPixel(int dp) {
		// Adding 0.5 before the cast rounds positive results to the nearest pixel; at density 1.5,
		// 10dp gives 15.5 and becomes 15, while 3dp gives 5.0 and stays 5.
		return (int) (0.5f + dp * this.density);
	}
}
