/*
 * Two modes for the content tab host: normal browsing and edit.
 */
package com.weldator.apps.launcher.components.AppFace;

public enum XScreenContentTabHost$StateX {
        NORMAL, EDIT
    };
