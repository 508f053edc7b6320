/*
 * No-argument callback that is fired when a trigger condition is met.
 */
package com.weldator.apps.launcher.components.AppFace;

interface OnTriggerListener {
    void onTriggered();
}
