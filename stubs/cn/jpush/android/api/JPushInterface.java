/*
 * Stand-in for the JPush Android client (cn.jpush.android.api), which no registry here serves. No
 * push service runs; it keeps whether pushes are stopped.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

	private static boolean stopped;

	public static void stopPush(Context context) {
		stopped = true;
	}

	public static void resumePush(Context context) {
		stopped = false;
	}

	public static boolean isPushStopped(Context context) {
		return stopped;
	}
}
