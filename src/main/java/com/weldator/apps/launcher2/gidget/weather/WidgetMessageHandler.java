/*
 * Maps handler messages to receiver actions: 7 and 8 update the weather with true and false, 16
 * and 9 broadcast animation stop and start, and 17 shows the network failure toast. Any other id
 * is ignored.
 */
package com.weldator.apps.launcher2.gidget.weather;

import android.os.Handler;
import android.os.Message;

import com.weldator.apps.plus.launcher.R;

/**
 * 消息处理器
 */
class WidgetMessageHandler extends Handler {

	final WidgetReceiver receiver;

	WidgetMessageHandler(WidgetReceiver widgetReceiver) {
		receiver = widgetReceiver;
	}

	public void handleMessage(Message message) {
		switch (message.what) {
		default:
			break;

		// Besides other senders, the refresh callback posts this id five seconds after an empty
		// result, which makes this case its retry path.
		case 7:
			receiver.updateWeather(receiver.mContext, true);
			break;

		case 8:
			receiver.updateWeather(receiver.mContext, false);
			break;

		case 16:
			receiver.sendWeatherBroadcast(receiver.mContext, "com.weldator.apps.leos.widgets.weather.animation.stop");
			break;

		case 9:
			receiver.sendWeatherBroadcast(receiver.mContext, "com.weldator.apps.leos.widgets.weather.animation.start");
			break;

		case 17:
			receiver.showToast(R.string.weaher_city_search_net_faild);
			break;
		}
	}
}
