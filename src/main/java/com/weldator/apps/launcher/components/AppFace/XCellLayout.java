package com.weldator.apps.launcher.components.AppFace;

import android.content.res.Resources;

import com.weldator.apps.plus.launcher.R;

public class XCellLayout {
	/**
	 * Uses the smaller cell side for both axes. With cells of 80 by 100 and a width of 170,
	 * smallerSize is 80 and spanX = ceil(2.125) = 3, then capped at maxSpanX. out is filled in place,
	 * or a new array is made when it is null.
	 */
	public static int[] rectToCell(Resources resources, int width, int height,
                                   int[] out, int maxSpanX, int maxSpanY) {
        // Always assume we're working with the smallest span to make sure we
        // reserve enough space in both orientations.
        int smallerSize = Math.min(
                resources.getDimensionPixelSize(R.dimen.leos_workspace_cell_width),
                resources.getDimensionPixelSize(R.dimen.leos_workspace_cell_height));
        // Always round up to next largest cell
        int spanX = (int) Math.ceil(width / (float) smallerSize);
        int spanY = (int) Math.ceil(height / (float) smallerSize);

        if (spanX > maxSpanX)
        	spanX = maxSpanX;
        if (spanY > maxSpanY)
        	spanY = maxSpanY;
        if (out == null) {
            out = new int[2];
        }

        out[0] = spanX;
        out[1] = spanY;

        return out;
    }
	
	/**
	 * Scans rows top to bottom and columns left to right. The first accepted position goes into
	 * vacant. occupied is indexed [x][y].
	 */
	public static boolean findVacantCell(int[] vacant, int spanX, int spanY,
			int xCount, int yCount, boolean[][] occupied){
		 for (int y = 0; y < yCount; y++) {
             for (int x = 0; x < xCount; x++) {
                 boolean available = !occupied[x][y] && x + spanX <= xCount && y + spanY <= yCount;
out:             for (int i = x; i < x + spanX && available; i++) {
                     for (int j = y; j < y + spanY; j++) {
                         available = available && !occupied[i][j];
                         if (!available) break out;
                     }
                 }
                 if (available) {
                     vacant[0] = x;
                     vacant[1] = y;
                     return true;
                 }
             }
         }
		 return false;
	}
}
