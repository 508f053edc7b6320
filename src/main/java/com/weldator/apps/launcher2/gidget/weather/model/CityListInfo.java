/*
 * Holds one city entry as three mutable strings (name, state and location identifier), set
 * together by the constructor and read or replaced one at a time through the getters and setters.
 */
package com.weldator.apps.launcher2.gidget.weather.model;

public class CityListInfo {
	/**
	 * 城市名称
	 */
	String city;
	/**
	 * 位置标识
	 */
	String location;
	/**
	 * 所属州
	 */
	String state;

	/**
	 * 初始化对内容进行设置
	 * 
	 * @param city 城市名称
	 * @param state 所属州
	 * @param location 位置标识
	 */

	public CityListInfo(String city, String state, String location) {
		// The constructor takes its parameters in city, state, location order, which differs from
		// the field declaration order.
		super();
		this.city = city;
		this.state = state;
		this.location = location;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

}
