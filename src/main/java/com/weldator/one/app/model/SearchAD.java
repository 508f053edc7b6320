/*
 * A plain holder for one ad banner's five text values, each filled through its own setter; nothing
 * in it validates or transforms a value.
 */
package com.weldator.one.app.model;

/**
 * One banner of the search screen's ad list, as JsonParseUtil reads it.
 */
public class SearchAD {
	/**
	 * No field has a getter, and a field whose setter is never called stays null.
	 */
	private String bannerName;
	private String bannerImgUrl;
	private String bannerTrackUrl;
	private String bannerPkgName;
	private String bannerRecordUrl;

	public void setBannerName(String bannerName) {
		this.bannerName = bannerName;
	}

	public void setBannerImgUrl(String bannerImgUrl) {
		this.bannerImgUrl = bannerImgUrl;
	}

	public void setBannerTrackUrl(String bannerTrackUrl) {
		this.bannerTrackUrl = bannerTrackUrl;
	}

	public void setBannerPkgName(String bannerPkgName) {
		this.bannerPkgName = bannerPkgName;
	}

	public void setBannerRecordUrl(String bannerRecordUrl) {
		this.bannerRecordUrl = bannerRecordUrl;
	}
}
