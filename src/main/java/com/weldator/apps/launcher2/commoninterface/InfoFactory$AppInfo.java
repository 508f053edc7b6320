/*
 * Entry for a single app, with an initially empty attribute list and an owner set to the same
 * factory as its base.
 */
package com.weldator.apps.launcher2.commoninterface;

import java.util.ArrayList;
import java.util.List;

public class InfoFactory$AppInfo extends InfoFactory$BaseInfo {

    final InfoFactory owner;
    public List attrList;

    public InfoFactory$AppInfo(InfoFactory factory) {
        super(factory);
        attrList = new ArrayList();
        owner = factory;
    }
}
