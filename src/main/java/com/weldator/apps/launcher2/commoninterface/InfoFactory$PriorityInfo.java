/*
 * Priority entry with an empty priorityRules list and its own ConfigInfo, both tied to the same
 * factory.
 */
package com.weldator.apps.launcher2.commoninterface;

import java.util.ArrayList;
import java.util.List;

public class InfoFactory$PriorityInfo extends InfoFactory$BaseInfo {

    final InfoFactory owner;
    public InfoFactory$ConfigInfo config;
    public List priorityRules;

    public InfoFactory$PriorityInfo(InfoFactory factory) {
        super(factory);
        priorityRules = new ArrayList();
        owner = factory;
        config = new InfoFactory$ConfigInfo(owner);
    }
}
