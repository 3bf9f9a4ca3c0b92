/*
 * A ViewPager that, on each event it sees in onInterceptTouchEvent, lets its parent take the
 * gesture only when the drag runs outward past an end page: rightward on the first page or
 * leftward on the last, measured from the down point. Otherwise it asks the parent not to
 * intercept. The adapter must be set, since the page count is read on every event.
 */
package com.torrara.hongze.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class FrameViewPager extends ViewPager {

	private float mFirstMotionX;
	float x1 = 0;
	float x2 = 0;
	float y1 = 0;
	float y2 = 0;
	private boolean allowIntercept = true;

	public FrameViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FrameViewPager(Context context) {
		super(context);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {

		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			allowIntercept = false;
			x1 = ev.getX();
			y1 = ev.getY();
			mFirstMotionX = ev.getX();
			break;
		case MotionEvent.ACTION_MOVE:
			allowIntercept = false;
			break;
		case MotionEvent.ACTION_UP:

			allowIntercept = false;
			break;
		}
		// Let the parent take over when dragging beyond the first or last page
		int lastItem = getAdapter().getCount() - 1;
		// Example: down at x=200 on page 0, now at x=230; 200-230=-30<0, so the parent may
		// intercept.
		if (mFirstMotionX - ev.getX() < 0 && getCurrentItem() == 0) {
			getParent().requestDisallowInterceptTouchEvent(false);
		} else if (mFirstMotionX - ev.getX() > 0 && getCurrentItem() == lastItem) {
			getParent().requestDisallowInterceptTouchEvent(false);
		} else {
			// Zero movement lands here, so on the down event itself the parent is always blocked.
			getParent().requestDisallowInterceptTouchEvent(true);
		}
		return super.onInterceptTouchEvent(ev);

	}

}
