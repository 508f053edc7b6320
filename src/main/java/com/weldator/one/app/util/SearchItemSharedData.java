package com.weldator.one.app.util;

import java.lang.ref.SoftReference;

/**
 * State shared by the items of one SearchList: the offscreen bitmap a selected item draws into.
 */
public class SearchItemSharedData {
	SoftReference offscreenRef;
}
