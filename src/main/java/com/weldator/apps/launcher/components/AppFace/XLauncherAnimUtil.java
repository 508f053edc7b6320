/*
 * Builds 500 ms linear fold animators between two drawable items. triangularAnimDown animates a
 * fraction from 1 to 0 through FoldOutAnimationListener. triangularAnimUp animates 0 to 1 through
 * FoldInAnimationListener. Each call creates its own Camera and captures the items' size and edge
 * positions once, then passes them and this helper to the update listener. The returned animator
 * is not started here; the caller attaches it and starts it, and the given listener receives its
 * lifecycle events.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Camera;
import android.view.animation.LinearInterpolator;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;
import com.weldator.apps.launcher2.customizer.SettingsValue;

public class XLauncherAnimUtil {
  final int statusBarHeight;
  XWorkspace workspace;

  public XLauncherAnimUtil(Context context, XWorkspace workspace)
  {
    // The status bar height is read once at construction and kept as a final field.
    this.statusBarHeight = SettingsValue.getStatusBarHeight(context);
    this.workspace = workspace;
  }

  public ValueAnimator triangularAnimDown( final DrawableItem sourceView,  final DrawableItem targetView, Animator.AnimatorListener listener)
  {
      // A fresh Camera per animator keeps concurrent fold animations from sharing transform state.
      final Camera internalCamera = new Camera();
    // Sizes and edges are sampled at creation, so later layout changes to either item are not seen
    // by the animation.
    float height = targetView.getHeight();
    float width = targetView.getWidth();
    float bottom = targetView.localRect.bottom;
    final float top = sourceView.localRect.top;
    ValueAnimator animator = ValueAnimator.ofFloat(new float[] { 1.0F, 0.0F });
    animator.setDuration(500L);
    animator.setStartDelay(0L);
    animator.setInterpolator(new LinearInterpolator());
    animator.addListener(listener);
    // Argument order matters: source goes after height and target after bottom, with the source
    // top last.
    animator.addUpdateListener(new FoldOutAnimationListener(this,
            height,
    sourceView,
            internalCamera,
            width,
            bottom,
      targetView,
            top));
    return animator;
  }

  public ValueAnimator triangularAnimUp(final DrawableItem fromImageView,
                                        final DrawableItem toImageView,
                                        Animator.AnimatorListener listener){
      final Camera internalCamera = new Camera();
      float height = toImageView.getHeight();
      float width = toImageView.getWidth();
      float bottom = toImageView.localRect.bottom;
      float top = fromImageView.localRect.top;
      // Despite the variable name, this animator runs the fraction upward from 0 to 1.
      ValueAnimator shrinkAnimation = ValueAnimator.ofFloat(new float[] { 0.0F, 1.0F });
      shrinkAnimation.setDuration(500L);
      shrinkAnimation.setStartDelay(0L);
      shrinkAnimation.setInterpolator(new LinearInterpolator());
      shrinkAnimation.addListener(listener);
      // Here the to-item follows height and the from-item follows bottom, the reverse placement
      // from triangularAnimDown.
      shrinkAnimation.addUpdateListener(new FoldInAnimationListener(this,height,
          toImageView,
          internalCamera,
          width,
          bottom,
          fromImageView,
          top));
      return shrinkAnimation;
  }
}
