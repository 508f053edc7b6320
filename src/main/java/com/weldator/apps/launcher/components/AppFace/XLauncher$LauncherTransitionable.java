/*
 * Callback pair invoked around a launcher transition; toWorkspace tells the direction, and the
 * start hook returns a boolean.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.animation.Animator;

public interface XLauncher$LauncherTransitionable {
  public abstract void onLauncherTransitionEnd(XLauncher launcher, Animator animator, boolean toWorkspace);

  public abstract boolean onLauncherTransitionStart(XLauncher launcher, Animator animator, boolean toWorkspace);
}
