/*
 * Looks up a drawable of the weather library by its field name through reflection on R.drawable
 * and sets it on an ImageView. One lazily made shared instance serves all callers.
 */
package com.torrara.cityweatherlibraray;

import android.widget.ImageView;

import com.example.cityweatherlibraray.R;

/**
 * Shows the weather library's icons by their names, such as "d0" or "n53".
 */
public class WeatherInfoManger {

	private static WeatherInfoManger instance;

	public static WeatherInfoManger getIntance() {
		if (instance == null) {
			instance = new WeatherInfoManger();
		}
		return instance;
	}

	/**
	 * A name that the library has no icon for leaves the view as it is.
	 */
	public void getWeatherIcon(String name, ImageView view) {
		try {
			// getField finds the public static id field and getInt(null) reads it. A name such as
			// "d7.gif" has no such field, so it lands in the catch.
			view.setImageResource(R.drawable.class.getField(name).getInt(null));
		} catch (ReflectiveOperationException e) {
			// not one of the library's icons
		}
	}
}
