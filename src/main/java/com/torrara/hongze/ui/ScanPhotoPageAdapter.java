/*
 * A PagerAdapter whose pages are ImageViews, one per string in images. Each view is its own key
 * object and is added to and removed from the pager's container.
 */
package com.torrara.hongze.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

/**
 * One page per image: a file path, or an http URL that is fetched off the main thread.
 */
public class ScanPhotoPageAdapter extends PagerAdapter {

	private final Context context;
	private final List<String> images;

	public ScanPhotoPageAdapter(Context context, List<String> images) {
		this.context = context;
		this.images = images;
	}

	@Override
	public int getCount() {
		return images.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		final ImageView view = new ImageView(context);
		final String image = images.get(position);
		// Any string starting "http", https included, is fetched from the network; anything else
		// is read as a file path.
		if (image.startsWith("http")) {
			// A new thread per page, because network reads are not allowed on the main thread.
			new Thread() {
				@Override
				public void run() {
					try {
						InputStream in = new URL(image).openStream();
						final Bitmap bitmap = BitmapFactory.decodeStream(in);
						in.close();
						// The bitmap goes back through post because views may only be touched on
						// the main thread.
						view.post(new Runnable() {
							@Override
							public void run() {
								view.setImageBitmap(bitmap);
							}
						});
					} catch (IOException e) {
						// On a failed fetch the page just stays blank.
						e.printStackTrace();
					}
				}
			}.start();
		} else {
			// decodeFile gives null for a missing or undecodable file, which leaves the page
			// blank.
			view.setImageBitmap(BitmapFactory.decodeFile(image));
		}
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
