/*
 * Shows search results as groups of rows in a pinned-section list backed by a SearchListAdapter,
 * keeping each group's adapter range in the groups vector so that rows and empty groups can be
 * inserted and later ranges shifted. Drawing goes through one offscreen bitmap: dispatchDraw fills
 * it white, switches every SearchItem child to SRC_IN compositing, draws the children into it and
 * copies it to the screen at the current alpha. Outside scroll mode, touches are handled here: a
 * press creates a timer around the press runnable, and release reports the child at selectedIndex
 * to the item-selected listener. init must run before drawing, since dispatchDraw reads
 * layoutCalculator.
 */
package com.weldator.one.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;

import java.lang.ref.SoftReference;
import java.util.Vector;

/**
 * The search result listadapter list.
 */
public class SearchList
	extends PinnedSectionListView
{
	/**
	 * Action codes; this class itself does not act on them.
	 */
	public static final int ACTION_SEARCH_WEB = 0;
	public static final int ACTION_SEARCH_WIKIPEDIA = 1;
	public static final int ACTION_SHOW_CONTACTS = 2;
	public static final int ACTION_RUN_APPLICATION = 3;
	public static final int ACTION_VIEW_MESSAGE = 4;
	public static final int ACTION_PLAY_MUSIC = 5;
	public static final int ACTION_DOWNLOAD_RECOMMEND = 6;
	private static SoftReference bgPaintRef = new SoftReference(
			null);
	/**
	 * Offscreen bitmap for the whole list, one per instance.
	 */
	private SoftReference bitmapRef;

	/**
	 * 0 to 255; applied when the offscreen bitmap is copied to the screen.
	 */
	private int alpha = 255;
	private SearchListAdapter adapter;

	private Handler handler;

	private CancellableQueueTimer releaseTimer;
	/**
	 * SearchListGroup entries in display order; each covers adapter positions from startIndex
	 * inclusive to endIndex exclusive.
	 */
	private Vector groups = new Vector();
	/**
	 * Starts true; while it is true, onTouchEvent passes nothing to the superclass and returns
	 * false.
	 */
	private boolean scrollMode;
	private AbsListView.OnScrollListener scrollListener;
	FontManager fontManager;	
	LayoutCalculator layoutCalculator;
	SearchList$OnScrollStartListener scrollStartListener;
	/**
	 * Compared with SCROLL_STATE_IDLE before a press starts or a release selects a row.
	 */
	int scrollState;
	CancellableQueueTimer pressTimer;	
	/**
	 * Child index relative to the first visible position, or -1 for none.
	 */
	int selectedIndex;
	SearchItemSharedData sharedData;
	private Runnable pressRunnable;
	/**
	 * Where the last ACTION_DOWN landed.
	 */
	float touchDownX;
	float touchDownY;
	private String keyWord;
	
	public SearchList(Context context) {
		super(context);
		handler = new Handler();
		scrollMode = true;
		scrollListener = new SearchListScrollListener(this);
		scrollState = OnScrollListener.SCROLL_STATE_IDLE;
		
		pressRunnable = new SearchListPressRunnable(this);
		selectedIndex = -1;
		sharedData = new SearchItemSharedData();
		// setupList comes last because it registers scrollListener, which must already exist.
		setupList(context);
	}

	public SearchList(Context context, AttributeSet attrs) {
		super(context, attrs);
		handler = new Handler();
		scrollMode = true;
		scrollListener = new SearchListScrollListener(this);
		scrollState = OnScrollListener.SCROLL_STATE_IDLE;
		
		pressRunnable = new SearchListPressRunnable(this);
		selectedIndex = -1;
		sharedData = new SearchItemSharedData();
		setupList(context);
	}

	public SearchList(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		handler = new Handler();
		scrollMode = true;
		scrollListener = new SearchListScrollListener(this);
		scrollState = OnScrollListener.SCROLL_STATE_IDLE;
		
		pressRunnable = new SearchListPressRunnable(this);
		selectedIndex = -1;
		sharedData = new SearchItemSharedData();
		setupList(context);
	}

	/**
	 * A pending press timer is cancelled and the selection is left alone; selectedIndex is reset
	 * and every SearchItem child deselected only when there is no timer.
	 */
	final void clearSelection(){
		if (pressTimer != null){
			pressTimer.cancel();
			pressTimer = null;
		}else if(selectedIndex >= 0) {
			selectedIndex = -1;
			for (int i = 0; i < getChildCount(); i++){
				View child = getChildAt(i);
				if ((child instanceof SearchItem)) {
					((SearchItem)child).setSelected(false);
				}
			}
		}
	}
	
	private float dipToPixels(float dip) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, getContext().getResources().getDisplayMetrics());
	}
	
	/**
	 * Reused while its size matches the list; otherwise recycled and replaced by a new ARGB_8888
	 * bitmap of the list's size.
	 */
	private Bitmap getOffscreenBitmap() {
		Bitmap bitmap = null;
		if (bitmapRef!=null){
			bitmap = (Bitmap)bitmapRef.get();
		}
		if ((bitmap == null) || (bitmap.getWidth() != getWidth()) ||
				(bitmap.getHeight() != getHeight())) {
        	if (bitmap != null) {
        		bitmap.recycle();
        	}
    		bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
    		bitmapRef = new SoftReference(bitmap);
        }
		return bitmap;
	}
	
	/**
	 * Linear scan for the group whose range holds position; -1 when none does. With groups [0,3)
	 * and [3,7), position 5 gives 1 and position 7 gives -1.
	 */
	final int findGroupIndex(int position) {
		int i = 0;
		for (;;) {
			if (i >= groups.size()) {
				i = -1;
				break;
			}
			SearchListGroup group = (SearchListGroup)groups.get(i);
			if (position >= group.startIndex) {
				if (position < group.endIndex) {
					break;
				}
			}
			i++;
		}
		return i;
	}
	
	/**
	 * Touches within 1 px plus 39dip of the left edge map to no child. Otherwise the first child
	 * with top < y < bottom wins, so a y exactly on a boundary matches none.
	 */
	int getChildIndexAt(float x, float y) {
		int childIndex = -1;
		if (x < 1 + dipToPixels(39)) {
			return childIndex;
		}
		for(int i = 0; i < getChildCount(); i++){
			View child = getChildAt(i);
			if (child != null) {
				if (y > child.getTop()) {
					if (y < child.getBottom()) {
						childIndex = i;
						break;
					}
				}
			}
		}
		return childIndex;
	}

	/**
	 * Shared white paint used to clear the offscreen bitmap.
	 */
	private static Paint getBackgroundPaint() {
		Paint paint = (Paint)bgPaintRef.get();
		if (paint == null) {
			paint = new Paint();
			paint.setColor(Color.WHITE);
			paint.setAntiAlias(true);
			bgPaintRef = new SoftReference(paint);
		}
		return paint;
	}

	/**
	 * setWillNotDraw skips the list's own onDraw, but dispatchDraw still paints the children
	 * through the offscreen bitmap. The white cache color hint matches that bitmap's
	 * background.
	 */
	private void setupList(Context context) {
		adapter = new SearchListAdapter(this, context);
		setAdapter(adapter);
		setWillNotDraw(true);
		setBackgroundColor(Color.TRANSPARENT);
		setDividerHeight(0);
		setVerticalFadingEdgeEnabled(false);
		setCacheColorHint(Color.WHITE);
		setOnScrollListener(scrollListener);
	}

	/**
	 * The item goes at the group's end position and the group grows by one; every later group
	 * moves down by one. groupIndex must name an existing group.
	 */
	public void add(int groupIndex, SearchList$Item item) {
		for (int i = groupIndex + 1; i < groups.size(); i++) {
			SearchListGroup group = (SearchListGroup)groups.get(i);
			group.startIndex++;
			group.endIndex++;
		}
		// The post-increment inserts at the old end and then grows the group: with groups [0,2)
		// and [2,5), adding to group 0 puts the item at 2 and leaves [0,3) and [3,6).
		adapter.insert(item, ((SearchListGroup)groups.get(groupIndex)).endIndex++);
	}

	/**
	 * Appends to the adapter and widens the last group; at least one group must exist.
	 */
	public void add(SearchList$Item item) {
		adapter.add(item);
		((SearchListGroup)groups.get(groups.size() - 1)).endIndex++;
	}

	/**
	 * Starts an empty group at the adapter's current end and returns its index.
	 */
	public int beginNewGroup(String title) {
		SearchListGroup group = new SearchListGroup();
		group.startIndex = adapter.getCount();
		group.endIndex = adapter.getCount();
		group.title = title;
		groups.add(group);
		return groups.size() - 1;
	}

	/**
	 * Inserts an empty group before the one at groupIndex, starting where that group starts; a
	 * groupIndex equal to the group count appends instead.
	 */
	public void beginNewGroup(int groupIndex, String title) {
		if (groupIndex == groups.size())
			beginNewGroup(title);
		else {
			SearchListGroup existingGroup = (SearchListGroup)groups.get(groupIndex);
			SearchListGroup group = new SearchListGroup();
			group.startIndex = existingGroup.startIndex;
			group.endIndex = existingGroup.startIndex;
			group.title = title;
			groups.insertElementAt(group, groupIndex);
		}
	}
	
	/**
	 * Index of the first group whose title equals title; -1 for a null title or no match.
	 */
	public int hadThisGroup(String title){
		int index = -1;
		if (title != null){
			for(int i = 0; i < groups.size(); i++){
				if(((SearchListGroup) groups.get(i)).title.equals(title)){
					index = i;
					break;
				}
			}
		}
		return index;
	}

	/**
	 * Empties the adapter and the group ranges together so they stay in step.
	 */
	public void clear() {
		adapter.clear();
		groups.iterator();
		groups.clear();
	}

	protected void dispatchDraw(Canvas canvas) {
		float f1 = layoutCalculator.dpToPixel(15);
		Bitmap offscreen = getOffscreenBitmap();
		Canvas offscreenCanvas = new Canvas(offscreen);
		// Filling white first makes every pixel opaque before the children draw with SRC_IN.
		offscreenCanvas.drawRect(new RectF(0, 0, getWidth(), getHeight()), getBackgroundPaint());
		getLastVisiblePosition();
		// Each SearchItem child is switched to SRC_IN before the superclass draws them into the
		// offscreen canvas.
		if (getChildCount() > 0) {
			for (int i = 0; i < getChildCount(); i++) {
				View child = getChildAt(i);
				if (!(child instanceof SearchItem)) {
					continue;
				}
				((SearchItem)child).setXfer(true);
			}
		}
		super.dispatchDraw(offscreenCanvas);
		int childrenBottom;
		// Below the last child the bitmap is filled with a fixed color through the SRC_IN paint;
		// with no children the fill covers the whole list.
		if (getChildCount() == 0) {
			childrenBottom = 0;
		}
		else {			
			childrenBottom = getChildAt(getChildCount() - 1).getBottom();
		}
		Paint fillPaint = SearchItem.getXferPaint();
		fillPaint.setColor(-89939809);
		offscreenCanvas.drawRect(new Rect(0, childrenBottom, getWidth(), getHeight()), fillPaint);
		Paint alphaPaint;
		// At full alpha the bitmap is copied without a paint; otherwise a paint carries the alpha,
		// so 128 draws the list at about half opacity.
		if (alpha == 255) {
			alphaPaint = null;
		} else {
			alphaPaint = new Paint();
			alphaPaint.setAlpha(alpha);
		}
		if (offscreen != null) {
			canvas.drawBitmap(offscreen, 0.0f, 0.0f, alphaPaint);
		}
	}

	public int getGroupCount() {
		return groups.size();
	}

	public SearchList$Item getItem(int position) {
		return (SearchList$Item) adapter.getItem(position);
	}

	public int getItemSize(){
		return adapter.getCount();
	}
	
	/**
	 * Converts the child index to an adapter position: selectedIndex 2 with first visible position
	 * 10 gives 12.
	 */
	@Override
	public int getSelectedItemPosition() {
		int i = selectedIndex;
		if (i < 0) {
			i = -1;
		} else {
			i += getFirstVisiblePosition();
		}
		return i;
	}
	
	/**
	 * Must run before drawing, since dispatchDraw reads layoutCalculator.
	 */
	public void init(FontManager fontManager, LayoutCalculator layoutCalculator){
		this.fontManager = fontManager;
		this.layoutCalculator = layoutCalculator;
	}
	
	public boolean onTouchEvent(MotionEvent event){
		boolean handled = false;
		if (!scrollMode) {
			switch (event.getAction()) {
			default:
				handled = super.onTouchEvent(event);
				break;
			// A down notifies the scroll-start listener and clears any selection. When the list is
			// idle, it also records the point and creates pressTimer around pressRunnable with the
			// value 10.
			case MotionEvent.ACTION_DOWN:
				if (scrollStartListener != null){
					scrollStartListener.onScrollStart();
				}
				clearSelection();
				if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
					touchDownX = event.getX();
					touchDownY = event.getY();
					pressTimer = new CancellableQueueTimer(handler, 10, pressRunnable);
				}
				handled = super.onTouchEvent(event);
				break;
			// On release, an idle list with a selected child in range reports that child's adapter
			// position to the item-selected listener; the event is then always marked handled.
			case MotionEvent.ACTION_UP:
				if (scrollState == OnScrollListener.SCROLL_STATE_IDLE && selectedIndex >= 0 && selectedIndex < getChildCount()) {
					getOnItemSelectedListener().onItemSelected(this, null,
							getFirstVisiblePosition() + selectedIndex, 0);
				}
				clearSelection();
				if (releaseTimer != null) {
					releaseTimer.cancel();
					releaseTimer = null;
				}
				super.onTouchEvent(event);
				handled = true;
				break;
			// Cancel or outside ends the gesture and returns the list to scroll mode.
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_OUTSIDE:
				super.onTouchEvent(event);
				clearSelection();
				scrollMode = true;
				break;
			}
		}
		
		return handled;
	}

	/**
	 * Values at or below 0 hide the list with GONE and positive values show it; the stored alpha
	 * is applied in dispatchDraw.
	 */
	public void setAlpha(int alpha) {
		this.alpha = alpha;
		if ((alpha <= 0) && (getVisibility() != GONE)) {
			setVisibility(GONE);
		} else if ((alpha > 0) && (getVisibility() != VISIBLE)) {
			setVisibility(VISIBLE);
		}
		invalidate();
	}

	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		return;
	}

	public void setOnScrollStartListener(SearchList$OnScrollStartListener listener) {
			scrollStartListener = listener;
	}
	
	/**
	 * false makes onTouchEvent track presses and selection itself.
	 */
	public void setScrollMode(boolean scrollMode){
		this.scrollMode = scrollMode;
	}
	public String getKeyWord() {
		return keyWord;
	}

	public void setKeyWord(String keyWord) {
		this.keyWord = keyWord;
	}
	
}
