/*
 * Binds one slice of the loader's item list, described by a start index and a count.
 */
package com.weldator.apps.launcher.components.AppFace;

import java.util.ArrayList;

class BindItemsTask implements Runnable {
    BindItemsTask(LoaderTask loaderTask, XLauncherModel.Callbacks callbacks, ArrayList arrayList,
            int start, int count) {
        this.loader = loaderTask;
        this.callbacks = callbacks;
        this.items = arrayList;
        this.start = start;
        this.count = count;
    }

    final XLauncherModel.Callbacks callbacks;
    final int count;
    final ArrayList items;
    final LoaderTask loader;
    final int start;

    @Override
    public void run() {
        XLauncherModel.Callbacks cb = loader.getValidCallbacks(callbacks);
        if (cb != null) {
            // The launcher receives start and an end of start + count; for example, start 20 with
            // count 10 gives 20 and 30.
            cb.bindItems(items, start, start + count);
        }
    }
}
