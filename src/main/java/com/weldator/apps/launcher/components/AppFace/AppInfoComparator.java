/*
 * Orders applications for an app list. Apps that have an entry in the helper's sortIndexMap, keyed
 * by the short flattened component name, come first in ascending index order. The rest follow,
 * newest firstInstallTime first. Ties fall back to title order and then to component name.
 */
package com.weldator.apps.launcher.components.AppFace;

import com.weldator.apps.launcher2.commoninterface.ApplicationInfo;

import java.util.Comparator;

class AppInfoComparator implements Comparator<ApplicationInfo> {
	final AllAppSortHelper helper;

	AppInfoComparator(AllAppSortHelper helper) {
		super();
		this.helper = helper;
	}

	@Override
    public int compare(ApplicationInfo a1, ApplicationInfo a2) {  
		return compareInfos(a1, a2);
	}

	/**
	 * If both apps have an index, the result is their difference; indices 3 and 7 give -4, so the
	 * first app sorts earlier. If only one app has an index, that app sorts first.
	 */
	public int compareInfos(ApplicationInfo a1, ApplicationInfo a2) {
        int result = 0;
        String sortString1 = a1.componentName.flattenToShortString();
        String sortString2 = a2.componentName.flattenToShortString();         
        Integer sortingIndex1 = (Integer)helper.sortIndexMap.get(sortString1);
        if (sortingIndex1 != null) {
            Integer sortingIndex2 = (Integer)this.helper.sortIndexMap.get(sortString2);
            if (sortingIndex2 != null) {
                result = sortingIndex1 - sortingIndex2;
            }
            else {
                result = -1;
            }
        }
        else{
            Integer index2 = (Integer)this.helper.sortIndexMap.get(sortString2);
            if (index2 != null) {
                result = 1;
            }
            else {
                // If neither app has an index, the later install sorts first; 2000 against 1000
                // gives -1.
                if (a1.firstInstallTime > a2.firstInstallTime) {
                    result = -1;
                }
                else if (a1.firstInstallTime < a2.firstInstallTime) {
                    result = 1;
                }
                else{
                	result = compareByTitle(a1, a2, result);
                	
				}
            }
        }
        return result;
    }

	/**
	 * The incoming result is overwritten. Titles are compared with the helper's titleComparator,
	 * and if they are equal, ComponentName.compareTo decides, so distinct components give a
	 * nonzero result.
	 */
	private int compareByTitle(ApplicationInfo a1, ApplicationInfo a2,
			int result) {
		result = AllAppSortHelper.titleComparator.compare(a1.title.toString(), a2.title.toString());
		if (result == 0) {
		    result = a1.componentName.compareTo(a2.componentName);
		}
		return result;
	}
}
