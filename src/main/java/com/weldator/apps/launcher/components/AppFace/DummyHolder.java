/*
 * Empty class with no fields and only a no-argument constructor.
 */
package com.weldator.apps.launcher.components.AppFace;

class DummyHolder {

    DummyHolder() {
    }
}
