package com.weldator.apps.launcher2.commoninterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Gidget entry. Its attributes list starts empty and owner matches factory.
 */
public class InfoFactory$GidgetInfo extends InfoFactory$BaseInfo {

    final InfoFactory owner;
	// 属性集合
    public List attributes;

    public InfoFactory$GidgetInfo(InfoFactory factory) {
        super(factory);
        attributes = new ArrayList();
        owner = factory;
    }
}
