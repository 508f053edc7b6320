package com.weldator.apps.launcher2.commoninterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Gidget entry. Its attibutes list starts empty and owner matches factory.
 */
public class InfoFactory$GidgetInfo extends InfoFactory$BaseInfo {

    final InfoFactory owner;
	// 属性集合
    public List attibutes;

    public InfoFactory$GidgetInfo(InfoFactory factory) {
        super(factory);
        attibutes = new ArrayList();
        owner = factory;
    }
}
