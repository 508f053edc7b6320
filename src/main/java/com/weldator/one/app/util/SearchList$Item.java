/*
 * Holds the data of one search result row or section header: text, up to three detail strings,
 * icon and location bitmaps, an action code, package, class and download URL strings and an opaque
 * param. type is fixed at construction as ITEM or SECTION. toString writes each labelled field
 * followed by a comma, and adds a type label only for those two values.
 */
package com.weldator.one.app.util;

import android.graphics.Bitmap;

public class SearchList$Item {

    public static final int ITEM = 0;
    public static final int SECTION = 1;
    public int action;
    public Bitmap bitmap;
    public Bitmap location;
    public String packageName;
    public String downloadURL;
    public String className;
    public String details;
    public String details2;
    public String details3;
    public Object param;
    public String text;
    public final int type;
    public boolean isLocation = false;
    public boolean appInfo = false;
    
    public SearchList$Item(int type, String text)
    {
        isLocation = false;
        appInfo = false;
        this.type = type;
        this.text = text;
    }

	public String toString(){
		StringBuffer buffer = new StringBuffer();
		buffer.append((new StringBuilder("text:")).append(text).append(",").toString());
		buffer.append((new StringBuilder("action:")).append(action).append(",").toString());
		buffer.append((new StringBuilder("details:")).append(details).append(",").toString());
		buffer.append((new StringBuilder("details2:")).append(details2).append(",").toString());
		buffer.append((new StringBuilder("details3:")).append(details3).append(",").toString());
		switch (type){
			case ITEM:
				buffer.append((new StringBuilder("type:")).append("ITEM,").toString());
			break;
			case SECTION:
				buffer.append((new StringBuilder("type:")).append("SECTION,").toString());
			break;
		}
		
		return buffer.toString();
	}
}
