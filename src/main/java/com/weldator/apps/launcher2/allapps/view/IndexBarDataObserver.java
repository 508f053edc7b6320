/*
 * Keeps the index bar's labels in step with its adapter: each data change reloads the sections,
 * recomputes their bounds and redraws.
 */
package com.weldator.apps.launcher2.allapps.view;

import android.database.DataSetObserver;

class IndexBarDataObserver extends DataSetObserver{

    final IndexBarView indexBar;

    /**
     * Constructor
     *
     * @param indexBar IndexBarView
     */
    IndexBarDataObserver(final IndexBarView indexBar) {
        this.indexBar = indexBar;
    }

    @Override
    public void onChanged() {
        indexBar.updateSections();
    }
}
