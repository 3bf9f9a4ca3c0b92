/*
 * Static readers and writers for strings and booleans over one SharedPreferences file per node.
 */
package com.torrara.hongze.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings kept in the SharedPreferences named by the node.
 */
public class PreferenceUtil {

	private static SharedPreferences get(Context context, String node) {
		// MODE_PRIVATE keeps the file to this app, and each node name is a separate file.
		return context.getSharedPreferences(node, Context.MODE_PRIVATE);
	}

	public static String getValue(Context context, String node, String key, String defValue) {
		return get(context, node).getString(key, defValue);
	}

	public static boolean getValue(Context context, String node, String key, boolean defValue) {
		return get(context, node).getBoolean(key, defValue);
	}

	public static void saveValue(Context context, String node, String key, String value) {
		get(context, node).edit().putString(key, value).apply();
	}

	public static void saveValue(Context context, String node, String key, boolean value) {
		get(context, node).edit().putBoolean(key, value).apply();
	}
}
