/*
 * A ViewPager that keeps its parent from intercepting touches during horizontal swipes. It reports
 * at most once per gesture, through the listener given to setOnBanderViewpager, when the user
 * drags outward past the first or last page. dispatchTouchEvent records the down point and
 * compares every move against it. It hands the gesture back to the parent when the movement is
 * mostly vertical or the finger lifts. The adapter and the listener must both be set before such a
 * swipe, since the page count is read and OnBanderViewpager calls the listener directly.
 */
package com.torrara.hongze.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class BanderViewpager extends ViewPager {

	private float mLastMotionX;
	private float mLastMotionY;
	private boolean flag = false;
	private int gestureState = 1;
	String TAG = "@";
	private float firstDownX;
	private float firstDownY;
	private ViewPager mPager;

	public BanderViewpager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BanderViewpager(Context context) {
		super(context);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {

		float x = ev.getX();
		float y = ev.getY();
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Blocking the parent from the first event keeps it from taking the drag before the
			// direction has been judged.
			getParent().requestDisallowInterceptTouchEvent(true);
			// Per-gesture state is reset here, so the one-time edge report can fire again on the
			// next touch.
			gestureState = 1;
			flag = false;
			mLastMotionX = x;
			mLastMotionY = y;
			break;
		case MotionEvent.ACTION_MOVE:

			getParent().requestDisallowInterceptTouchEvent(true);
			// The 5 px is measured from touch-down. Only a mostly horizontal move reports, and flag
			// keeps it to one report per gesture.
			boolean edge = !flag && Math.abs(x - mLastMotionX) > Math.abs(y - mLastMotionY);
			// Swiping right past the first page
			if (edge && (x - mLastMotionX) > 5 && getCurrentItem() == 0) {
				gestureState=0;
				flag = true;
				getParent().requestDisallowInterceptTouchEvent(true);
				// Example: down at x=100, move to x=108 with y changed by 2 on page 0; dx=8
				// exceeds 5 and 8>2, so banderViewpagerLeft fires once.
				OnBanderViewpager(true);
				
			}
			// Swiping left past the last page
			if (edge && (x - mLastMotionX) < -5
					&& getCurrentItem() == getAdapter().getCount() - 1) {
				gestureState=0;
				flag = true;
				getParent().requestDisallowInterceptTouchEvent(true);
				OnBanderViewpager(false);
			}

			// Mostly vertical movement: let the parent handle it
			if (Math.abs(y - mLastMotionY) >= Math.abs(x - mLastMotionX)) {
				gestureState=0;
				// Ties count as vertical: a move of dx=3, dy=3 releases the parent even after an
				// edge report.
				getParent().requestDisallowInterceptTouchEvent(false);
			}

			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			getParent().requestDisallowInterceptTouchEvent(false);
			break;

		}

		// Every event still reaches the normal ViewPager dispatch, so paging works whatever the
		// parent was told.
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return super.onTouchEvent(ev);
	}

	private BanderViewpagerListener banderViewpagerListener;

	public void setOnBanderViewpager(BanderViewpagerListener listener) {

		banderViewpagerListener = listener;
	}

	/**
	 * true maps to banderViewpagerLeft (first page), false to banderViewpagerRigth (last page).
	 */
	public void OnBanderViewpager(boolean firstPage) {
		if (firstPage) {
			banderViewpagerListener.banderViewpagerLeft();
		} else {
			banderViewpagerListener.banderViewpagerRigth();
		}

	}
	
	

	public interface BanderViewpagerListener {

		void banderViewpagerLeft();

		void banderViewpagerRigth();

	}

}
