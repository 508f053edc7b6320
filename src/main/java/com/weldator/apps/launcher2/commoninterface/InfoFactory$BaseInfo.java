/*
 * Base of the InfoFactory entry types: keeps the factory that was passed in, plus a key and a name
 * that both start as empty strings.
 */
package com.weldator.apps.launcher2.commoninterface;

public class InfoFactory$BaseInfo {

    final InfoFactory factory;
    private String key;
    public String name; 


    public InfoFactory$BaseInfo(InfoFactory factory) {
        super();
        this.factory = factory;
        key = "";
        name = "";
    }

	// 返回对应key的值
    public String getKey() {
        return key;
    }

	// 设置对应key 的值
    public void setKey(String key) {
        this.key = key;
    }
}
