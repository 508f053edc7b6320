/*
 * Response callback for the click-record request; the response body is ignored.
 */
package com.ad.yhb.data;

import com.ad.yhb.util.IHttpRespson;

class HttpClickCallback implements IHttpRespson {
	final YmAdData data;

	HttpClickCallback(YmAdData data) {
		super();
		this.data = data;
	}

	public void http_resp(String response) {
	}
}
