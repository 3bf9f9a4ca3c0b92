/*
 * Keeps the application context and the live application in static fields from onCreate on. Any
 * class then reaches the one shared HttpUtils through getInstance().
 */
package com.torrara.hongze;

import android.app.Application;
import android.content.Context;

import com.lidroid.xutils.HttpUtils;

/**
 * Holds the application context and the one HttpUtils that every screen sends its requests
 * through.
 */
public class MyApplication extends Application {

	public static Context context;

	private static MyApplication instance;

	private final HttpUtils httpUtils = new HttpUtils();

	@Override
	public void onCreate() {
		super.onCreate();
		context = getApplicationContext();
		instance = this;
	}

	public static MyApplication getInstance() {
		// Null until onCreate has run.
		return instance;
	}

	public HttpUtils getHttpUtils() {
		return httpUtils;
	}
}
