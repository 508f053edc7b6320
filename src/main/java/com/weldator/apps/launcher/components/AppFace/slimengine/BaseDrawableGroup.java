package com.weldator.apps.launcher.components.AppFace.slimengine;

import android.view.MotionEvent;

import java.util.ArrayList;

/**
 * An item holding children. Children are positioned in the group's local coordinates, drawn in list
 * order (last on top) and hit-tested topmost first. Touch callbacks go to the child that took
 * onDown, then to the group itself when the child does not consume them.
 */
public class BaseDrawableGroup extends DrawableItem {

	protected ArrayList<DrawableItem> items = new ArrayList<DrawableItem>();
	/** Set when something in the group was invalidated, cleared once the group is drawn. */
	protected boolean cacheDirty = true;
	private DrawableItem mTouchTarget;

	public BaseDrawableGroup(XContext context) {
		super(context);
	}

	/** Appends the item on top, taking it from its former group. Adding a child again does nothing. */
	public void addItem(DrawableItem item) {
		if (item == null || item.mParent == this && items.contains(item)) {
			return;
		}
		if (item.mParent != null) {
			item.mParent.removeItem(item);
		}
		items.add(item);
		item.mParent = this;
		invalidate();
	}

	public void removeItem(DrawableItem item) {
		if (item == null || !items.remove(item)) {
			return;
		}
		if (item.mParent == this) {
			item.mParent = null;
		}
		if (mTouchTarget == item) {
			mTouchTarget = null;
		}
		invalidate();
	}

	public int getChildCount() {
		return items.size();
	}

	/** The child at index, or null out of range. */
	public DrawableItem getChildAt(int index) {
		return index >= 0 && index < items.size() ? items.get(index) : null;
	}

	/** Moves the child to the end of the list: drawn last, hit first. */
	public void bringChildToFront(DrawableItem item) {
		if (items.remove(item)) {
			items.add(item);
			invalidate();
		}
	}

	public void bringChildToBack(DrawableItem item) {
		if (items.remove(item)) {
			items.add(0, item);
			invalidate();
		}
	}

	@Override
	public void draw(IDisplayProcess process) {
		super.draw(process);
		cacheDirty = false;
	}

	/** Draws the children in order; subclasses draw their own layer and call super. */
	@Override
	public void onDraw(IDisplayProcess process) {
		for (int i = 0; i < items.size(); i++) {
			DrawableItem child = items.get(i);
			if (child != null) {
				child.draw(process);
			}
		}
	}

	/** Visible, touchable children under the event's point, in drawing order (topmost last). */
	protected ArrayList<DrawableItem> checkHitItems(MotionEvent event) {
		ArrayList<DrawableItem> hits = new ArrayList<DrawableItem>();
		ExchangeManager exchange = mContext.getExchangeManager();
		float x = event.getX();
		float y = event.getY();
		for (int i = 0; i < items.size(); i++) {
			DrawableItem child = items.get(i);
			if (child != null && child.isTouchable() && exchange.checkHit(child, x, y)) {
				hits.add(child);
			}
		}
		return hits;
	}

	@Override
	public void clean() {
		super.clean();
		for (int i = 0; i < items.size(); i++) {
			DrawableItem child = items.get(i);
			child.clean();
			child.mParent = null;
		}
		items.clear();
		mTouchTarget = null;
	}

	// ---- touch: the target child first, then the group

	@Override
	public boolean onDown(MotionEvent e) {
		mTouchTarget = null;
		ArrayList<DrawableItem> hits = checkHitItems(e);
		for (int i = hits.size() - 1; i >= 0; i--) {
			DrawableItem child = hits.get(i);
			if (child.onDown(e)) {
				mTouchTarget = child;
				return true;
			}
		}
		return super.onDown(e);
	}

	@Override
	public boolean onShowPress(MotionEvent e) {
		if (mTouchTarget != null) {
			return mTouchTarget.onShowPress(e);
		}
		return super.onShowPress(e);
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		if (mTouchTarget != null && mTouchTarget.onSingleTapUp(e)) {
			return true;
		}
		return super.onSingleTapUp(e);
	}

	@Override
	boolean dispatchLongClick() {
		if (mTouchTarget != null && mTouchTarget.dispatchLongClick()) {
			return true;
		}
		return super.dispatchLongClick();
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY,
			float velocityX, float velocityY) {
		if (mTouchTarget != null && mTouchTarget.onScroll(e1, e2, distanceX, distanceY, velocityX, velocityY)) {
			return true;
		}
		return super.onScroll(e1, e2, distanceX, distanceY, velocityX, velocityY);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		if (mTouchTarget != null && mTouchTarget.onFling(e1, e2, velocityX, velocityY)) {
			return true;
		}
		return super.onFling(e1, e2, velocityX, velocityY);
	}

	@Override
	public boolean onFingerUp(MotionEvent e) {
		DrawableItem target = mTouchTarget;
		mTouchTarget = null;
		boolean handled = target != null && target.onFingerUp(e);
		return super.onFingerUp(e) || handled;
	}

	@Override
	public boolean onFingerCancel(MotionEvent e) {
		DrawableItem target = mTouchTarget;
		mTouchTarget = null;
		boolean handled = target != null && target.onFingerCancel(e);
		return super.onFingerCancel(e) || handled;
	}
}
