package com.weldator.apps.launcher.components.AppFace;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;
import com.weldator.apps.launcher2.commoninterface.ItemInfo;

/**
 * Puts a dock item that slid to a new slot at its final x and into the list slot its dockCellX
 * names, so that the list follows the slots again once every neighbour has moved.
 */
class ItemAnimationEndListener extends AnimatorListenerAdapter {
	final XDockViewLayout dockLayout;
	final ItemInfo info;
	final DrawableItem item;
	final int end;
	final boolean last;

	ItemAnimationEndListener(XDockViewLayout v, ItemInfo itemInfo, DrawableItem drawableItem,
			int x, boolean isLast) {
		super();
		dockLayout = v;
		info = itemInfo;
		item = drawableItem;
		end = x;
		last = isLast;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		item.setRelativeX(end);
		dockLayout.getItems().set(info.dockCellX, item);
		if (last) {
			dockLayout.invalidate();
		}
	}
}
