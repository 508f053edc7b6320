/*
 * Entry for a group of apps: folderApps starts empty and owner is the factory passed to the base.
 */
package com.weldator.apps.launcher2.commoninterface;

import java.util.ArrayList;
import java.util.List;

public class InfoFactory$AppsInfo extends InfoFactory$BaseInfo {

    final InfoFactory owner;
	// 保存APP 信息组
    public List folderApps;

    public InfoFactory$AppsInfo(InfoFactory factory) {
        super(factory);
        folderApps = new ArrayList();
        owner = factory;
    }
}
