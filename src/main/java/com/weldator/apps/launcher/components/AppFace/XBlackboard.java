/*
 * Full-size black rectangle that is added to a drawable group, with its opacity faded in and out
 * by a BlackboardAlphaAnimator. show attaches it to the group, sizes it to the parent and moves it
 * to the front or back. hide sets the requested level to zero and starts the animator. alpha keeps
 * the configured opacity, while currentAlpha records the level that the latest show or hide asked
 * for.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.Log;

import com.weldator.apps.launcher.components.AppFace.slimengine.BaseDrawableGroup;
import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;
import com.weldator.apps.launcher.components.AppFace.slimengine.IDisplayProcess;
import com.weldator.apps.launcher.components.AppFace.slimengine.XContext;

public class XBlackboard extends DrawableItem {

	private BaseDrawableGroup drawableGroup;
	private float alpha = 1f;
	float currentAlpha = 1;

	public XBlackboard(XContext context, BaseDrawableGroup group, float alpha) {
		super(context);
		this.drawableGroup = group;
		this.alpha = alpha;
		animator = new BlackboardAlphaAnimator(this);
	}

	private BlackboardAlphaAnimator animator;

	/**
	 * Hides from the current group before switching, so the fade-out runs in the old group.
	 */
	public void setClassroom(BaseDrawableGroup aClassroom) {
		hide();
		drawableGroup = aClassroom;
	}

	@Override
	public void setAlpha(float a) {
		// Always stored, but only applied and redrawn once the item has a parent.
		alpha = a;
		if (getParent() != null) {
			super.setAlpha(alpha);
			invalidate();
		}
	}

	public void setTargetAlpha(float a) {
		alpha = a;
	}

	final void applyAlpha(float a) {
		super.setAlpha(a);
	}

	public void show() {
		show(false);
	}

	public void show(boolean toFront) {
		show(toFront, true);
	}

	public void show(boolean toFront, boolean anima) {
		if (drawableGroup == null)
			return;
		if (anima) {
			// Starting from 0 lets the animator fade up from transparent; without animation the
			// target is applied at once further down.
			applyAlpha(0);
		}
		currentAlpha = alpha;
		drawableGroup.addItem(this);
		// Comes after addItem because the size is read from getParent().
		resize(new RectF(0, 0, getParent().getWidth(), getParent().getHeight()));
		if (toFront) {
			drawableGroup.bringChildToFront(this);
		} else {
			drawableGroup.bringChildToBack(this);
		}
		if (anima) {
			animator.start();
		} else {
			applyAlpha(currentAlpha);
		}
	}

	public void hide() {
		if (drawableGroup == null)
			return;
		currentAlpha = 0;
		animator.start();
	}

	public void hide(boolean anima) {
		Log.i("test_sr", "hide -----anima");
		if (drawableGroup == null) {
			return;
		}

		if (!anima) {
			Log.i("test_sr", "why come in");
			currentAlpha = 0;
			applyAlpha(currentAlpha);
			invalidate();
		} else {
			hide();
		}
	}

	@Override
	public void onDraw(IDisplayProcess process) {
		// Nothing is painted while fully transparent.
		if (getAlpha() > 0) {
			getPaint().setColor(Color.BLACK);
			getPaint().setStyle(Paint.Style.FILL);
			updateFinalAlpha();
			process.drawRect(0, 0, getWidth(), getHeight(), getPaint());
		}
	}

}
