/*
 * Starts ScanPhotoActivity with an "images" list and an "index". The list mixes two local file
 * paths with one image served over HTTP. The test checks that the pager opens on that index with a
 * page for each image, and waits until every page shows a picture. It then moves to the last page
 * and checks that the activity's currentPosition follows.
 */
package com.torrara.hongze.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.torrara.hongze.R;
import com.torrara.hongze.ServerTestCase;
import com.torrara.hongze.util.constants.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ScanPhotoActivityTest extends ServerTestCase {

	/**
	 * Writes a blank 4 by 4 PNG under the temporary folder and returns its path. That folder also
	 * holds the server's data file, and the server serves files from under it for paths that
	 * contain "/upload/".
	 */
	private String image(String path) throws Exception {
		File file = new File(folder.getRoot(), path);
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getPath();
	}

	@Test
	public void opensOnIndexAndPagesThroughLocalAndHttpImages() throws Exception {
		ArrayList<String> images = new ArrayList<String>();
		images.add(image("one.png"));
		images.add(image("two.png"));
		// This file is not put in the list by its path; the list gets its server URL below, so the
		// third page has to load over HTTP.
		image("upload/three.png");
		images.add(Constant.SERVER_URL_NOAPI + "upload/three.png");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanPhotoActivity.class)
				.putStringArrayListExtra("images", images).putExtra("index", 1);
		ScanPhotoActivity activity = Robolectric.buildActivity(ScanPhotoActivity.class, intent).setup().get();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
		assertEquals(1, pager.getCurrentItem());
		// Opening on index 1 with ViewPager's default of one page kept on each side creates pages
		// 0, 1 and 2, so all three exist at once.
		assertEquals(3, pager.getChildCount());
		// Images load after setup returns, so each page may still lack a drawable at first.
		await(() -> {
			for (int i = 0; i < 3; i++) {
				if (((ImageView) pager.getChildAt(i)).getDrawable() == null) {
					return false;
				}
			}
			return true;
		});

		pager.setCurrentItem(2);
		shadowOf(Looper.getMainLooper()).idle();
		// currentPosition is private and is read by reflection; idling first runs any work that
		// the page change posted.
		assertEquals(2, (int) ReflectionHelpers.getField(activity, "currentPosition"));
	}
}
