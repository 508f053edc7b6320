/*
 * Lights the camera flash as a torch, using a tiny SurfaceView as the camera preview display.
 * turnOn attaches the view as a 1-by-1 system overlay and queues message 200 on its handler.
 * turnOff detaches the view and queues message 201. startTorch and stopTorch open, preview, set
 * the flash mode and release the camera. turnOn and turnOff set torchOn at once, before the queued
 * work runs.
 */
package com.weldator.apps.launcher2.quicknotify;

import android.content.Context;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.os.Handler;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.Toast;

import com.weldator.apps.plus.launcher.R;

public class TorchView extends SurfaceView {
    private Camera camera;
    private boolean torchOn;
    private SurfaceHolder surfaceHolder;
    private boolean htcDevice;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private Context context;
	Handler handler = new TorchHandler(this);

    public TorchView(Context context )
    {
        super(context);
        this.context=context; 
        setVisibility(GONE);
        surfaceHolder = getHolder();
        htcDevice = DeviceChecker.getInstance().isHtcPhone();
		windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
    	layoutParams = new WindowManager.LayoutParams();
    	// A 1-by-1 window at the top-left that takes no focus and does not block touches
    	// elsewhere, so the preview surface exists without occupying the screen.
    	layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
    	layoutParams.format = PixelFormat.TRANSLUCENT;
    	layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
    			| WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
    			| WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
    			| WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
    	layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
		layoutParams.width = 1;
		layoutParams.height = 1;
    }

    @Override
    protected void onAttachedToWindow() {
        if (getParent() != null)
            super.onAttachedToWindow();
    }

    public void handleScreenOffEvent()
    {
        // On HTC devices with the torch on, the torch is stopped and started again, which releases
        // and reopens the camera.
        if(htcDevice && isTorchOn())
        {
            stopTorch();
            startTorch();
            return;
        }
    }

    private void sendTorchMessage(int what, long delay)
    {
        // With a zero delay, any pending 200 and 201 messages are cleared first, so only the
        // newest command stays queued. A non-zero delay instead posts a DelayedTorchCommand on the
        // view and removes nothing.
        if(delay == 0L)
        {
            handler.removeMessages(200);
            handler.removeMessages(201);
            handler.sendEmptyMessage(what);
            return;
        } else
        {
            postDelayed(new DelayedTorchCommand(this, what), delay);
            return;
        }
    }

    public boolean isTorchOn()
    {
        return torchOn;
    }

    public void turnOn()
    {
        if(getParent() == null)
            windowManager.addView(this, layoutParams);

        sendTorchMessage(200, 0L);
        sendTorchMessage(200, 100L);
        // Set before the queued camera work runs, so isTorchOn reports on immediately.
        torchOn = true;
    }

    final void startTorch()
    {
		try {
			setVisibility(VISIBLE);
			// The camera is opened once and kept until stopTorch releases it. The flash mode is
			// set after the preview has started on this view's surface.
			if (camera == null)
				camera = Camera.open();

			if (camera != null) {
				camera.setPreviewDisplay(surfaceHolder);
				camera.startPreview();

				Camera.Parameters parameters = camera.getParameters();
				parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
				camera.setParameters(parameters);
			}

			torchOn = true;
		} catch (Exception e) {
			// Any failure releases the camera through stopTorch, leaving torchOn false, and shows
			// an error toast.
			stopTorch();
			Toast.makeText(context, R.string.notify_light_err, Toast.LENGTH_SHORT).show();
		}
    }

    public void turnOff()
    {
        if(getParent() != null)
            windowManager.removeView(this);
        if(isTorchOn())
        {
            // Even at 1 ms the off command takes the delayed path, so it does not cancel messages
            // already queued.
            sendTorchMessage(201, 1L);
            torchOn = false;
        }
        
    }

    final void stopTorch()
    {
    	setVisibility(GONE);
        try
        {
            // If no camera is held, one is opened only so the flash can be set to off. The finally
            // block then releases it and clears torchOn on every path.
            if(camera == null)
                camera = Camera.open();
            if(camera != null)
            {
                Camera.Parameters parameters = camera.getParameters();
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(parameters);
                camera.stopPreview();
                camera.setPreviewDisplay(null);
            }
            return;
        }
        catch(Exception e) { return;}
        finally
            {
        if(camera != null)
        {
            camera.release();
            camera = null;
        }
        torchOn = false;
            }
    }

}
