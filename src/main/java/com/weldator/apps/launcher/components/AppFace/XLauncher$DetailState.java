/*
 * Enumerates the launcher's detail states: normal, three applying states, and backup.
 */
package com.weldator.apps.launcher.components.AppFace;

public enum XLauncher$DetailState {
  NORMAL, ICONSTYLEAPPLING, THEMEAPPLING, SCENEAPPLING, SCENEBACKUP;
}
