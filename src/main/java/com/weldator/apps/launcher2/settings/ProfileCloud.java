/*
 * Both calls block on HTTP and share server and pipe. upload POSTs the raw file bytes with the
 * profile name in the query and throws unless the reply is 200; download GETs the latest profile,
 * treats 404 as none and any other non-200 as an error, and writes the body to dir as name.lbk.
 */
package com.weldator.apps.launcher2.settings;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Client of the profile cloud: uploads a profile and fetches the newest one with its time. The
 * system property launcher.profile_cloud points it at a server.
 */
class ProfileCloud {
	static String server() {
		return System.getProperty("launcher.profile_cloud", "http://127.0.0.1:8791");
	}

	static void upload(File lbk) throws Exception {
		// Drops the last four characters as the extension, so "home.lbk" is sent as "home"; a name
		// shorter than four characters throws StringIndexOutOfBoundsException.
		String name = lbk.getName().substring(0, lbk.getName().length() - 4);
		HttpURLConnection conn = (HttpURLConnection) new URL(server() + "/profile?name=" + URLEncoder.encode(name, "UTF-8")).openConnection();
		conn.setRequestMethod("POST");
		conn.setDoOutput(true);
		OutputStream out = conn.getOutputStream();
		InputStream in = new FileInputStream(lbk);
		try {
			pipe(in, out);
		} finally {
			in.close();
			out.close();
		}
		// Reading the status finishes the request; the body must be fully written and the stream
		// closed before this call.
		int code = conn.getResponseCode();
		conn.disconnect();
		if (code != HttpURLConnection.HTTP_OK)
			throw new java.io.IOException("upload refused: " + code);
	}

	/** Saves the newest profile into dir; returns {path, "yyyy-MM-dd HH:mm:ss" time}, or null when there is none. */
	static String[] download(File dir) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(server() + "/profile/latest").openConnection();
		try {
			int code = conn.getResponseCode();
			if (code == HttpURLConnection.HTTP_NOT_FOUND)
				return null;
			if (code != HttpURLConnection.HTTP_OK)
				throw new java.io.IOException("download refused: " + code);
			// Only the last path segment of the header is kept, so the file is created directly
			// inside dir.
			String name = new File(conn.getHeaderField("X-Profile-Name")).getName();
			dir.mkdirs();
			File file = new File(dir, name + ".lbk");
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(file);
			try {
				pipe(in, out);
			} finally {
				in.close();
				out.close();
			}
			// The time header is passed through as sent and is null when the server omits it.
			return new String[] { file.getPath(), conn.getHeaderField("X-Profile-Time") };
		} finally {
			conn.disconnect();
		}
	}

	private static void pipe(InputStream in, OutputStream out) throws java.io.IOException {
		byte[] buf = new byte[8192];
		int n;
		// Copies until read returns -1; neither stream is closed here, which stays the caller's
		// job.
		while ((n = in.read(buf)) > 0)
			out.write(buf, 0, n);
	}
}
