package com.weldator.apps.launcher2;

import android.content.ContentUris;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Table, where clause and arguments of a content URI: /table for the whole table, /table/id for
 * one row.
 */
class UriQuery {
	final String table;
	final String where;
	final String[] args;

	UriQuery(Uri uri, String where, String[] args) {
		if (uri.getPathSegments().size() == 1) {
			this.table = uri.getPathSegments().get(0);
			this.where = where;
			this.args = args;
		} else if (uri.getPathSegments().size() == 2) {
			if (!TextUtils.isEmpty(where)) {
				throw new UnsupportedOperationException("WHERE clause not supported: " + uri);
			}
			this.table = uri.getPathSegments().get(0);
			this.where = "_id=" + ContentUris.parseId(uri);
			this.args = null;
		} else {
			throw new IllegalArgumentException("Invalid URI: " + uri);
		}
	}

	UriQuery(Uri uri) {
		if (uri.getPathSegments().size() != 1) {
			throw new IllegalArgumentException("Invalid URI: " + uri);
		}
		this.table = uri.getPathSegments().get(0);
		this.where = null;
		this.args = null;
	}
}
