package com.weldator.apps.launcher.components.AppFace;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldator.apps.launcher.components.AppFace.slimengine.BaseDrawableGroup;
import com.weldator.apps.launcher2.commoninterface.ItemInfo;
import com.weldator.apps.launcher2.commoninterface.LauncherAppWidgetInfo;
import com.weldator.apps.launcher2.gidget.search.RoSearchView;
import com.weldator.apps.launcher2.gidget.weather.WeatherWidgetSquareView;
import com.weldator.apps.launcher2.commonui.LauncherAppWidgetHostView;
import com.weldator.apps.plus.launcher.R;

/**
 * A desktop item that holds a real Android view at its cell and span: an app widget's view, or
 * the picture of a recommended widget (item type 5), which opens its link when tapped. The view
 * lies in the widget layer over the drawn desktop and follows its cell. A long press on it shows
 * over it the delete button and, for a widget with a configure activity, the configure button;
 * Back hides them.
 */
public class XViewContainer extends BaseDrawableGroup implements View.OnTouchListener {
    final XLauncher launcher;
    final View widgetView;
    final FrameLayout.LayoutParams widgetLayoutParams = new FrameLayout.LayoutParams(0, 0,
            Gravity.LEFT | Gravity.TOP);
    boolean keepHeight;
    int mWidgetExtraHeight;
    boolean attaching;
    boolean hidden;
    boolean timeoutReached;
    private final ContainerHandler mHandler = new ContainerHandler(this);
    private final View mDeleteButton;
    private Button mConfigButton;
    private boolean mButtonsShown;

    XViewContainer(XLauncher xlauncher, LauncherAppWidgetInfo info) {
        super(xlauncher.getXLauncherView());
        launcher = xlauncher;
        setTag(info);
        if (info.itemType == 4) {
            AppWidgetProviderInfo provider = AppWidgetManager.getInstance(launcher)
                    .getAppWidgetInfo(info.appWidgetId);
            info.hostView = launcher.getAppWidgetHost().createView(launcher, info.appWidgetId, provider);
            ((LauncherAppWidgetHostView) info.hostView).setTouchWatcher(this);
            widgetView = info.hostView;
            if (provider != null && provider.configure != null) {
                mConfigButton = new Button(launcher);
                mConfigButton.setText(R.string.widget_configure);
                mConfigButton.setVisibility(View.GONE);
                mConfigButton.setOnClickListener(new WidgetConfigClickListener(this, info));
            }
        } else {
            ImageView picture = new ImageView(launcher);
            picture.setImageBitmap(info.iconBitmap);
            picture.setOnClickListener(new CommendViewClickListener(this, info));
            picture.setOnTouchListener(this);
            widgetView = picture;
        }
        widgetView.setOnLongClickListener(new NoOpLongClickListener(this));
        mDeleteButton = deleteButton();
    }

    /** The red delete button, with its word, in the top right corner, hidden until a long press. */
    private View deleteButton() {
        GradientDrawable red = new GradientDrawable();
        red.setShape(GradientDrawable.OVAL);
        red.setColor(Color.rgb(0xd0, 0x20, 0x20));
        TextView button = new TextView(launcher);
        button.setBackground(red);
        button.setText(R.string.quick_action_delete);
        button.setTextColor(Color.WHITE);
        button.setPadding(24, 16, 24, 16);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new WidgetDeleteClickListener(XViewContainer.this).onClick(XViewContainer.this);
            }
        });
        button.setVisibility(View.GONE);
        return button;
    }

    /** A built-in gadget (item type 7): its own view over the cell, deleted like a widget. */
    XViewContainer(XLauncher xlauncher, ItemInfo info, View gadgetView) {
        super(xlauncher.getXLauncherView());
        launcher = xlauncher;
        setTag(info);
        widgetView = gadgetView;
        widgetView.setOnLongClickListener(new NoOpLongClickListener(this));
        widgetView.setOnTouchListener(this);
        mDeleteButton = deleteButton();
    }

    /** Tells a gadget where it stands on the screen and how high a cell is. */
    private void setGadgetPosition(int[] loc) {
        int cellHeight = (int) getHeight() / Math.max(1, ((ItemInfo) getTag()).spanY);
        if (widgetView instanceof WeatherWidgetSquareView) {
            WeatherWidgetSquareView gadget = (WeatherWidgetSquareView) widgetView;
            gadget.setMposx(loc[0]);
            gadget.setMposy(loc[1]);
            gadget.setMcellh(cellHeight);
        } else if (widgetView instanceof RoSearchView) {
            RoSearchView gadget = (RoSearchView) widgetView;
            gadget.setMposx(loc[0]);
            gadget.setMposy(loc[1]);
            gadget.setMcellh(cellHeight);
        }
    }

    @Override
    public void resize(RectF rect) {
        super.resize(rect);
        layoutWidget();
    }

    /**
     * Puts the view over the cell, where the page shows it now: on its first layout the view is
     * added to the widget layer and fades in.
     */
    void layoutWidget() {
        if (getWidth() <= 0 || launcher.getDragLayer() == null) {
            return;
        }
        int[] loc = new int[2];
        launcher.getDragLayer().getLocationInDragLayer(this, loc);
        widgetLayoutParams.leftMargin = loc[0];
        widgetLayoutParams.topMargin = loc[1];
        widgetLayoutParams.width = (int) getWidth();
        widgetLayoutParams.height = (int) getHeight();
        setGadgetPosition(loc);
        if (widgetView.getParent() != null) {
            widgetView.setLayoutParams(widgetLayoutParams);
        } else if (!attaching) {
            attaching = true;
            mContext.post(new AddWidgetViewRunnable(this,
                    launcher.getWorkspace().getPagedView(), false));
        }
        mDeleteButton.measure(0, 0);
        placeButton(mDeleteButton, loc[0] + (int) getWidth() - mDeleteButton.getMeasuredWidth(), loc[1],
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        if (mConfigButton != null) {
            placeButton(mConfigButton, loc[0], loc[1], FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Puts a button at (x, y) of the widget layer, which shows it over the widget's view. */
    private void placeButton(View button, int x, int y, int width, int height) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height,
                Gravity.LEFT | Gravity.TOP);
        params.leftMargin = x;
        params.topMargin = y;
        if (button.getParent() == null) {
            launcher.getWidgetLayer().addView(button, params);
        } else {
            button.setLayoutParams(params);
        }
    }

    /** Tells a widget its size and lets its view fade in, unless it is hidden. */
    void refreshWidget() {
        if (getTag() instanceof LauncherAppWidgetInfo && widgetView instanceof LauncherAppWidgetHostView) {
            ((LauncherAppWidgetInfo) getTag()).notifyWidgetSizeChanged(launcher);
        }
        if (!hidden) {
            widgetView.animate().alpha(1f).setDuration(300);
        }
    }

    /**
     * Takes the view out of sight while something is drawn over the desktop: a folder (the
     * container is then hidden) or a dragged picture (it is not).
     */
    void hideView(boolean hideContainer) {
        Runnable hide = hideContainer ? new HideViewRunnable(this, widgetView, null)
                : new HideViewWithAlphaRunnable(this, widgetView, null);
        mContext.post(hide);
    }

    /** Brings the view back and fades it in. */
    void showView(boolean wasHidden) {
        Runnable fadeIn = new Runnable() {
            @Override
            public void run() {
                widgetView.animate().alpha(1f).setDuration(300);
            }
        };
        mContext.post(wasHidden ? new ShowViewWithAlphaRunnable(this, widgetView, fadeIn)
                : new ShowViewRunnable(this, widgetView, fadeIn));
    }

    /** Takes the view and its buttons out of the widget layer. */
    void removeWidgetView() {
        mHandler.removeMessages(0);
        if (widgetView.getParent() != null) {
            launcher.getWidgetLayer().removeView(widgetView);
        }
        if (mConfigButton != null && mConfigButton.getParent() != null) {
            launcher.getWidgetLayer().removeView(mConfigButton);
        }
        if (mDeleteButton.getParent() != null) {
            launcher.getWidgetLayer().removeView(mDeleteButton);
        }
        attaching = false;
    }

    void setButtonsShown(boolean shown) {
        mButtonsShown = shown;
        // Both come to the front of the widget layer, over the widget's view added after them.
        mDeleteButton.setVisibility(shown ? View.VISIBLE : View.GONE);
        mDeleteButton.bringToFront();
        if (mConfigButton != null) {
            mConfigButton.setVisibility(shown ? View.VISIBLE : View.GONE);
            mConfigButton.bringToFront();
        }
        if (!(widgetView instanceof LauncherAppWidgetHostView)) {
            widgetView.setClickable(!shown);
            widgetView.setLongClickable(!shown);
        }
        getXContext().getRenderer().invalidate();
    }

    boolean isButtonsShown() {
        return mButtonsShown;
    }

    /**
     * A press held past the long-press timeout shows the buttons, and the widget does not get it.
     * While the buttons show, the widget takes no touch: it falls through to the desktop.
     */
    @Override
    public boolean onTouch(View view, MotionEvent ev) {
        switch (ev.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            timeoutReached = false;
            mHandler.sendEmptyMessageDelayed(0, ViewConfiguration.getLongPressTimeout());
            return mButtonsShown && view instanceof LauncherAppWidgetHostView;
        case MotionEvent.ACTION_UP:
            mHandler.removeMessages(0);
            if (timeoutReached) {
                timeoutReached = false;
                setButtonsShown(true);
                new XQuickActionWindowInfo(launcher, (ItemInfo) getTag()).show();
                return true;
            }
            return false;
        case MotionEvent.ACTION_CANCEL:
            mHandler.removeMessages(0);
            timeoutReached = false;
            return false;
        default:
            return false;
        }
    }
}
