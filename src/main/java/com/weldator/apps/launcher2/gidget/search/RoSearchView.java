/*
 * Search gadget view: a LinearLayout that inflates one child from rosearch_layout and makes that
 * child clickable once it is attached to a window. A click goes to SearchClickListener, which
 * posts a delayed message to this view's SearchHandler. The handler then starts the search
 * activity through the stored context. The grid position and cell height are only stored and
 * returned here.
 */
package com.weldator.apps.launcher2.gidget.search;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.weldator.apps.plus.launcher.R;

public class RoSearchView extends LinearLayout {
	private boolean active = false;
	Context context;
	private int posX; // position in grid
	private int posY;
	private int cellHeight;
	private View layoutView;
	/**
	 * Created with the view, so it binds to the looper of the thread that constructs it; the
	 * listener and handler reach this field and context through package access.
	 */
	Handler handler = new SearchHandler(this);
	
	public RoSearchView(Context context) {
		super(context);
		this.context=context;
		initView();
	}

	public RoSearchView(Context context, AttributeSet attrs){
        super(context, attrs);
        this.context=context;
        initView();
    }
	
    public RoSearchView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        this.context= context;
        initView();
    }
    
    private void initView(){
    	// Inflated without a parent, so the layout root's own parameters are dropped and the
    	// params built next apply instead.
    	layoutView = LayoutInflater.from(context).inflate(R.layout.rosearch_layout, null);
    	LayoutParams lp = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        // 30-pixel top and bottom margins make the child 60 pixels shorter than this view.
        lp.setMargins(0, 30, 0, 30);
        lp.gravity = Gravity.CENTER_VERTICAL;
    	addView(layoutView,lp);
    	clearChildFocus(layoutView);
    }
    
    @Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The listener is set on every attach, replacing any earlier one, rather than in the
		// constructor.
		setSearchListener(context);
	}
    public void setSearchListener(Context context){
    	
    	layoutView.setOnClickListener(new SearchClickListener(this));
    	
    }

	/**
	 * Plain accessors; nothing in this view reads posX, posY or cellHeight itself.
	 */
	public int getMposx() {
		return posX;
	}

	public void setMposx(int mposx) {
		this.posX = mposx;
	}

	public int getMposy() {
		return posY;
	}

	public void setMposy(int mposy) {
		this.posY = mposy;
	}

	public int getMcellh() {
		return cellHeight;
	}

	public void setMcellh(int mcellh) {
		this.cellHeight = mcellh;
	}

}
