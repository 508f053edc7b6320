package com.weldator.one.app.model;

import java.io.Serializable;

/**
 * One hot-news entry. It is saved inside a CommonList, so it must stay Serializable.
 */
public class HotWord implements Serializable {
	private static final long serialVersionUID = 1L;

	private String title;
	private String imgUrl;
	private String contentUrl;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getContentUrl() {
		return contentUrl;
	}

	public void setContentUrl(String contentUrl) {
		this.contentUrl = contentUrl;
	}
}
