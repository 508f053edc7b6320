package com.weldator.apps.launcher.components.AppFace;

/**
 * Told when the steps a CountdownCallback counts have all finished.
 */
interface OnCountdownFinishedListener {
    void onCountdownFinished();
}
