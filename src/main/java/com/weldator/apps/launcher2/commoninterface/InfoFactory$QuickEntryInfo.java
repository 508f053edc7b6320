/*
 * Quick entry whose attribute list starts empty and whose needSaveSnap flag starts as true, with
 * owner set to the same factory.
 */
package com.weldator.apps.launcher2.commoninterface;

import java.util.ArrayList;
import java.util.List;

public class InfoFactory$QuickEntryInfo extends InfoFactory$BaseInfo {

    final InfoFactory owner;
    public boolean needSaveSnap;
    public List attrList;

    public InfoFactory$QuickEntryInfo(InfoFactory factory) {
        super(factory);
        needSaveSnap = true;
        attrList = new ArrayList();
        owner = factory;
    }
}
