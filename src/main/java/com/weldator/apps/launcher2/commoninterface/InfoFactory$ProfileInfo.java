/*
 * Profile entry that groups lists of folders, priorities, widgets, settings, quick entries and
 * gidgets. Each list starts empty, and singleLayer starts as true.
 */
package com.weldator.apps.launcher2.commoninterface;

import java.util.ArrayList;
import java.util.List;

public class InfoFactory$ProfileInfo extends InfoFactory$BaseInfo {

    final InfoFactory owner;
    public boolean singleLayer;
	// 自定义图标组信息
    public List folders;
	// 优先级信息
    public List priorities;
	// widget 信息
    public List widgets;
    public List settings;
	// quickentry信息
    public List quickentries;
	// gidget 信息
    public List gidgets;

	// 构造函数
    public InfoFactory$ProfileInfo(InfoFactory factory) {
        super(factory);

        // Starts as a single-layer profile until a caller changes it.
        singleLayer = true;
        folders = new ArrayList();
        priorities = new ArrayList();
        widgets = new ArrayList();
        settings = new ArrayList();
        quickentries = new ArrayList();
        gidgets = new ArrayList();
        owner = factory;
    }
}
