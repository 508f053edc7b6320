/*
 * Handler that acts on three message codes: 1 dismisses the loading dialog, 2 builds and shows it,
 * and 3 hands the gathered ad list to the registered listener.
 */
package com.ad.yhb.data;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import com.ad.yhb.util.DebugLog;

class LoadingHandler extends Handler {
	final YmAdData data;

	LoadingHandler(YmAdData data) {
		this.data = data;
	}

	public void handleMessage(Message message) {
		int what = message.what;
		if (what == 1) {
			try {
				if ((data.progressDialog != null)
						&& (data.progressDialog.isShowing()))
					data.progressDialog.dismiss();
			} catch (Exception e) {
				e.printStackTrace();

			}
		} else if (what == 2) {
			try {
				// A null context means no dialog can be built, so the show request is dropped with
				// a log line.
				if (data.context == null) {
					DebugLog.e("bug", "Activity is finishing");
				} else {
					data.progressDialog = new ProgressDialog(
							data.context);
					data.progressDialog
							.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					data.progressDialog.setTitle("Info");
					data.progressDialog.setCanceledOnTouchOutside(false);
					data.progressDialog
							.setMessage("   Loading ... Please Wait!      ");
					data.progressDialog
							.setOnDismissListener(new LoadingDismissListener(
									this));
					data.progressDialog.setButton(
							DialogInterface.BUTTON_NEGATIVE, "Cancel",
							new CancelClickListener(this));
					data.progressDialog.show();
					// Queue a dismissal 60 seconds later, so the dialog closes even if no result
					// message ever arrives.
					data.handler.sendEmptyMessageDelayed(1, 60000L);
				}
			} catch (Exception e) {
				DebugLog.e(e);
			}
		} else if (what == 3) {
			// Code 3 is posted by the pool listener once every item has run; with no listener yet,
			// getDataList hands the list over later.
			if (data.dataDealListener != null) {
				DebugLog.d("debug_step", "回调 本次成功处理数据条数:"
						+ YmAdData.adList.size());
				data.dataDealListener.run_finish(YmAdData.adList);
			}
		}
	}
}
