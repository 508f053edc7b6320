/*
 * Tile that toggles the flashlight and shows its state. resume takes the torch view and the last
 * toggle time from BackgroundService. Until then the torch view is null, and a click only
 * broadcasts an off state.
 */
package com.weldator.apps.launcher2.quicknotify;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.weldator.apps.launcher.components.AppFace.BackgroundService;
import com.weldator.apps.plus.launcher.R;

/**
 * Torch tile backed by the torch view held by BackgroundService. Each toggle broadcasts
 * "com.weldator.notify.light" carrying the resulting state.
 */
public class LightModel extends ToolsModel {
	private TorchView torchView;
	private LightReceiver lightReceiver;
/**
 * Time in milliseconds of the last accepted toggle, seeded in resume from
 * BackgroundService.getTorchTime.
 */
private long lastToggleTime;
	public LightModel(Context context) {
		super(context);
		lightReceiver = new LightReceiver(this);
	}

	@Override
	public void click() {
		toggleTorch();
	}

	/**
	 * resume registers and destroy unregisters the receiver, so the two calls must stay paired.
	 */
	IntentFilter filter = new IntentFilter("com.weldator.notify.light");
	@Override
	public void resume() {
		context.registerReceiver(lightReceiver, filter);
		torchView = BackgroundService.getTorchView();
		lastToggleTime =BackgroundService.getTorchTime();
		refreshView();
	}

	@Override
	public void destroy() {
		context.unregisterReceiver(lightReceiver);
	}

	/**
	 * The cast at the end needs the context to be an AllToolsActivity. A null torch view is drawn
	 * as off.
	 */
	final void refreshView() {
		boolean on = torchView != null && torchView.isTorchOn();
		setIconID(on?R.drawable.tool_torch_on:R.drawable.tool_torch_off);
		setName(R.string.notify_light);
		setColor(on ?R.color.notify_txt_on_color: R.color.notify_txt_off_color);
		((AllToolsActivity) context).updateViews();
	}

	private void toggleTorch() {
		long currentTimeMillis = System.currentTimeMillis();
		// Debounce: a press less than 500 ms after the last accepted one is dropped. For example,
		// last at 1000 and now at 1300 gives 300, so nothing happens.
		if (currentTimeMillis - lastToggleTime < 500L)
			return;
		lastToggleTime = currentTimeMillis;
		if (torchView != null) {
			if(torchView.isTorchOn())
				torchView.turnOff();
			else
				torchView.turnOn();
		}
		Intent intent = new Intent("com.weldator.notify.light");
		// The state is read back after the toggle, so the extra carries the new state, or false
		// when there is no torch view.
		boolean on = torchView != null && torchView.isTorchOn();
		intent.putExtra("com.weldator.notify.light.value", on);
		context.sendBroadcast(intent);
	}

	@Override
	public void longClick() {
		
	}
}
