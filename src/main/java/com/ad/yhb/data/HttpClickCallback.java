package com.ad.yhb.data;

import com.ad.yhb.util.IHttpResponse;

class HttpClickCallback implements IHttpResponse {
	final YmAdData data;

	HttpClickCallback(YmAdData data) {
		super();
		this.data = data;
	}

	public void http_resp(String response) {
	}
}
