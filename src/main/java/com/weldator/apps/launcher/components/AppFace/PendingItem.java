/*
 * Plain record of an item's type, intent, timestamp and target screen cell, with no behavior.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.content.Intent;

class PendingItem {

    int itemType;
    Intent intent;
    long timestamp;
    int cellX;
    int cellY;
    int screen;

}
