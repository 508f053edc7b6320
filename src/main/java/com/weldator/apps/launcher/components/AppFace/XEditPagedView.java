/*
 * Adds page-editing controls to the paged view: a delete-page icon and an add-page icon, built in
 * setup and laid out again on every resize. In edit mode, checkHitItems decides which icon a touch
 * reaches: delete only on an empty page that is not the add page, and add only on the add page.
 * The view also keeps an edit-mode flag, a configuration-changed flag that resize clears, and the
 * page width used after a configuration change. When a page scroll ends, the launcher's delete
 * drop target is switched between its normal and add-page states.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.MotionEvent;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;
import com.weldator.apps.launcher.components.AppFace.slimengine.ExchangeManager;
import com.weldator.apps.launcher.components.AppFace.slimengine.IDisplayProcess;
import com.weldator.apps.launcher.components.AppFace.slimengine.XContext;
import com.weldator.apps.plus.launcher.R;

import java.util.ArrayList;

public class XEditPagedView extends XPagedView{ 
	/**
	 * Top of the rect last passed to the constructor or resize; the icons are lifted by this
	 * amount.
	 */
	private float topOffset;
	private int iconSize;
	private boolean editMode;
	private boolean configurationChanged;
	private Bitmap deleteIconBitmap = null;
	private Bitmap addIconBitmap = null;
	private Bitmap pageIconBitmap = null;
	Handler handler = new Handler();
	public XIconDrawable mDelDrawable;    //删除视图icon
	public XIconDrawable mAddDrawable;		//新增视图icon
	public XIconDrawable mPageDrawable;   //视图icon
	/**
	 * Updated by draw only while a configuration change is pending in edit mode.
	 */
	private int cachedWidth = 0; //屏幕宽度
	private float bgAlpha = 0.0f; //编辑模式显示背景的透明度
	
	public XEditPagedView(XContext context, RectF rect) {
		super(context, rect);
		topOffset = rect.top;
	}

	@Override
	public void setup(int width, int height, int flags) {
		super.setup(width, height, flags);
		cachedWidth = (int) this.localRect.width();
		iconSize = mContext.getResources().getDimensionPixelSize(R.dimen.xpage_text_width);
		
		//delete
		if (deleteIconBitmap == null) {
			// Each icon bitmap is rendered once and reused by later setup and resize calls.
			deleteIconBitmap = getIconBitmap(mContext.getResources().getDrawable(R.drawable.ic_delete_page));
		}
		if (mDelDrawable == null) {
			mDelDrawable = new XIconDrawable(mContext,deleteIconBitmap);
		}
		mDelDrawable.setFillMode(false);
		// Both icons share one centred square, e.g. width 480, height 800, iconSize 96, topOffset
		// 50 gives left 192, top 302; checkHitItems keeps them from being active together.
		float left = (getWidth() - iconSize)/2.0f;
		float top = (getHeight() - iconSize)/2.0f - topOffset;
		mDelDrawable.resize(new RectF(left, top, left + iconSize, top + iconSize));
		mDelDrawable.setTouchable(true);
		mDelDrawable.setParent(this);
		mDelDrawable.setOnClickListener(new RemovePageClickListener(this));
		
		//add
		if (addIconBitmap == null) {
			addIconBitmap = getIconBitmap(mContext.getResources().getDrawable(R.drawable.ic_add_page));
		}
		if (mAddDrawable == null) {
			mAddDrawable = new XIconDrawable(mContext,addIconBitmap);
		}
		mAddDrawable.setFillMode(false);
		left = (getWidth() - iconSize)/2.0f;
		top = (getHeight() - iconSize)/2.0f - topOffset;
		mAddDrawable.resize(new RectF(left, top, left + iconSize, top + iconSize));
		mAddDrawable.setTouchable(true);
		mAddDrawable.setParent(this);
		mAddDrawable.setOnClickListener(new AddPageClickListener(this));
	}
	//编辑模式下配置变化后，记录新的宽度
	@Override
	public void draw(IDisplayProcess process) {
		int new_width = (int) localRect.width();
		// Needs setConfigurationChanged(true) before the draw; once resize runs, the flag is false
		// and the width is no longer tracked here.
		if(configurationChanged && editMode && new_width != cachedWidth){
			cachedWidth = new_width;
		}
		super.draw(process);
	}
	
	@Override
	public void resize(RectF rclient) {
		super.resize(rclient);
		topOffset = rclient.top;
		iconSize = mContext.getResources().getDimensionPixelSize(R.dimen.xpage_text_width);
		//删除
		if (deleteIconBitmap == null) {
			deleteIconBitmap = getIconBitmap(mContext.getResources().getDrawable(R.drawable.ic_delete_page));
		}
		if (mDelDrawable == null) {
			mDelDrawable = new XIconDrawable(mContext,deleteIconBitmap);
		}
		mDelDrawable.setFillMode(false);
		float left = (getWidth() - iconSize)/2.0f;
		float top = (getHeight() - iconSize)/2.0f - topOffset;
		mDelDrawable.resize(new RectF(left, top, left + iconSize, top + iconSize));
		mDelDrawable.setTouchable(true);
		mDelDrawable.setParent(this);
		// resize attaches different listener classes from the ones setup attaches.
		mDelDrawable.setOnClickListener(new RemoveScreenClickListener(this));
		
		//添加
		if (addIconBitmap == null) {
			addIconBitmap = getIconBitmap(mContext.getResources().getDrawable(R.drawable.ic_add_page));
		}
		if (mAddDrawable == null) {
			mAddDrawable = new XIconDrawable(mContext,addIconBitmap);
		}
		mAddDrawable.setFillMode(false);
		left = (getWidth() - iconSize)/2.0f;
		top = (getHeight() - iconSize)/2.0f - topOffset;
		mAddDrawable.resize(new RectF(left, top, left + iconSize, top + iconSize));
		mAddDrawable.setTouchable(true);
		mAddDrawable.setParent(this);
		mAddDrawable.setOnClickListener(new AddPageResizeClickListener(this));
		// Cleared last, so a draw after this resize no longer updates cachedWidth.
		configurationChanged = false;
	}
	
    /**
     * 标记配置已变化，resize会将其重置为false
     */
	public void setConfigurationChanged(boolean configurationChanged) {
		this.configurationChanged = configurationChanged;
	}

	public void setEditMode(boolean enabled) {
		editMode = enabled;
	}
	
	@Override
	public boolean isEditMode() {
		return editMode;
	}
	
	public void setBGAlpha(float alpha) {
		bgAlpha = alpha;
	}
	
	public float getBgAlpha() {
		return bgAlpha;
	}

	@Override
	protected ArrayList checkHitItems(MotionEvent event) {
		ArrayList items = super.checkHitItems(event);
		ExchangeManager exchangeManager = getXContext().getExchangeManager();
		// A null exchange manager or normal mode leaves only the hits found by the superclass.
		if (exchangeManager != null&&isEditMode()) {
			float x = event.getX();
			float y = event.getY();
			// The delete icon counts only on an empty page that is not the trailing add page.
			if (exchangeManager.checkHit(mDelDrawable,x,y)&&isPageEmpty(getCurrentPage())&&!isAddPage()) {
				items.add(mDelDrawable);
			}
		}
		if (exchangeManager != null&&isEditMode()) {
			float x = event.getX();
			float y = event.getY();
			// isAddPage gates this icon and blocks the delete icon, so one touch never reaches
			// both.
			if (exchangeManager.checkHit(mAddDrawable,x,y)&&isAddPage()) {
				items.add(mAddDrawable);
			}
		}
		return items;
	}
	
	public boolean isAddPage(){
		// True on the last page unless the screen count is at its maximum, e.g. 5 pages with
		// current page 4 and room left gives true.
		return getCurrentPage() == getPageCount()-1&&!isScreenMax();
	}
	
	/**
	 * A page with no children counts as empty; any child makes it non-empty.
	 */
	public boolean isPageEmpty(int page){
		ArrayList<DrawableItem> items = getChildrenAt(page);
		if (items.size() > 0) {
			items.clear();
			return false;
		}
		return true;
	}
	
	public boolean canShowDeleteBtn(int page){
		XLauncher launcher = (XLauncher)mContext.getContext();
		// The delete button stays hidden during a drag, even on an empty page.
		if (launcher.isDragging()) {
			return false;
		}else {
			return isPageEmpty(page);
		}
	}
    /**
     * 使用普通绘制适配器，并重置子项的透明度和触摸状态
     */
	public void initEditModeDrawAdapter() {
		NormalDrawAdapter adapter = getNormalDrawAdapter();
		// An existing normal adapter is reused; one is made only if none exists.
		if (adapter == null) {
			adapter = new NormalDrawAdapter(this);
		}
		setPageDrawAdapter(adapter);
		
		for (int i = 0; i<getChildCount(); i++) {
			DrawableItem child = getChildAt(i);
			if (child != null) {
				// Children are drawn fully opaque and made untouchable.
				child.setAlpha(1.0f);
				child.setTouchable(false);
			}
		}
		
	}

	@Override
	public void updateSlideValue() {
		// Slide values are not updated at all while edit mode is on.
		if (!isEditMode()) {
			super.updateSlideValue();
		}
	}

	boolean addPageShowing = false;
	
	public boolean isAddPageScreenShow() {
		return addPageShowing;
	}
	
	public void addAddPageScreen() {
		XEditPagedView xPagedView = this;
		// The flag is set before the page is added.
		addPageShowing = true;
		xPagedView.addNewScreen();
	}
	
	public void removeAddPageScreen() {
		addPageShowing = false;
		// Removes the last page, so the add page is expected to be last.
		this.removeEditModePageAt(getPageCount() - 1);
		
	}
	@Override
	protected void onPageEndMoving() {
		super.onPageEndMoving();	
		XLauncher launcher = (XLauncher)mContext.getContext();
		if (launcher != null && XLauncher.isInEditMode()){
			XDeleteDropTarget delete = launcher.getDeleteDropTarget();
			if (delete != null) {
				if (isAddPage()) {
					// Only NORMAL becomes ADD_PAGE and only ADD_PAGE goes back, so any other state
					// of the drop target is left as it is.
					if (delete.getState() == XDeleteDropTarget.State.NORMAL) {
						delete.setState(XDeleteDropTarget.State.ADD_PAGE);
					}
				} else {
					if (delete.getState() == XDeleteDropTarget.State.ADD_PAGE) {
						delete.setState(XDeleteDropTarget.State.NORMAL);
					}
				}
			}
		}
	}
	
	/**
	 * 得到icon的bitmap
	 */
	public Bitmap getIconBitmap(Drawable d) {
		// Also overwrites the iconSize field with the current dimension value.
		iconSize = mContext.getResources().getDimensionPixelSize(R.dimen.xpage_text_width);
      
        int width = iconSize;
        int height = iconSize;
        
        // Non-opaque drawables get ARGB_8888 so their transparency is kept; opaque ones use the
        // smaller RGB_565.
        Bitmap.Config config = d.getOpacity() != PixelFormat.OPAQUE ?
            Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;

        Bitmap b = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(b);
       
        // The drawable is scaled to fill the whole iconSize square.
        d.setBounds(0, 0, width, height);
        d.draw(canvas);
       
        return b;
    }
}
