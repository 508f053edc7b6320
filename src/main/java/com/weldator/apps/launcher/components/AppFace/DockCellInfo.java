/*
 * Pairs a dock reference with a cell index and row and column indices, all three kept as mutable
 * ints.
 */
package com.weldator.apps.launcher.components.AppFace;

class DockCellInfo {
    final XSmartDock dock;
    int cellIndex;
    int rowIndex;
    int columnIndex;

    DockCellInfo(XSmartDock xsmartdock, int i, int j, int k) {
        dock = xsmartdock;
        cellIndex = i;
        rowIndex = j;
        columnIndex = k;
    }
}
