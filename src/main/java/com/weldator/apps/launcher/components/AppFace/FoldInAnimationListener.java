/*
 * Drives a two-panel fold on each animator frame. The front item turns about the X axis from 0
 * toward 85.94367 degrees while rising by travel times progress. The back item turns from
 * -85.94367 degrees back to flat while its downward shift shrinks from travel to zero. Each matrix
 * is rebuilt from a reset, and the shared Camera is saved and restored around each rotation so one
 * panel's turn does not carry into the other. The workspace background alpha follows progress.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.animation.ValueAnimator;
import android.graphics.Camera;
import android.graphics.Matrix;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;

class FoldInAnimationListener
  implements ValueAnimator.AnimatorUpdateListener
{
  final XLauncherAnimUtil animUtil;
  final float backOffset;
  final DrawableItem backItem;
  final Camera camera;
  final DrawableItem frontItem;
  final float pivotX;
  final float pivotY;
  final float travel;
  
  FoldInAnimationListener(XLauncherAnimUtil animUtil, float travel, DrawableItem frontItem, Camera camera, float pivotX, float pivotY, DrawableItem backItem, float backOffset)
  {
    this.animUtil = animUtil;
    this.travel = travel;
    this.frontItem = frontItem;
    this.camera = camera;
    this.pivotX = pivotX;
    this.pivotY = pivotY;
    this.backItem = backItem;
    this.backOffset = backOffset;
  }
  
  @Override
  public void onAnimationUpdate(ValueAnimator animator)
  {
    // progress arrives as a Float, from 0 to 1. For example, at 0.5 the front turns about 43
    // degrees and rises by half of travel.
    float progress = ((Float)animator.getAnimatedValue()).floatValue();
    float frontShift = this.travel * progress;
    Matrix frontMatrix = this.frontItem.getMatrix();
    frontMatrix.reset();
    this.camera.save();
    this.camera.rotateX(85.94367F * progress);
    this.camera.getMatrix(frontMatrix);
    this.camera.restore();
    // The pre and post translations make the front turn around a point at half of pivotX across,
    // and at pivotY plus the status bar height down. The post translation then lifts the front by
    // frontShift.
    frontMatrix.preTranslate(-this.pivotX / 2.0F, -this.pivotY - this.animUtil.statusBarHeight);
    frontMatrix.postTranslate(this.pivotX / 2.0F, this.pivotY + this.animUtil.statusBarHeight - frontShift);
    this.frontItem.updateMatrix(frontMatrix);
    float backShift = (1.0F - progress) * this.travel;
    Matrix backMatrix = this.backItem.getMatrix();
    backMatrix.reset();
    this.camera.save();
    this.camera.rotateX(-85.94367F * (1.0F - progress));
    this.camera.getMatrix(backMatrix);
    this.camera.restore();
    this.animUtil.workspace.getPagedView().setBGAlpha(progress);
    // The back panel turns around backOffset plus the status bar height and sits backShift lower.
    // At progress 1, both backShift and the rotation are 0, so the translations cancel and the
    // panel lies flat in place.
    backMatrix.preTranslate(-this.pivotX / 2.0F, -this.backOffset - this.animUtil.statusBarHeight);
    backMatrix.postTranslate(this.pivotX / 2.0F, backShift + (this.backOffset + this.animUtil.statusBarHeight));
    this.backItem.updateMatrix(backMatrix);
  }
}
