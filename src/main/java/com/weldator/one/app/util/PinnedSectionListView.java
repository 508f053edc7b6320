package com.weldator.one.app.util;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A list whose section rows (view type 1 of the adapter) stay pinned at the top: the section of
 * the first visible row is drawn over it, pushed up by the next section as that one arrives.
 */
public class PinnedSectionListView extends ListView {
	static final int SECTION_VIEW_TYPE = 1;

	private View pinnedView;

	public PinnedSectionListView(Context context) {
		super(context);
	}

	public PinnedSectionListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PinnedSectionListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	private boolean isSection(ListAdapter adapter, int position) {
		return adapter.getItemViewType(position) == SECTION_VIEW_TYPE;
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		ListAdapter adapter = getAdapter();
		if (adapter == null || getChildCount() == 0) {
			return;
		}
		int first = getFirstVisiblePosition();
		int section = first;
		while (section >= 0 && !isSection(adapter, section)) {
			section--;
		}
		// No section above, or the section's own row shows in full at the top.
		if (section < 0 || (section == first && getChildAt(0).getTop() >= getPaddingTop())) {
			return;
		}
		pinnedView = adapter.getView(section, pinnedView, this);
		int width = getWidth() - getPaddingLeft() - getPaddingRight();
		pinnedView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		int height = pinnedView.getMeasuredHeight();
		pinnedView.layout(0, 0, width, height);
		int top = getPaddingTop();
		for (int i = 1; i < getChildCount(); i++) {
			if (isSection(adapter, first + i)) {
				top = Math.min(top, getChildAt(i).getTop() - height);
				break;
			}
		}
		canvas.save();
		canvas.translate(getPaddingLeft(), top);
		canvas.clipRect(0, 0, width, height);
		// The list's background first, so that nothing of the row under it shows through.
		canvas.drawColor(getCacheColorHint());
		pinnedView.draw(canvas);
		canvas.restore();
	}
}
