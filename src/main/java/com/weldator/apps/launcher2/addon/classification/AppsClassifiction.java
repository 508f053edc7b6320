package com.weldator.apps.launcher2.addon.classification;

import android.content.Context;

import java.util.ArrayList;
import java.util.Map;

/**
 * One-tap classification of apps into category folders. The apps of the data go into the folder of
 * their category: an existing one, found by its name, or a new one on the last page with a free
 * cell, a page being added when none has one. The launcher side says where containers and free
 * cells are.
 */
public abstract class AppsClassifiction {
    protected Context mContext;
    private final AppsClassificationData mData;

    public AppsClassifiction(Context context) {
        this(context, new AppsClassificationData(context));
    }

    public AppsClassifiction(Context context, AppsClassificationData data) {
        mContext = context;
        mData = data;
    }

    /** Category name to its apps, each as "package/class/category". */
    public Map<String, ArrayList<String>> getAppsCategory() {
        return mData.getAppsCategory();
    }

    /** Files every app of the data; returns how many folders took apps. */
    public int classify() {
        int filled = 0;
        for (Map.Entry<String, ArrayList<String>> entry : getAppsCategory().entrySet()) {
            if (entry.getValue().isEmpty()) {
                continue;
            }
            Object container = findContainerByName(entry.getKey());
            if (container != null) {
                addCategoryAppsToContainer(container, entry.getValue());
                filled++;
                continue;
            }
            int screen = findEnoughSpace(1);
            if (screen < 0 && addNewScreen(1) > 0) {
                screen = getWorkSpaceScreenNums() - 1;
            }
            if (screen < 0) {
                break;
            }
            createContainerAndAddCategoryApps(entry.getKey(), entry.getValue(), screen);
            filled++;
        }
        return filled;
    }

    public abstract int getWorkSpaceScreenNums();

    public abstract int getWorkSpaceCellCount();

    public abstract void addCategoryAppsToContainer(Object container, java.util.List componentList);

    /** Adds up to count pages; returns how many were added. */
    public abstract int addNewScreen(int count);

    /** The last page with cellCount free cells, or -1. */
    public abstract int findEnoughSpace(int cellCount);

    public abstract Object findContainerByName(String name);

    public abstract void createContainerAndAddCategoryApps(String title, java.util.List componentList, int screen);

    public abstract void deleteContainer(String[] names);

    public abstract void deleteTobeClassifiedApps();
}
