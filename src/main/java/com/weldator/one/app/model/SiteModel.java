package com.weldator.one.app.model;

/**
 * A hot site tile: its name, its icon and the address a tap opens.
 */
public class SiteModel {
	private final String siteName;
	private final int iconRes;
	private final String siteUrl;

	public SiteModel(String siteName, int iconRes, String siteUrl) {
		this.siteName = siteName;
		this.iconRes = iconRes;
		this.siteUrl = siteUrl;
	}

	public String getSiteName() {
		return siteName;
	}

	public int getIconRes() {
		return iconRes;
	}

	public String getSiteUrl() {
		return siteUrl;
	}
}
