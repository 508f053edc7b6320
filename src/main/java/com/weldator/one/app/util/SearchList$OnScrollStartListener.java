/*
 * Callback that SearchList invokes when a touch goes down outside scroll mode.
 */
package com.weldator.one.app.util;

public interface SearchList$OnScrollStartListener
{
	public abstract void onScrollStart();
}
