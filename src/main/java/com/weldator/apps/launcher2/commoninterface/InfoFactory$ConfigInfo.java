/*
 * Configuration entry whose configValues list starts empty, with owner set to the factory passed
 * to the base.
 */
package com.weldator.apps.launcher2.commoninterface;

import java.util.ArrayList;
import java.util.List;

public class InfoFactory$ConfigInfo extends InfoFactory$BaseInfo {

    final InfoFactory owner;
	// 表示属性名和属性信息
    public List configValues;
 
    public InfoFactory$ConfigInfo(InfoFactory factory) {
        super(factory);
        configValues = new ArrayList();
        owner = factory;
    }
}
