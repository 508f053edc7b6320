package com.weldator.apps.launcher2.gidget.weather.settings;

/** A city found by the city search: its name, its province (or state) and its location key. */
public class City {
    private final String name;
    private final String province;
    private final String location;

    public City(String name, String province, String location) {
        this.name = name;
        this.province = province;
        this.location = location;
    }

    public String getcityname() {
        return name;
    }

    public String getcityprovince() {
        return province;
    }

    public String getcitylocation() {
        return location;
    }
}
