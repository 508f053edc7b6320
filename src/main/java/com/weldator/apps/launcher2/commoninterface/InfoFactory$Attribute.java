/*
 * Holds a name and value pair tied to an InfoFactory. Both start as empty strings in the
 * one-argument constructor, getAttrValue turns a null value into an empty string, and a value can
 * be set only when the name is not blank.
 */
package com.weldator.apps.launcher2.commoninterface;

public class InfoFactory$Attribute {

    final InfoFactory factory;
    // 属性名称
    private String attrName;
    // 属性值
    private String attrValue;

    public InfoFactory$Attribute(InfoFactory factory) {
        this.factory = factory;
        attrName = "";
        attrValue = "";
    }

    public InfoFactory$Attribute(InfoFactory factory, String attrName) {
        // Delegates with an empty value.
        this(factory, attrName, "");
    }

    public InfoFactory$Attribute(InfoFactory factory, String attrName,
            String attrValue) {
        this.factory = factory;
        // The arguments below overwrite these defaults, so a null argument stays null.
        this.attrName = "";
        this.attrValue = "";

        this.attrName = attrName;
        this.attrValue = attrValue;
    }

    public String getAttrValue() {
        // A null value, for example from the three-argument constructor, is replaced by an empty
        // string and stored.
        if (this.attrValue == null) {
            this.attrValue = "";
        }
        return attrValue;
    }

    public void setAttrValue(String attrValue) throws InvalidAttributeException {
        // A null or blank name such as " " throws InvalidAttributeException, which carries the
        // rejected value, and leaves the old value unchanged.
        if (this.attrName == null || "".equalsIgnoreCase(attrName.trim())) {
            throw new InvalidAttributeException(attrValue);
        } else {
            this.attrValue = attrValue;
        }
    }

    public String getAttrName() {
        return attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

}
