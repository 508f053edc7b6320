/*
 * Lays out dock items in one horizontal row of equal slots, and lets the row be dragged and flung
 * sideways when it is wider than the screen. A slot's x is layoutLeftPadding plus index times
 * (cellWidth + cellDistance). findTargetCell, adjustLayout, the reorder animation and
 * initLayoutAfterAdjust all share this formula, while ItemInfo.dockCellX records each item's slot.
 * Scrolling moves the group's own relative x, which is kept between 0 and screenWidth minus the
 * row width. resize must run first because it supplies screenWidth and the row rectangle.
 * findTargetCell turns a touch x into a slot index, and animateItemToPosition moves an item to a
 * slot, shifting the items between by one slot with animators handed to the renderer.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.weldator.apps.launcher.components.AppFace.slimengine.BaseDrawableGroup;
import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;
import com.weldator.apps.launcher.components.AppFace.slimengine.IDisplayProcess;
import com.weldator.apps.launcher.components.AppFace.slimengine.XContext;
import com.weldator.apps.launcher2.commoninterface.ItemInfo;
import com.weldator.apps.plus.launcher.R;

import java.util.ArrayList;

public class XDockViewLayout extends BaseDrawableGroup{
	
	
	protected static final String TAG = "XDockView";
	
	/**
	 * Slot size in pixels, set by the constructor from dimension resources; the horizontal pitch
	 * between slots is cellWidth + cellDistance.
	 */
	private int cellWidth =0;
	private int cellHeight =0;
	private int cellDistance = 0;
	private int layoutLeftPadding = 0;
	/**
	 * Display width in pixels, zero until resize runs; the scroll clamps, the fling cap and the
	 * scroll duration all use it.
	 */
	private int screenWidth =0;
	
	private XLauncher launcher = null;
	private XContext context = null;
	/**
	 * The running fling scroll animation, kept so that a new drag can cancel it.
	 */
	private ValueAnimator scrollAnimator = null;
	
	public XDockViewLayout(XContext context) {
		super(context);
		// Needs the engine's Android context to be the XLauncher activity; otherwise this cast
		// throws ClassCastException.
		launcher = (XLauncher) context.getContext();
		this.context = context;	
		Resources res = context.getResources();
		int imageWidth = res.getDimensionPixelSize(R.dimen.app_icon_drawable_size);
        int imagePaddingLeft = res.getDimensionPixelOffset(R.dimen.xscreen_mng_tab_apps_image_padding_left);
        int imagePaddingTop = res.getDimensionPixelOffset(R.dimen.xscreen_mng_tab_apps_image_padding_top);
        int imagePaddingRight = res.getDimensionPixelOffset(R.dimen.xscreen_mng_tab_apps_image_padding_right);
        int imagePaddingBottom = res.getDimensionPixelOffset(R.dimen.xscreen_mng_tab_apps_image_padding_bottom);
        int textSize = res.getDimensionPixelSize(R.dimen.xscreen_mng_tab_widgets_text_size_edit);
        layoutLeftPadding = this.context.getResources().getDimensionPixelSize(R.dimen.xdock_layout_padding_left);
        cellDistance = this.context.getResources().getDimensionPixelSize(R.dimen.xdock_layout_apps_padding_distance);

        
        // For example, an image of 96 with left and right paddings of 12 gives a cellWidth of 120;
        // the height also adds the label text size.
        cellWidth = imagePaddingLeft + imageWidth + imagePaddingRight;
        cellHeight = imagePaddingTop + imageWidth + textSize + imagePaddingBottom;
        
	}	
	
	/**
	 * Maps a touch x in screen pixels to a slot index. Adding the absolute relative x converts it
	 * to row coordinates, since the scroll code keeps relative x at or below zero. The second
	 * entry is always 0.
	 */
	public int[] findTargetCell(int x, int y){

		int[] target = {0,0};
		target[0] = (int) ( ( x + Math.abs(getRelativeX()) - layoutLeftPadding  ) / (cellDistance + cellWidth) );// making the range as 0-len;
		// Rounds to the next slot once the offset passes the cell's midpoint. With padding 10,
		// cell 80 and distance 20, x = 160 gives 150 / 100 = 1, and 150 is over 100 + 40, so the
		// target becomes 2.
		if(x + Math.abs(getRelativeX()) - layoutLeftPadding > target[0] * (cellDistance + cellWidth ) + cellWidth /2 ){
			target[0] ++;
		}
		// The cap is items.size(), not size minus one, so a point past the last item yields the
		// free slot after it.
		if( target[0] > items.size()){
			target[0] = items.size();
		}
		
		return target;
	}
	
	@Override
	public void resize(RectF rect) {
		
		// screenWidth comes from the default display rather than from rect, so the scroll bounds
		// use the full display width.
		WindowManager wm = (WindowManager) launcher.getSystemService(Context.WINDOW_SERVICE);  
        Display display = wm.getDefaultDisplay();    
        DisplayMetrics dm = new DisplayMetrics(); 
        display.getMetrics(dm);
        screenWidth = dm.widthPixels;
        
        localRect = rect;
	}
	
	@Override
	public void onDraw(IDisplayProcess displayProcess) {
		super.onDraw(displayProcess);
	}
	

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY, float screenX, float screenY) {
		
		// A new drag stops any fling animation still running, so the two do not both move the row.
		if (scrollAnimator!=null){
			scrollAnimator.cancel();
			scrollAnimator = null;
		}
		
		int deltaX = (int) distanceX;
		if (deltaX!=0){
			
			// Positive distanceX moves the row left, and newX = relX - deltaX is clamped so the
			// row's right end never passes the screen's right edge. For example, screen 1000, row
			// 1500, relX -450 and deltaX 100 give -550, which is clamped to -500. A row already
			// showing its right end returns early.
			if (deltaX>0){
				if (getRelativeX() + localRect.width() <= screenWidth)
					return true;
				else{
					int newX = (int) (getRelativeX() - deltaX); 
					if (newX <= (screenWidth - localRect.width())){
						newX = (int) (screenWidth - localRect.width());
					}
					setRelativeX(newX);
				}
					
			}
			// Negative distanceX moves the row right, clamped so that its left edge stops at 0.
			if (deltaX<0){
				if (getRelativeX()>= 0)
					return true;
				else{
					int newX =(int) (getRelativeX() - deltaX);
					if (newX > 0)
						newX = 0;
					setRelativeX(newX);
				}
			}
			invalidate();
		}
		return true;
	}	

    @Override
    public boolean onDown(MotionEvent event) {
        super.onDown(event);
        return true;
    }
    
    @Override
    public boolean onFingerUp(MotionEvent event) {
        Log.d(TAG, "onFingerUp ");
        return true;
    }
    
    @Override
    public boolean onFingerCancel(MotionEvent event) {
        Log.d(TAG, "onFingerUp ");
    	return true;
    }
    
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    	
    	int maxScrollLeft = screenWidth / 2;	// a fling scrolls at most half a screen
    	int animLen = 0;
    	int rightScreenEdge = 0;
    	// A negative velocity pulls the row left by the hidden width to its right, capped at half
    	// a screen. For example, row 1500, screen 1000 and relX -200 leave 300 hidden, so the row
    	// animates to -500.
    	if (velocityX < 0){
    		if (getRelativeX() + localRect.width() <= screenWidth){
    			return true;
    		}
    		else{
    			rightScreenEdge = (int) (localRect.width() - screenWidth - Math.abs(getRelativeX()));	    			
    			animLen = rightScreenEdge > maxScrollLeft ? maxScrollLeft: rightScreenEdge; 
    			animateScrollBy(animLen);
    		}
    	}
    	// A positive velocity scrolls right by the hidden width on the left, which is |relX|, with
    	// the same half-screen cap, so it ends at most at 0.
    	if (velocityX>0){
    		if (getRelativeX() >= 0){
    			return true;
    		}else{
    			rightScreenEdge = (int) Math.abs(getRelativeX());
    			animLen = rightScreenEdge > maxScrollLeft ? maxScrollLeft: rightScreenEdge;
    			animateScrollBy(-animLen);
    		}
    	}
    	
    	return cacheDirty;
    }
    
    public int getLayoutLeftPadding() {
		return layoutLeftPadding;
	}
    
    public int getCellDistance(){
    	return cellDistance;
    }

	public int getCellWidth() {
		return cellWidth;
	}

	public int getCellHeight() {
		return cellHeight;
	}
	
	/**
	 * Snaps every item straight to the slot of its list index and renumbers dockCellX to match,
	 * without animation.
	 */
	public void adjustLayout(){
		
		ArrayList<DrawableItem> items = this.items;
		
		for(int i= 0 ; i< items.size(); i++) {		    
				DrawableItem drawItem = items.get(i);
				ItemInfo iteminfo = (ItemInfo)(drawItem.getTag());
				drawItem.setRelativeX( (cellDistance +cellWidth ) * i + layoutLeftPadding);
				iteminfo.dockCellX = i;
		}
	}
	
	public void showAllItems(){
		
		ArrayList<DrawableItem> items = this.items;
		
		for(int i= 0 ; i< items.size(); i++) {		    
				DrawableItem drawItem = items.get(i);
				drawItem.setVisibility(true);
		}
	}
	
	/**
	 * Moves item from its current slot (dockCellX) to target, shifting each item between them one
	 * slot toward the gap with an animation; duration applies to each neighbour's animator.
	 * Returns false when nothing moves or either slot is -1.
	 */
	public boolean animateItemToPosition(DrawableItem item , int target , int duration){
		
		if( item == null)
			return false;
		
		ItemInfo info = (ItemInfo)item.getTag();
		Log.d(TAG, "animateItemToPosition, info: "+info);
		int formerCellX = info.dockCellX;
		Log.d(TAG, "animateItemToPosition, formerCellX: "+ formerCellX +", target: "+ target);
		if (formerCellX == target){
			return false;
		}
		
		// Clamps to the last slot, after which the item may already be there; hence the repeat
		// comparison below. For example, with four items, former 3 and target 4, target becomes 3
		// and the method returns false.
		if (target >= items.size()){
			target = items.size() -1;
			Log.d(TAG, "animateItemToPosition, formerCellX: "+ formerCellX +", target: "+ target);
		}
		
		if( formerCellX == target || formerCellX==-1 || target ==-1){
			Log.e(TAG, "animateItemToPosition, formerCellX: "+ formerCellX +", target: "+ target);
            return false;			
		}
		
		int start = 0;
		int end = 0;
		int deltX = 1; 
		
		// Moving right, from 1 to 3, shifts items 2 and 3 left to slots 1 and 2; moving left, from
		// 3 to 1, shifts items 1 and 2 right to slots 2 and 3.
		if (formerCellX < target){			
			start = formerCellX + 1;
			end = target;
			deltX = -1;
		}else{
			start = target;
			end = formerCellX - 1;
			deltX = 1;
		}
		
		Log.d(TAG, "animateItemToPosition, start: "+ start +", end: "+ end +", deltX: "+ deltX);
		ArrayList<DrawableItem> items = this.items;
		DrawableItem preItem;
		ItemInfo preInfo;
		int preDistance;
		int ndistance;
		boolean last;
		
		
		
		if (deltX ==1){			
			// Each neighbour's dockCellX changes at once while its x is animated from the old slot
			// to the new one; last marks the final animator injected (start here, end in the other
			// branch).
			for(int i= end; i>=start ; i--) {	
			    if ( i >= items.size()){
			    	Log.e(TAG, "animateItemToPosition index error");
	                break;
			    }
				preItem = items.get(i);
				preInfo = (ItemInfo)preItem.getTag();
				Log.d(TAG, "animateItemToPosition, preCellX: "+ i);
				preDistance = (int) (i * (cellWidth + cellDistance) + layoutLeftPadding);
				Log.d(TAG, "animateItemToPosition, preDistance: "+ preDistance);
				
				preInfo.dockCellX = i + deltX;
				ndistance = preInfo.dockCellX * (cellWidth + cellDistance)  + layoutLeftPadding;
				Log.d(TAG, "animateItemToPosition, ndistance: "+ ndistance);
				
				Log.d(TAG, "animateItemToPosition, set items, index: "+ i + "dockCellX" + preInfo.dockCellX);
				if (i==start)
					last = true;
				else
					last = false;
				ValueAnimator anim = createItemAnimator(preItem, preInfo,  preDistance, ndistance , duration , last);
				context.getRenderer().injectAnimation(anim, false);
			}
		}else{
			for(int i= start ; i<= end; i++) {	
				if ( i >= items.size()){
					Log.e(TAG, "animateItemToPosition index error");
	                break;
				}
				preItem = items.get(i);
				preInfo = (ItemInfo)preItem.getTag();
				Log.d(TAG, "animateItemToPosition, preCellX: "+ i);
				preDistance = (int) (i * (cellWidth + cellDistance) + layoutLeftPadding);
				Log.d(TAG, "animateItemToPosition, preDistance: "+ preDistance);
				
				preInfo.dockCellX = i + deltX;
				ndistance = preInfo.dockCellX * (cellWidth + cellDistance)  + layoutLeftPadding;
				Log.d(TAG, "animateItemToPosition, ndistance: "+ ndistance);
				
				Log.d(TAG, "animateItemToPosition, set items, index: "+ i + "dockCellX" + preInfo.dockCellX);
				if (i==end)
					last = true;
				else
					last = false;
				ValueAnimator anim = createItemAnimator(preItem, preInfo,  preDistance, ndistance , duration , last);	
				context.getRenderer().injectAnimation(anim, false);
			}
		}
		
		Log.d(TAG, "animateItemToPosition, formerCellX: "+ formerCellX);
		// pDistance is the moved item's old slot x; only the target x below is applied.
		int pDistance = (int) (formerCellX * (cellWidth + cellDistance) + layoutLeftPadding);
		Log.d(TAG, "animateItemToPosition, pDistance: "+ pDistance);
		
		int mdistance = (int) (target * (cellWidth + cellDistance) + layoutLeftPadding);
		Log.d(TAG, "animateItemToPosition, mdistance: "+ mdistance);
		// Only the moved item's list slot is written here, and the item jumps to the target x
		// without animation; the neighbours keep their list indices, and only their dockCellX
		// changed above.
		info.dockCellX = target;
		items.set(info.dockCellX, item);
		Log.d(TAG, "animateItemToPosition, set items, index: "+ formerCellX + "dockCellX" + info.dockCellX);
		item.setRelativeX(mdistance);
		
		return true;
	}
	
	/**
	 * Builds a float animator from start x to end x; its update listener moves item, and its end
	 * listener receives info, item, the final x and the last flag. The caller injects it into the
	 * renderer.
	 */
	private ValueAnimator createItemAnimator(DrawableItem item , ItemInfo info , int start , int end , int duration , boolean last){
		
		ValueAnimator va = ValueAnimator.ofFloat(start , end);
		ItemPositionUpdateListener updateListener = new ItemPositionUpdateListener(XDockViewLayout.this,
				item);
		va.addUpdateListener(updateListener);
		ItemAnimationEndListener endListener = new ItemAnimationEndListener(XDockViewLayout.this,
				info , item ,end , last );
		va.addListener(endListener);
		va.setInterpolator(new AccelerateDecelerateInterpolator());
		va.setDuration(duration);
		return va;
	}

	/**
	 * Logs each item's slot, list index and x, so that dockCellX can be compared with list order.
	 */
	final void dumpItems() {
		int i=0;
		for(i= 0 ; i< items.size(); i++) {		    
			DrawableItem dragView = (DrawableItem) items.get(i);
			ItemInfo iteminfo = (ItemInfo)(dragView.getTag());
			Log.d(TAG,"dumpItems, item dockCellX: " + iteminfo.dockCellX 
						+", index: " + i 
						+", RelativeX: " + dragView.getRelativeX());
		}
	}
	
	/**
	 * Renumbers dockCellX to list order and animates each item over 300 ms from its old slot x,
	 * shifted left by xOffset, to the slot x of its list index.
	 */
	public void initLayoutAfterAdjust(int index, int xOffset){
		
		ArrayList<DrawableItem> items = this.items;
		
		for(int i= 0 ; i< items.size(); i++) {		    
				DrawableItem drawItem = items.get(i);
				ItemInfo iteminfo = (ItemInfo)(drawItem.getTag());
				int preCellX =   iteminfo.dockCellX;
				Log.d(TAG, "initLayoutAfterAdjust, preCellX: "+ preCellX);
				int preDistance = preCellX * (cellWidth + cellDistance) + layoutLeftPadding - xOffset;
				Log.d(TAG, "initLayoutAfterAdjust, preDistance: "+ preDistance);
				iteminfo.dockCellX = i;
				int mdistance = (int) (i * (cellWidth + cellDistance) + layoutLeftPadding );
				// The item at index starts on its destination, so its animator leaves it in place.
				if (i == index){
					preDistance = mdistance;
				}
		        Log.d(TAG, "initLayoutAfterAdjust, mdistance: "+ mdistance);				
		        ValueAnimator va = ValueAnimator.ofFloat(preDistance , mdistance);
				LayoutItemUpdateListener  updateListener = new LayoutItemUpdateListener(XDockViewLayout.this,
					drawItem);
				va.addUpdateListener(updateListener);
				LayoutAdjustEndListener endListener = new LayoutAdjustEndListener(XDockViewLayout.this);
				va.addListener(endListener);
				va.setInterpolator(new AccelerateInterpolator(0.2f));
				va.setDuration(300);
				context.getRenderer().injectAnimation(va, false);
		}
	}
	
	public ArrayList<DrawableItem> getItems(){
		return items;
	}
	
	/**
	 * Animates the row's relative x from its current value to that value minus deltaX, so a
	 * positive deltaX scrolls left. The duration scales with distance: deltaX 300 on a 1000-pixel
	 * screen gives 300 * 800 / 500 = 480 ms.
	 */
	void animateScrollBy(int deltaX){
		
		float position = getRelativeX();
		int duration = Math.abs(deltaX) * 800 /( screenWidth /2 );	// 800 ms per half screen width
		ValueAnimator va = ValueAnimator.ofFloat(position, position - deltaX);
		va.setInterpolator(new DecelerateInterpolator(2f));
		va.setDuration(duration);
		
		DockRelativeXListener dockRelativeXListener = new DockRelativeXListener(
				XDockViewLayout.this);
		va.addUpdateListener(dockRelativeXListener);
		ScrollEndListener scrollEndListener = new ScrollEndListener(
				XDockViewLayout.this);
		va.addListener(scrollEndListener);
		// Kept so that onScroll can cancel this animation when a drag starts.
		scrollAnimator = va;
		context.getRenderer().injectAnimation(va, false);
		
	}	
	
}
