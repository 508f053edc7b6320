package com.ad.yhb.util;

/** Gets the body of an HTTP answer, or null when the request failed. */
public interface IHttpRespson {
	void http_resp(String response);
}
