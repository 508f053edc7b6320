/*
 * Layout parameters that place a view on a cell grid by column, row and spans, with setup turning
 * the spans into a pixel width and height from the cell size and gaps. Separate x and y fields
 * hold values set only through their own accessors.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class XCellLayout$XLayoutParams extends ViewGroup.MarginLayoutParams {
    int x;
    int y;

    /**
     * If true, setup() computes width and height from the cell spans.
     */
    public boolean isLockedToGrid = true;

    /**
     * X coordinate of the view in the layout.
     */
    public int cellX;
    /**
     * Y coordinate of the view in the layout.
     */
    public int cellY;

    /**
     * Horizontal span occupied by the view.
     */
    public int cellHSpan = 1;

    /**
     * Vertical span occupied by the view.
     */
    public int cellVSpan = 1;
    
    /**
     * Width and height start as MATCH_PARENT and get real values only when setup runs with
     * isLockedToGrid true.
     */
    public XCellLayout$XLayoutParams(int cellX, int cellY, int cellHSpan, int cellVSpan) {
        super(MATCH_PARENT, MATCH_PARENT);
        this.cellX = cellX;
        this.cellY = cellY;
        this.cellHSpan = cellHSpan;
        this.cellVSpan = cellVSpan;
    }

    public XCellLayout$XLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public XCellLayout$XLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
    
    public XCellLayout$XLayoutParams(XCellLayout$XLayoutParams source) {
        super(source);
        this.cellX = source.cellX;
        this.cellY = source.cellY;
        this.cellHSpan = source.cellHSpan;
        this.cellVSpan = source.cellVSpan;
    }

    /**
     * Gaps fall only between cells, hence span minus one, and margins are subtracted: two columns
     * of 80 with a gap of 10 and margins of 5 each give 2*80 + 10 - 10 = 160. With isLockedToGrid
     * false, width and height stay as they are.
     */
    public void setup(int cellWidth, int cellHeight, int widthGap, int heightGap) {
        if (isLockedToGrid) {
            int myCellHSpan = cellHSpan;
            int myCellVSpan = cellVSpan;
            width = myCellHSpan * cellWidth + ((myCellHSpan - 1) * widthGap) -
                    leftMargin - rightMargin;
            height = myCellVSpan * cellHeight + ((myCellVSpan - 1) * heightGap) -
                    topMargin - bottomMargin;
        }
    }
    
    public String toString() {
        return "(" + this.cellX + ", " + this.cellY + ")";
    }

	public void setWidth(int width) {
		this.width = width;
	}

	public int getWidth() {
		return width;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public int getHeight() {
		return height;
	}
    
	public void setX(int x) {
		this.x = x;
	}

	public int getX() {
		return x;
	}

	public void setY(int y) {
		this.y = y;
	}

	public int getY() {
		return y;
	}
	
}
