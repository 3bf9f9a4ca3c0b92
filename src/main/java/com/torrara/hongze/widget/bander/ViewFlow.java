/*
 * A ViewPager that wraps a plain Adapter in a PagerAdapter and keeps a position-to-page map,
 * views. A page switch passes the shown view to the FlowIndicator, and every scroll change is
 * passed on too.
 */
package com.torrara.hongze.widget.bander;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

/**
 * Pages through the views of an adapter, like the pagers beside it, and tells the FlowIndicator
 * set on it of its scrolling and of each page switch.
 */
public class ViewFlow extends ViewPager {

	/**
	 * Told of the page shown after each switch.
	 */
	public interface ViewSwitchListener {
		void onSwitched(View view, int position);
	}

	/**
	 * Holds only the pages the pager has built: filled in instantiateItem, cleared in destroyItem.
	 */
	private final SparseArray<View> views = new SparseArray<View>();
	private FlowIndicator indicator;

	public ViewFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ViewFlow(Context context) {
		super(context);
		init();
	}

	private void init() {
		// Another setOnPageChangeListener call would replace this listener and stop the switch
		// reports.
		setOnPageChangeListener(new SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				if (indicator != null) {
					indicator.onSwitched(views.get(position), position);
				}
			}
		});
	}

	/**
	 * One page for each of the adapter's views.
	 */
	public void setAdapter(final Adapter adapter) {
		// Resolves to ViewPager's own setAdapter, because the argument is a PagerAdapter.
		setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return adapter.getCount();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				// convertView is always null, so the adapter builds a fresh view for each page.
				View view = adapter.getView(position, null, container);
				views.put(position, view);
				container.addView(view);
				return view;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				views.remove(position);
				container.removeView((View) object);
			}
		});
	}

	public void setFlowIndicator(FlowIndicator flowIndicator) {
		indicator = flowIndicator;
		// A null indicator throws NullPointerException here.
		indicator.setViewFlow(this);
	}

	@Override
	protected void onScrollChanged(int h, int v, int oldh, int oldv) {
		super.onScrollChanged(h, v, oldh, oldv);
		if (indicator != null) {
			// For this horizontal pager, h is the new horizontal scroll offset in pixels.
			indicator.onScrolled(h, v, oldh, oldv);
		}
	}
}
