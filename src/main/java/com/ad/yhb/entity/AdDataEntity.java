package com.ad.yhb.entity;

/**
 * One ad: its id, the app's package, the address that opens it (a market or web link, found by
 * following the track URL) and the URL that records a click.
 */
public class AdDataEntity {
	private String aid;
	private String title;
	private String pkgPath;
	private String address;
	private String trackUrl;
	private String click_record_url;
	private double bid;

	public String getAid() {
		return aid;
	}

	public void setAid(String aid) {
		this.aid = aid;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPkgPath() {
		return pkgPath;
	}

	public void setPkgPath(String pkgPath) {
		this.pkgPath = pkgPath;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getTrackUrl() {
		return trackUrl;
	}

	public void setTrackUrl(String trackUrl) {
		this.trackUrl = trackUrl;
	}

	public String getClick_record_url() {
		return click_record_url;
	}

	public void setClick_record_url(String click_record_url) {
		this.click_record_url = click_record_url;
	}

	public double getBid() {
		return bid;
	}

	public void setBid(double bid) {
		this.bid = bid;
	}

	public String toString() {
		return aid + " " + pkgPath;
	}
}
