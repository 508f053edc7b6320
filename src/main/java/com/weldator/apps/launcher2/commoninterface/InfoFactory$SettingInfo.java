/*
 * Setting entry with an initially empty attribute list, whose owner is the factory passed to the
 * base.
 */
package com.weldator.apps.launcher2.commoninterface;

import java.util.ArrayList;
import java.util.List;

public class InfoFactory$SettingInfo extends InfoFactory$BaseInfo {

    final InfoFactory owner;
    public List attrList;

    public InfoFactory$SettingInfo(InfoFactory factory) {
        super(factory);
        attrList = new ArrayList();
        owner = factory;
    }
}
