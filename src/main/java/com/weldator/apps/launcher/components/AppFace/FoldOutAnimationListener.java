/*
 * Drives the same two-panel fold as FoldInAnimationListener on each frame, with the same rotations
 * and shifts worked out from progress. The difference is in the pivots: the front turns around
 * pivotY alone, with no status bar height. For the back panel, the status bar height is added only
 * after the rotation. Each matrix is rebuilt from a reset, with the shared Camera saved and
 * restored around each rotation.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.animation.ValueAnimator;
import android.graphics.Camera;
import android.graphics.Matrix;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;

class FoldOutAnimationListener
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
  
  FoldOutAnimationListener(XLauncherAnimUtil animUtil, float travel, DrawableItem frontItem, Camera camera, float pivotX, float pivotY, DrawableItem backItem, float backOffset)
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
    float progress = ((Float)animator.getAnimatedValue()).floatValue();
    float frontShift = this.travel * progress;
    Matrix frontMatrix = this.frontItem.getMatrix();
    frontMatrix.reset();
    this.camera.save();
    this.camera.rotateX(85.94367F * progress);
    this.camera.getMatrix(frontMatrix);
    this.camera.restore();
    // At progress 0 the rotation and frontShift are both 0, so the two translations cancel and the
    // front stays where it is.
    frontMatrix.preTranslate(-this.pivotX / 2.0F, -this.pivotY);
    frontMatrix.postTranslate(this.pivotX / 2.0F, this.pivotY - frontShift);
    this.frontItem.updateMatrix(frontMatrix);
    float remaining = 1.0F - progress;
    float backShift = remaining * this.travel;
    Matrix backMatrix = this.backItem.getMatrix();
    backMatrix.reset();
    this.camera.save();
    this.camera.rotateX(-85.94367F * (1.0F - progress));
    this.camera.getMatrix(backMatrix);
    this.camera.restore();
    // The edit background fades with the fold: alpha is progress, running 1 to 0.
    this.animUtil.workspace.getPagedView().setBGAlpha(progress);
    // The pre translation leaves out the status bar height, but the post translation adds it. So
    // when progress is 1 (no rotation, backShift 0), the back panel sits one status bar height
    // lower than its own position.
    backMatrix.preTranslate(-this.pivotX / 2.0F, -this.backOffset);
    backMatrix.postTranslate(this.pivotX / 2.0F, backShift + (this.backOffset + this.animUtil.statusBarHeight));
    this.backItem.updateMatrix(backMatrix);
  }
}
