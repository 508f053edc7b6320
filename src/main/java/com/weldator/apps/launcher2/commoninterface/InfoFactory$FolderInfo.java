/*
 * Folder entry that holds its own ConfigInfo, an AppsInfo for its apps and an empty title list,
 * all tied to the same factory.
 */
package com.weldator.apps.launcher2.commoninterface;

import java.util.ArrayList;
import java.util.List;

public class InfoFactory$FolderInfo extends InfoFactory$BaseInfo {

    final InfoFactory owner;
    public InfoFactory$ConfigInfo config;
    public List titleList = new ArrayList();
	// 用于保存分组中的APP 信息
    public InfoFactory$AppsInfo appList;

	// 构造函数 
    public InfoFactory$FolderInfo(InfoFactory factory) {
        super(factory);

        owner = factory;
        config = new InfoFactory$ConfigInfo(owner);
        appList = new InfoFactory$AppsInfo(owner);
    }

    @Override
    public boolean equals(Object object) {
        boolean isEqual = false;
        if (!(object instanceof InfoFactory$FolderInfo)) {
            isEqual = false;
        } else {
            // BaseInfo does not override equals, so this is identity: two distinct folders are
            // never equal, even when they share a key.
            isEqual = super.equals(object);
        }
        return isEqual;
    }
}
