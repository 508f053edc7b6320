/*
 * Draws one row of the search result list by hand: an optional icon and location marker, a title
 * ellipsized to the row width, an optional detail line under it and an optional parenthesized note
 * beside the title, plus a selector and bottom border lines. Paints, the selector drawable and the
 * Porter-Duff mode live in static soft references that every item shares and that are rebuilt when
 * collected. The offscreen bitmap for a selected row comes from the SearchItemSharedData given to
 * setSharedData. init must run before measuring or drawing, because layout sizes, fonts and font
 * metrics come from its arguments. When xfer is set, text, borders and the selector are composited
 * with SRC_IN onto the bitmap the list draws into.
 */
package com.weldator.one.app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.weldator.one.app.R;

import java.lang.ref.SoftReference;

/**
 * The item component of the search result list
 */
public class SearchItem
	extends View
{
	/**
	 * Each kind of object is cached once for all items; the garbage collector may clear it, and
	 * the matching getter then builds a fresh one.
	 */
	private static SoftReference plainPaintRef = new SoftReference(
			null);
	private static SoftReference xferPaintRef = new SoftReference(
			null);
	/**
	 * Left null at class load; getXfermode treats a null reference the same as a cleared one.
	 */
	private static SoftReference xfermodeRef;
	private static SoftReference titlePaintRef = new SoftReference(
			null);
	private static SoftReference detailPaintRef = new SoftReference(
			null);
	private static SoftReference selectorRef = new SoftReference(
			null);
	
	/**
	 * 0 means onDraw skips the background fill.
	 */
	private int backgroundColor = 0;
	private Bitmap icon;
	private FontManager fontManager;
	private LayoutCalculator layoutCalculator;
	private SearchItemSharedData sharedData;
	private Resources resources;
	private int textColor;
	private int detailColor;
	private int sectionColor;
	/**
	 * ITEM or SECTION; sections use sectionColor and never show the selector.
	 */
	private int type = SearchList$Item.ITEM;
	private boolean selected = false;
	private boolean borderBottomLeft = false;
	private boolean borderBottomRight = false;
	/**
	 * Set by setXfer; switches text, borders and the selector to SRC_IN compositing.
	 */
	private boolean xfer = false;
	private Bitmap location = null;
	/**
	 * Where the location bitmap was last drawn; stays -1 until onDraw draws it, which happens only
	 * when an icon is also set.
	 */
	private float locationX = -1;
	private float locationY = -1;
	/**
	 * Stored for callers; -1 until set.
	 */
	private int action = -1;
	private int index = -1;
	private int selectedTextColor;
	private int selectedDetailColor;
	private String details;
	private String details2;
	private String details3;
	/**
	 * Ellipsized strings cached by onDraw; each setter for a source string resets its cache to
	 * null so the next draw rebuilds it.
	 */
	private String displayDetails;
	private String displayText;
	private String displayDetails3;
	/**
	 * Captured in init from the shared title and detail paints.
	 */
	private Paint.FontMetrics titleMetrics;
	private Paint.FontMetrics detailMetrics;

	public SearchItem(Context context) {
		super(context);
		initialize();
	}
	
	public SearchItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}
	
	public SearchItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initialize();
	}

	private float dipToPixels(float dip) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, getContext().getResources().getDisplayMetrics());
	}

	/**
	 * Reuses the bitmap held by sharedData while it still exists and matches this view's size;
	 * otherwise recycles it and allocates a new ARGB_8888 bitmap, so items sharing the data refer
	 * to a single offscreen bitmap. setSharedData must have been called first.
	 */
	private Bitmap getOffscreenBitmap()	{
		int width = getWidth();
		Bitmap offscreen = sharedData.offscreenRef != null ?
				(Bitmap)sharedData.offscreenRef.get() : null;
        if (offscreen == null || offscreen.getWidth() != width || offscreen.getHeight() != getHeight()) {
        	if (offscreen != null) {
        		offscreen.recycle();
        	}
    		offscreen = Bitmap.createBitmap(width, getHeight(), Bitmap.Config.ARGB_8888);
    		sharedData.offscreenRef = new SoftReference(offscreen);
        }
		return offscreen;
	}
	
	/**
	 * Row height without borders: 15dp of padding plus the search icon height, for example 15 + 48
	 * = 63 px when dpToPixel(15) is 15 and the icon is 48 px.
	 */
	private int getContentHeight() {
		return layoutCalculator.dpToPixel(15) +
				layoutCalculator.searchIconHeight;
	}
	
	private int getMarginLeft() {
		return getGroupMarginLeft(layoutCalculator);
	}

	public static int getGroupMarginLeft(LayoutCalculator layoutCalculator)	{
		return layoutCalculator.searchGroupPaddingLeft;
	}
	
	/**
	 * Detail text is 11dip; the typeface comes from whichever item's fontManager first built this
	 * shared paint.
	 */
	private Paint getDetailPaint() {
		Paint paint = (Paint)detailPaintRef.get();
		if (paint == null) {
			paint = new Paint();
			paint.setAntiAlias(true);
			paint.setTypeface(fontManager.getTypeface());
			paint.setTextSize(dipToPixels(
					11));
			detailPaintRef = new SoftReference(paint);
		}
		return paint;
	}
	
	static Paint getPlainPaint() {
		Paint paint = (Paint)plainPaintRef.get();
		if (paint == null) {
			paint = new Paint();
			plainPaintRef = new SoftReference(paint);
		}
		return paint;
	}
	
	/**
	 * Title text is 18dip; like the detail paint, it takes the typeface of the item that built it
	 * first.
	 */
	private Paint getTitlePaint() {
		Paint paint = (Paint)titlePaintRef.get();
		if (paint == null) {
			paint = new Paint();
			paint.setAntiAlias(true);
			paint.setTypeface(fontManager.getTypeface());
			paint.setTextSize(dipToPixels(
					18));
			titlePaintRef = new SoftReference(paint);
		}
		return paint;
	}
	
	/**
	 * Callers set the color before each use, because the paint is shared.
	 */
	static Paint getXferPaint() {
		Paint paint = (Paint)xferPaintRef.get();
		if (paint == null) {
			paint = new Paint();
			paint.setXfermode(getXfermode());
	    	xferPaintRef = new SoftReference(paint);
		}
		return paint;
	}
	
	private Drawable getSelectorDrawable() {
		Drawable drawable = (Drawable)selectorRef.get();
		if (drawable == null) {
			drawable = getContext().getResources().getDrawable(
					R.drawable.selector_search_list);
			selectorRef = new SoftReference(drawable);
		}
		return drawable;
	}

	/**
	 * With SRC_IN the source shows only where the destination already has alpha.
	 */
	private static Xfermode getXfermode() {
		Xfermode xfermode;
		if (xfermodeRef == null || xfermodeRef.get() == null) {
			xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
			xfermodeRef = new SoftReference(xfermode);
		} else {
			xfermode = (Xfermode)xfermodeRef.get();
		}
		return xfermode;
	}

	private void initialize() {
		setDrawingCacheEnabled(false);
		resources = getContext().getResources();
		applyResources(resources);
	}
	
	private void applyResources(Resources res) {
		// Nothing is read from the resources.
		return;
	}
	
	/**
	 * Fits text into the row width: view width minus the left margin, plus 10dp, minus 1. When the
	 * text is too wide, the number of characters to drop is estimated from the average character
	 * width, plus 3, and then one more character is trimmed at a time until prefix plus "..."
	 * fits. For example, a 300 px text of 30 characters in 200 px drops ceil(100 / 10) + 3 = 13,
	 * so trying starts at 17 characters. The prefix never goes below 2 characters; "..." alone is
	 * returned when nothing fits or when "..." itself is wider than the row.
	 */
	private String ellipsize(CharSequence text, Paint paint) {
		float textWidth = paint.measureText(text, 0, text.length());
		float listItemWidth = getWidth() - getMarginLeft()
				+ layoutCalculator.dpToPixel(10) - 1;
		String realText;
		if (textWidth < listItemWidth) {
			realText = text.toString();
		} else {
			int dropCount = (int) Math.ceil((textWidth - listItemWidth)
					/ (textWidth / text.length())) + 3;
			if (!(paint.measureText("...") >= listItemWidth)) {
				// Drop one character at a time until the text with "..." fits
				for (CharSequence prefix = text.subSequence(0, Math.max(0, text.length() - dropCount));
						prefix.length() > 1; prefix = prefix.subSequence(0, prefix.length() - 1)) {
					realText = prefix + "...";
					if (paint.measureText(realText) <= listItemWidth) {
						return realText;
					}
				}
				return "...";
			}
			realText = "...";
		}
		return realText;
	}

	/**
	 * Joins both parts with " ─ " when both are present, otherwise uses the one that is set, then
	 * ellipsizes. At least one part must be non-null; onDraw calls it only under that condition.
	 */
	private String buildDisplayText(CharSequence first, CharSequence second, Paint paint) {
		String str = null;
		if (first == null) {
			str = ellipsize(second, paint);
		} else if (second == null) {
			str = ellipsize(first, paint);
		} else {
			str = ellipsize(first + " ─ " + second, paint);
		}
		return str;
	}
	
	/**
	 * Must precede measuring and drawing. Reading the metrics here also builds the shared title
	 * and detail paints with this fontManager if they were never made or were collected.
	 */
	public void init(FontManager fontManager, LayoutCalculator layoutCalculator) {
		this.fontManager = fontManager;
		this.layoutCalculator = layoutCalculator;
		titleMetrics = getTitlePaint().getFontMetrics();
		detailMetrics = getDetailPaint().getFontMetrics();
	}
	
	protected void onDraw(Canvas canvas) {
		Paint paint = null;
		int marginLeft = getMarginLeft();
		int height = getHeight();
		int width = getWidth();
		// The background goes through the SRC_IN paint and fills the whole view.
		if (backgroundColor != 0) {
			paint = getXferPaint();
			paint.setColor(backgroundColor);
			canvas.drawPaint(paint);
		}
		Drawable selectorDrawable;
		if (selected && type != SearchList$Item.SECTION) {
			selectorDrawable = getSelectorDrawable();
			// A Drawable takes no paint, so with xfer the selector is first drawn into the shared
			// offscreen bitmap and then composited with the SRC_IN paint, like the rest of the
			// row.
			if (xfer) {
				Bitmap offscreen = getOffscreenBitmap();
				Canvas offscreenCanvas = new Canvas(offscreen);
				selectorDrawable.setBounds(0, 0, width, height);
				selectorDrawable.draw(offscreenCanvas);
				canvas.drawBitmap(offscreen, new Rect(0, 0, width, height),
						new Rect(0, 0, width, height), getXferPaint());
			} else {
				selectorDrawable.setBounds(0, 0, width, height);
				selectorDrawable.draw(canvas);
			}
			requestLayout();
		}
		// Text starts right of the icon; the bottom borders keep the plain margin
		int textLeft = marginLeft;
		// The icon sits at the left margin, centered vertically. The location marker is drawn only
		// when an icon exists, 8dip from the right edge and centered.
		if (icon != null) {
        	canvas.drawBitmap(icon, marginLeft,
            		(height - icon.getHeight()) / 2, null);
        	textLeft += dipToPixels(5) + icon.getWidth();
    		if (location != null) {
    			locationX = width - dipToPixels(8) - location.getWidth();
    			locationY = (height - location.getHeight()) >> 1;
    			canvas.drawBitmap(location, locationX, locationY, null);
    		}
    	}
		Paint titlePaint = getTitlePaint();
		int textColor;
		// Sections always use sectionColor; other rows switch colors with the selection.
		if (type == SearchList$Item.SECTION) {
			textColor = sectionColor;
		} else {
			textColor = selected ? selectedTextColor : this.textColor;
		}

		// Built from text on the first draw after setText.
		if(displayText==null){
    		displayText = ellipsize(text, titlePaint);
		}
		
		int titleHeight = (int) (titleMetrics.bottom - titleMetrics.top);
		int detailLineHeight = (details == null) && (details2 == null) ? 0 : (int) (detailMetrics.bottom - detailMetrics.top);
		// Centers the title and the optional detail line as one block: with height 60, title 24
		// and detail 14, the title starts at 11 and the details at 35.
		float titleTop = (height - titleHeight - detailLineHeight) >> 1;
		drawTextLine(canvas, titlePaint, titleMetrics, displayText,
				textColor, textLeft, titleTop);
		float detailTop = 0.0f;
		if ((details != null) || (details2 != null)) {
			Paint detailPaint = getDetailPaint();
			int detailTextColor = selected ? selectedDetailColor : detailColor;
			
			if(displayDetails==null){
				displayDetails = buildDisplayText(details, details2, detailPaint);
			}
			
			detailTop = titleTop + titleHeight;
			drawTextLine(canvas, detailPaint, detailMetrics, displayDetails,
					detailTextColor, textLeft, detailTop);
		}
		
		// details3 goes on the title's line, in parentheses, 10dip right of the measured title,
		// centered on the detail line height alone.
		if (details3 != null) {
			Paint detailPaint = getDetailPaint();
			int detailTextColor = selected ? selectedDetailColor : detailColor;
			
			if(displayDetails3==null){
				displayDetails3 = buildDisplayText(details3, null, detailPaint);
			}
				
			// Without details or details2 this height was 0, so it is taken from the detail
			// metrics here.
			if (detailLineHeight == 0) {
				detailLineHeight = (int) (detailMetrics.bottom - detailMetrics.top);
			}
			float details3Left = titlePaint.measureText(displayText) + textLeft + dipToPixels(10);
			float details3Top = (height - detailLineHeight) >> 1;
			drawTextLine(canvas, detailPaint, detailMetrics, "(" + displayDetails3 + ")",
					detailTextColor, details3Left, details3Top);
		}

		// Both borders use the same fixed color along the bottom row: the left one spans 0 to the
		// margin, the right one the margin to the full width. The SRC_IN paint is used when xfer
		// is set.
		if ((borderBottomLeft) || (borderBottomRight)) {
			Paint borderPaint;
			if (xfer) {
				borderPaint = getXferPaint();
			} else {
				borderPaint = getPlainPaint();
			}
			if (borderBottomLeft) {
				borderPaint.setColor(-88164426);
				canvas.drawLine(0.0F, height - 1, marginLeft, height, borderPaint);
			}
			if (borderBottomRight) {
				borderPaint.setColor(-88164426);
				canvas.drawLine(marginLeft, height - 1, width, height, borderPaint);
			}
		}
		return;
	}

	/**
	 * Puts the font's top at starty: the baseline is starty + (bottom - top) - bottom, which is
	 * starty - top; with top -20 and bottom 5 it lands 20 px below starty. The xfermode is set on
	 * every call, and cleared when xfer is off, because the paint is shared.
	 */
	private void drawTextLine(Canvas canvas, Paint paint,
			Paint.FontMetrics metrics, String text,
			int color, float startx, float starty) {
		int lineHeight;
		paint.setColor(color);
		paint.setXfermode(xfer ? getXfermode() : null);
		lineHeight = (int) (metrics.bottom - metrics.top);
		canvas.drawText(text, startx, lineHeight - metrics.bottom + starty, paint);
	}

	/**
	 * EXACTLY uses the given sizes. Otherwise the width is the text measured at 15dip plus the
	 * left margin and 1 px, and the height is the content height plus 2 px when either bottom
	 * border shows. text must be set before width is measured in those modes.
	 */
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = 0;
		Rect rect;
		Paint paint;
		int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
		int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
		switch (widthMode) {
		default:
			break;
		case View.MeasureSpec.AT_MOST:
		case View.MeasureSpec.UNSPECIFIED:
			// A copy: the title paint is shared by every item and keeps its 18dip.
			paint = new Paint(getTitlePaint());
			paint.setTextSize(dipToPixels(15));
			rect = new Rect();
			paint.getTextBounds(text, 0, text.length(), rect);
			width = getMarginLeft() + rect.width() + 1;
			break;
		case View.MeasureSpec.EXACTLY:
			width = View.MeasureSpec.getSize(widthMeasureSpec);
			break;
		}
		float height = 0.0f;
		switch (heightMode) {
		default:
			break;
		case View.MeasureSpec.AT_MOST:
		case View.MeasureSpec.UNSPECIFIED:
			height = ((borderBottomLeft) || (borderBottomRight)) ?
					getContentHeight() + 2 : getContentHeight();
			break;
		case View.MeasureSpec.EXACTLY:
			height = View.MeasureSpec.getSize(heightMeasureSpec);
			break;
		}
		setMeasuredDimension(width, (int) height);
	}

	/**
	 * Takes effect on the next draw; this and the other plain setters do not invalidate.
	 */
	public void setBackgroundColor(int color) {
		backgroundColor = color;
	}
	
	public void setBitmap(Bitmap bitmap) {
		icon = bitmap;
	}

	public void setLocation(Bitmap bitmap) {
		location = bitmap;
	}

	public void setAction(int action) {
		this.action = action;
	}

	public int getAction() {
		return action;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public int getIndex() {
		return index;
	}

	public void setDetails(String details) {
		this.details = details;
		displayDetails = null;
	}

	public void setDetails2(String details2) {
		this.details2 = details2;
		displayDetails = null;
	}

	public void setDetails3(String details3) {
		this.details3 = details3;
		displayDetails3 = null;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * Redraws only when the state actually changes.
	 */
	public void setSelected(boolean selected) {
		if (this.selected != selected) {
			this.selected = selected;
			invalidate();
		}
	}

	public void setSharedData(SearchItemSharedData sharedData) {
		this.sharedData = sharedData;
	}

	public void setShowBorderBottomLeft(boolean show) {
		borderBottomLeft = show;
	}

	public void setShowBorderBottomRight(boolean show) {
		borderBottomRight = show;
	}
	
	/**
	 * Read directly by onMeasure and onDraw; setText also drops the cached ellipsized title.
	 */
	public String text;

	public void setText(String text) {
		this.text = text;
		displayText = null;
	}
	
	/**
	 * The drawing cache is turned off while compositing with SRC_IN.
	 */
	public void setXfer(boolean xfer) {
		this.xfer = xfer;
		setWillNotCacheDrawing(xfer);
	}
	
}
