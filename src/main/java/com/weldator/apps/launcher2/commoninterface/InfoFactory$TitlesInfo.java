/*
 * Entry that groups folder titles in a list that starts empty, with owner set to the factory
 * passed to the base.
 */
package com.weldator.apps.launcher2.commoninterface;

import java.util.ArrayList;
import java.util.List;

public class InfoFactory$TitlesInfo extends InfoFactory$BaseInfo {

    public List folderTitles;
    final InfoFactory owner;

    public InfoFactory$TitlesInfo(InfoFactory factory) {
        super(factory);

        folderTitles = new ArrayList();
        owner = factory;
    }
}
