package com.weldator.one.app.model;

import java.io.Serializable;
import java.util.List;

/**
 * A list saved to the object cache under its cache key. getList returns the list that was set.
 */
public class CommonList implements Serializable {
	private static final long serialVersionUID = 1L;

	private List list;
	private String cacheKey;

	public List getList() {
		return list;
	}

	public void setList(List list) {
		this.list = list;
	}

	public String getCacheKey() {
		return cacheKey;
	}

	public void setCacheKey(String cacheKey) {
		this.cacheKey = cacheKey;
	}
}
