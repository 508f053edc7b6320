/*
 * Singleton reached through INSTANCE, since the constructor is private; entries take it as their
 * factory.
 */
package com.weldator.apps.launcher2.commoninterface;

public class InfoFactory {

    public static final InfoFactory INSTANCE = new InfoFactory();

    private InfoFactory() {
        super();
    }
}
