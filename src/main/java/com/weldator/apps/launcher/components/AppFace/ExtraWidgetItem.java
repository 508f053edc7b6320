package com.weldator.apps.launcher.components.AppFace;

/** An entry of the panel's widgets tab that is no widget: "Add folder" (101), "Other widgets" (102). */
class ExtraWidgetItem {
    final int iconResId;
    final int labelResId;
    final int itemType;

    ExtraWidgetItem(int iconResId, int labelResId, int itemType) {
        this.iconResId = iconResId;
        this.labelResId = labelResId;
        this.itemType = itemType;
    }
}
