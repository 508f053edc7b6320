package com.weldator.apps.launcher2.commoninterface;

import java.util.List;

/** Finds an attribute of a profile entry by name; null when the entry has none. */
public class AttributesManager {
	public InfoFactory$Attribute getAttributeByName(InfoFactory$QuickEntryInfo info, String name) {
		return find(info.attrList, name);
	}

	public static InfoFactory$Attribute find(List attrs, String name) {
		for (Object o : attrs) {
			InfoFactory$Attribute a = (InfoFactory$Attribute) o;
			if (name.equals(a.getAttrName()))
				return a;
		}
		return null;
	}
}
