package com.weldator.apps.launcher2.commoninterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Widget entry. attibutes starts empty and owner mirrors the inherited factory.
 */
public class InfoFactory$WidgetInfo extends InfoFactory$BaseInfo {

    final InfoFactory owner;
	// 属性集合
    public List attibutes;

    public InfoFactory$WidgetInfo(InfoFactory factory) {
        super(factory);
        attibutes = new ArrayList();
        owner = factory;
    }
}
