package com.weldator.apps.launcher.components.AppFace;

/**
 * One drag in progress: where the finger is in the drag layer, where it holds the dragged view,
 * the view, the dragged item and where it came from.
 */
public class XDropTarget$XDragObject {
    public int x;
    public int y;
    public int xOffset;
    public int yOffset;
    public XDragView dragView;
    public Object dragInfo;
    public XDragSource dragSource;
    public boolean dragComplete;
    public boolean cancelled;
}
