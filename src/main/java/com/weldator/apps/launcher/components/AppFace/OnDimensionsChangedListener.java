package com.weldator.apps.launcher.components.AppFace;

/**
 * Callback that receives a new width and height when dimensions change.
 */
interface OnDimensionsChangedListener {
    void onDimensionsChanged(int width, int height);
}
