/*
 * Cancel-button handler for the loading dialog; pressing it asks the shared data object to dismiss
 * the dialog.
 */
package com.ad.yhb.data;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
	final LoadingHandler handler;

	CancelClickListener(LoadingHandler handler) {
		super();
		this.handler = handler;
	}

	public void onClick(DialogInterface dialog, int which) {
		handler.data.finishLoading();
	}
}
