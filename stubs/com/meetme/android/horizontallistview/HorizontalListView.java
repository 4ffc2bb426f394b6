// Stand-in for the MeetMe horizontal list view, which no registry reachable here serves: it lays the adapter's rows side
// by side from left to right, scrolls them sideways and hands a tap on a row to the item-click listener.
package com.meetme.android.horizontallistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

public class HorizontalListView extends AdapterView<ListAdapter> {

	private ListAdapter adapter;
	private final GestureDetector gestureDetector;

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

			@Override
			public boolean onDown(MotionEvent event) {
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent down, MotionEvent event, float distanceX, float distanceY) {
				int rowsWidth = getChildCount() == 0 ? 0 : getChildAt(getChildCount() - 1).getRight();
				scrollTo(Math.max(0, Math.min(getScrollX() + (int) distanceX, rowsWidth - getWidth())), 0);
				return true;
			}

			@Override
			public boolean onSingleTapUp(MotionEvent event) {
				int x = (int) event.getX() + getScrollX();
				for (int position = 0; position < getChildCount(); position++) {
					View row = getChildAt(position);
					if (x >= row.getLeft() && x < row.getRight()) {
						return performItemClick(row, position, adapter.getItemId(position));
					}
				}
				return false;
			}
		});
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	/**
	 * Makes one row for each of the adapter's items.
	 */
	@Override
	public void setAdapter(ListAdapter adapter) {
		this.adapter = adapter;
		removeAllViewsInLayout();
		scrollTo(0, 0);
		// This stub builds every row at once and never reuses views; the library view recycles
		// rows as they scroll and rebuilds them when the adapter reports a change.
		for (int position = 0; position < adapter.getCount(); position++) {
			View row = adapter.getView(position, null, this);
			addViewInLayout(row, -1, row.getLayoutParams(), true);
		}
		requestLayout();
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	@Override
	public void setSelection(int position) {
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int rowHeight = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.AT_MOST);
		for (int position = 0; position < getChildCount(); position++) {
			getChildAt(position).measure(MeasureSpec.UNSPECIFIED, rowHeight);
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		int rowLeft = 0;
		for (int position = 0; position < getChildCount(); position++) {
			View row = getChildAt(position);
			row.layout(rowLeft, 0, rowLeft + row.getMeasuredWidth(), row.getMeasuredHeight());
			rowLeft += row.getMeasuredWidth();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}
}
