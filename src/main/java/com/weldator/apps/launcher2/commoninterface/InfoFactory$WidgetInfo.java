package com.weldator.apps.launcher2.commoninterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Widget entry. attributes starts empty and owner mirrors the inherited factory.
 */
public class InfoFactory$WidgetInfo extends InfoFactory$BaseInfo {

    final InfoFactory owner;
	// 属性集合
    public List attributes;

    public InfoFactory$WidgetInfo(InfoFactory factory) {
        super(factory);
        attributes = new ArrayList();
        owner = factory;
    }
}
