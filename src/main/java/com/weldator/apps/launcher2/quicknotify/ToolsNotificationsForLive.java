/*
 * Builds an ongoing notification for a Service, with battery, flashlight, mobile data and wifi
 * controls plus "more" and "clean" buttons, and keeps it up to date. The constructor registers one
 * receiver for wifi, data, battery and flashlight broadcasts. updateNotification creates the
 * notification, and refreshNotification later rebuilds its content. Each rebuild makes a new
 * RemoteViews and wires every button to a PendingIntent that starts BackgroundService with a
 * "control_notify" extra naming the button, then draws the current states. cancelNotification
 * unregisters that receiver and removes the notification.
 */
package com.weldator.apps.launcher2.quicknotify;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.widget.RemoteViews;

import com.weldator.apps.launcher.components.AppFace.BackgroundService;
import com.weldator.apps.plus.launcher.R;

public class ToolsNotificationsForLive {

	/**
	 * The notification id, also given to startForeground.
	 */
	public static final int ID = 5541;
	private Service service;
	private WifiManager wifiManager;
	private ConnectivityManager connectivityManager;
	private ToolsStateReceiver receiver;
	private Bitmap warnBitmap;
	private Bitmap batteryBitmap;
	/**
	 * Battery values that refreshViews draws. Until they are set, the first draw shows 0% and not
	 * charging.
	 */
	int batteryLevel = 0;
	int batteryStatus = -1;
	private RemoteViews remoteViews;
	private Notification notification;
	NotificationManager notificationManager;

	public ToolsNotificationsForLive(Service service) {
		this.service = service;
		notificationManager = (NotificationManager) service
				.getSystemService(service.NOTIFICATION_SERVICE);
		wifiManager = (WifiManager) service
				.getSystemService(service.WIFI_SERVICE);
		connectivityManager = (ConnectivityManager) this.service
				.getSystemService(this.service.CONNECTIVITY_SERVICE);
		warnBitmap = BitmapFactory.decodeResource(this.service.getResources(),
				R.drawable.notification_battery_value_warn);
		batteryBitmap = BitmapFactory.decodeResource(this.service.getResources(),
				R.drawable.notification_battery_value);
		// The receiver is given this object. The filter covers wifi state, the system data-state
		// broadcast, battery changes and the two app broadcasts, one of which is the light
		// broadcast that LightModel sends.
		receiver = new ToolsStateReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
		filter.addAction("android.intent.action.ANY_DATA_STATE");
		filter.addAction(Intent.ACTION_BATTERY_CHANGED);
		filter.addAction("com.weldator.notify.light");
		filter.addAction("com.weldator.notify.data.state");
		service.registerReceiver(receiver, filter);
	}

	private void updateRemoteViews() {
		if (remoteViews != null)
			remoteViews = null;
		remoteViews = new RemoteViews(service.getPackageName(),
				R.layout.tools_layout_live);

		// Each PendingIntent has its own request code, 0 to 5. Intents that differ only in extras
		// count as equal, so a shared code would merge them into one PendingIntent, and
		// FLAG_UPDATE_CURRENT would give every button the last extra.
		PendingIntent batteryPI = PendingIntent.getService(service, 0,
				new Intent(service, BackgroundService.class).putExtra("control_notify", "btn_batt")
				, PendingIntent.FLAG_UPDATE_CURRENT);
		remoteViews.setOnClickPendingIntent(R.id.tools_notify_batt_parent, batteryPI);

		PendingIntent torchPI = PendingIntent.getService(service, 1,
				new Intent(service, BackgroundService.class).putExtra("control_notify", "btn_torch")
				, PendingIntent.FLAG_UPDATE_CURRENT);
		remoteViews.setOnClickPendingIntent(R.id.tools_notify_torch_parent, torchPI);

		PendingIntent mobiledataPI = PendingIntent.getService(service, 2,
				new Intent(service, BackgroundService.class).putExtra("control_notify", "btn_mobiledata")
				, PendingIntent.FLAG_UPDATE_CURRENT);
		remoteViews.setOnClickPendingIntent(R.id.tools_notify_mobiledata_parent, mobiledataPI);

		PendingIntent wifiPI = PendingIntent.getService(service, 3,
				new Intent(service, BackgroundService.class).putExtra("control_notify", "btn_wifi")
				, PendingIntent.FLAG_UPDATE_CURRENT);
		remoteViews.setOnClickPendingIntent(R.id.tools_notify_wifi_parent, wifiPI);

		PendingIntent morePI = PendingIntent.getService(service, 4,
				new Intent(service, BackgroundService.class).putExtra("control_notify", "btn_more")
				, PendingIntent.FLAG_UPDATE_CURRENT);
		remoteViews.setOnClickPendingIntent(R.id.tools_notify_more, morePI);

		PendingIntent cleanPI = PendingIntent.getService(service, 5,
				new Intent(service, BackgroundService.class).putExtra("control_notify", "btn_clean")
				, PendingIntent.FLAG_UPDATE_CURRENT);
		remoteViews.setOnClickPendingIntent(R.id.tools_notify_clean, cleanPI);

		refreshViews();
	}

	/**
	 * Draws from the stored battery values and the live wifi, data and torch state.
	 * BackgroundService.getTorchView must not return null here.
	 */
	private void refreshViews() {
		updateBattery(batteryLevel, batteryStatus);
		updateWifi();
		updateMobileData();
		updateTorch(BackgroundService.getTorchView().isTorchOn());
	}

	private void unregisterReceiver() {
		service.unregisterReceiver(receiver);
	}

	public RemoteViews getRemoteView() {
		return remoteViews;
	}

	/**
	 * Drops any existing notification and cancels all of this app's notifications, then builds a
	 * fresh one; refreshNotification is the path that keeps the same object.
	 */
	public void updateNotification() {
		if (notification != null) {
			notification = null;
			notificationManager.cancelAll();
		}
		updateRemoteViews();
		if (notification == null) {
			notification = new Notification();
			notification.icon = R.drawable.notify_icon4me_big;
			notification.flags |= Notification.FLAG_ONGOING_EVENT;
			notification.contentView = remoteViews;
			// From API 16 the notification gets maximum priority; on older versions "when" is set
			// to 0 instead.
			if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				notification.priority = Notification.PRIORITY_MAX;
			} else {
				notification.when = 0;
			}
		}
		// From API 18 the service is also moved to the foreground with the same id, so the notify
		// call that follows updates that same entry.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			service.startForeground(ID, notification);
		}
		notificationManager.notify(ID, notification);
	}

	/**
	 * Does nothing until updateNotification has created the notification. A failing notify is
	 * logged, not thrown.
	 */
	final void refreshNotification() {
		if (notification != null) {
			updateRemoteViews();
			notification.contentView = remoteViews;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				service.startForeground(ID, notification);
			}
			try {
				notificationManager.notify(ID, notification);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Unregisters the receiver added in the constructor, so call it only once per instance.
	 */
	public void cancelNotification() {
		unregisterReceiver();
		notificationManager.cancel(ID);
	}

	void updateBattery(int level, int status) {
		// Only BATTERY_STATUS_CHARGING shows the charge icon; a full or discharging battery does
		// not.
		Bitmap bitmap = createBatteryBitmap(level, status == BatteryManager.BATTERY_STATUS_CHARGING);
		remoteViews.setImageViewBitmap(R.id.tools_notify_batt, bitmap);
		remoteViews.setTextViewText(R.id.tools_notify_batt_label, level + "%");
	}

	final void updateTorch(boolean status) {
		int resId = status ? R.drawable.tool_torch_on : R.drawable.tool_torch_off;
		remoteViews.setImageViewResource(R.id.tools_notify_torch, resId);
	}

	final void updateMobileData() {
		boolean status = BackgroundService
				.getMobileDataStatus(connectivityManager);
		int resId = status ? R.drawable.tool_cellular_on
				: R.drawable.tool_cellular_off;
		remoteViews.setImageViewResource(R.id.tools_notify_mobiledata_img, resId);
	}

	final void updateWifi() {
		boolean status = wifiManager.isWifiEnabled();
		int resId = status ? R.drawable.tool_wifi_on : R.drawable.tool_wifi_off;
		remoteViews.setImageViewResource(R.id.tools_notify_wifi_img, resId);
	}

	private Bitmap createBatteryBitmap(int remain, boolean isCharging) {
		// battery mask image
		Bitmap batteryMounted = BitmapFactory.decodeResource(
				service.getResources(), R.drawable.notification_battery_mask);
		// top of the filled part, measured from the image top
		int remainHeight = (int) ((1 - remain / 100f) * batteryMounted
				.getHeight());
		// result view
		Bitmap result = Bitmap.createBitmap(batteryMounted.getWidth(),
				batteryMounted.getHeight(), Bitmap.Config.ARGB_8888);
		// Example: a mask 40 pixels high at 75% gives remainHeight = (1 - 0.75) * 40 = 10, so rows
		// 10 to 40 get filled. At 100% the fill starts at row 0, and at 0% the band is empty.
		Canvas canvas = new Canvas(result);
		canvas.drawBitmap(batteryMounted, 0, 0, null);
		// Below 15% the fill comes from the warning bitmap, otherwise from the normal one. The
		// band is cut from the fill image starting at the same top and is scaled into the mask's
		// width and height if their sizes differ.
		if (remain < 15) {
			canvas
					.drawBitmap(
							warnBitmap,
							new Rect(0, remainHeight, warnBitmap.getWidth(),
									warnBitmap.getHeight()),
							new Rect(0, remainHeight, batteryMounted
									.getWidth(), batteryMounted.getHeight()),
							new Paint());
		} else {
			canvas.drawBitmap(batteryBitmap, new Rect(0, remainHeight,
					batteryBitmap.getWidth(), batteryBitmap.getHeight()),
					new Rect(0, remainHeight, batteryMounted.getWidth(),
							batteryMounted.getHeight()), new Paint());
		}
		if (isCharging) {
			// charge icon
			Bitmap charge = BitmapFactory.decodeResource(
					service.getResources(), R.drawable.battery_progress_icon);
			// The charge icon is drawn at its own size in the top-left corner, on top of the fill.
			canvas.drawBitmap(charge, new Rect(0, 0, charge.getWidth(),
					charge.getHeight()), new Rect(0, 0, charge.getWidth(),
					charge.getHeight()), new Paint());
		}
		return result;
	}
	public Notification getNotification() {
		return notification;
	}

	public void setNotification(Notification notification) {
		this.notification = notification;
	}
}
