/*
 * Drives three custom widgets with hand-made touch events. BanderViewpager must tell a listener
 * about a drag past either end. FrameViewPager must let its parent take a touch only then, which
 * it signals through requestDisallowInterceptTouchEvent. ViewFlow must tell its FlowIndicator of
 * itself, its switches and its scrolling. The parent view records the last disallow request in
 * disallowed, and callbacks append to heard, so each test can compare the whole sequence.
 */
package com.torrara.hongze.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torrara.hongze.ui.ScanPhotoPageAdapter;
import com.torrara.hongze.widget.bander.FlowIndicator;
import com.torrara.hongze.widget.bander.ViewFlow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

	private Activity activity;
	private FrameLayout parent;
	/** What the pager last asked of its parent: true keeps the parent from intercepting. */
	private boolean disallowed;
	private final List<String> heard = new ArrayList<String>();

	@Before
	public void setUp() {
		activity = Robolectric.setupActivity(Activity.class);
		// The override records the request and does not call super, so nothing goes further up,
		// and only the last call counts.
		parent = new FrameLayout(activity) {
			@Override
			public void requestDisallowInterceptTouchEvent(boolean disallow) {
				disallowed = disallow;
			}
		};
		activity.setContentView(parent);
	}

	/**
	 * Adds the pager to the parent, then gives it three pages, using "1", "2" and "3" as image
	 * paths. Idling runs the work this posts. The pager starts on page 0.
	 */
	private <T extends ViewPager> T threePages(T pager) {
		parent.addView(pager);
		pager.setAdapter(new ScanPhotoPageAdapter(activity, Arrays.asList("1", "2", "3")));
		shadowOf(Looper.getMainLooper()).idle();
		return pager;
	}

	/**
	 * y stays at 100, so a move that uses this overload is purely sideways.
	 */
	private static MotionEvent event(int action, float x) {
		return event(action, x, 100);
	}

	private static MotionEvent event(int action, float x, float y) {
		// Every event is made fresh, with down time 0 and no meta state.
		return MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
	}

	@Test
	public void banderViewpagerReportsADragPastEitherEnd() {
		BanderViewpager pager = threePages(new BanderViewpager(activity));
		pager.setOnBanderViewpager(new BanderViewpager.BanderViewpagerListener() {
			@Override
			public void banderViewpagerLeft() {
				heard.add("left");
			}

			@Override
			public void banderViewpagerRigth() {
				heard.add("right");
			}
		});
		// On page 0, a move from x 100 to 160 pulls toward a page before the first, which is heard
		// as left.
		pager.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 100));
		pager.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 160));
		// One report a drag, and none for a mostly vertical scroll
		pager.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 170));
		pager.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 100));
		pager.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 106, 160));
		// On the last page, a move from x 160 to 100 pulls past the end, which is heard as right.
		// Passing false jumps to the page without animation.
		pager.setCurrentItem(2, false);
		pager.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 160));
		pager.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 100));
		assertEquals(Arrays.asList("left", "right"), heard);
	}

	@Test
	public void frameViewPagerLetsTheParentTakeOnlyADragPastEitherEnd() {
		FrameViewPager pager = threePages(new FrameViewPager(activity));
		// onInterceptTouchEvent is called directly, so the pager's own check runs without
		// dispatching. On a down, the pager keeps the touch for itself.
		pager.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 100));
		assertTrue(disallowed);
		// On the first page, a move of only 4 px to the right, past the start, hands the touch
		// back to the parent.
		pager.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, 104));
		assertEquals(false, disallowed);
		pager.setCurrentItem(1, false);
		pager.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 100));
		// On the middle page, the same move goes to a neighbouring page, so the pager still keeps
		// the touch.
		pager.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, 104));
		assertTrue(disallowed);
		pager.setCurrentItem(2, false);
		pager.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 100));
		// On the last page, a move 4 px to the left, past the end, again lets the parent take the
		// touch.
		pager.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, 96));
		assertEquals(false, disallowed);
	}

	@Test
	public void viewFlowTellsItsIndicatorOfItselfItsScrollingAndItsSwitches() {
		ViewFlow flow = new ViewFlow(activity);
		parent.addView(flow);
		// simple_list_item_1 rows are TextViews, which is what the cast in onSwitched relies on.
		flow.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1,
				new String[] { "a", "b", "c" }));
		// The indicator is set after the adapter, so the list heard must start with setViewFlow,
		// and view == flow checks that the flow passes itself.
		flow.setFlowIndicator(new FlowIndicator() {
			@Override
			public void setViewFlow(ViewFlow view) {
				heard.add("set " + (view == flow));
			}

			@Override
			public void onScrolled(int h, int v, int oldh, int oldv) {
				heard.add("scrolled");
			}

			@Override
			public void onSwitched(View view, int position) {
				heard.add("switched " + ((TextView) view).getText() + " " + position);
			}
		});
		shadowOf(Looper.getMainLooper()).idle();
		flow.setCurrentItem(1, false);
		// The list must hold exactly these three entries: the idle adds nothing, and a switch to
		// item 1 reports the view "b" before the scrolling.
		assertEquals(Arrays.asList("set true", "switched b 1", "scrolled"), heard);
	}
}
