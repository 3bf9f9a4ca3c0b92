/*
 * Shows a swipeable pager of images whose path list and starting index arrive as Intent extras
 * "images" and "index". ScanPhotoPageAdapter builds the pages from that list, and the page
 * listener keeps currentPosition in step with the page the user lands on.
 */
package com.torrara.hongze.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.ImageView;

import com.torrara.hongze.R;

import java.util.List;

public class ScanPhotoActivity extends Activity {
	private static final String TAG = "ScanPhotoActivity";
	private ViewPager viewPager;
	private int currentPosition;
	private List<String> images;
	private int imgCount = 0;
	private ScanPhotoPageAdapter scanPhotoAdapter;
	private ImageView[] imageViews;
	private String from;
	private String uploadPath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.d(TAG, "onCreate method is Called.");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.viewpager);
		initView();
	}
	@Override
	protected void onResume() {
		super.onResume();
	}
	private void initView() {
		// The index defaults to 0, but the "images" extra is dereferenced at once for logging, so
		// callers must supply it.
		currentPosition = getIntent().getIntExtra("index", 0);
		images = getIntent().getStringArrayListExtra("images");
		from = getIntent().getStringExtra("from");
		Log.d(TAG, "currentPosition : " + currentPosition);
		Log.d(TAG, "images :  " + images.size());
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		scanPhotoAdapter = new ScanPhotoPageAdapter(this, images);
		viewPager.setAdapter(scanPhotoAdapter);
		// The starting page is set after the adapter is attached so the index refers to an
		// existing page.
		viewPager.setCurrentItem(currentPosition);
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				currentPosition = position;
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}
}
