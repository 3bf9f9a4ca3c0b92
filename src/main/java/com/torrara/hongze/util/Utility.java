/*
 * Stateless helpers for cache size and clearing, the version name, URL-encoded JSON, version
 * comparison and opening a browser.
 */
package com.torrara.hongze.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import org.json.JSONObject;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;

public class Utility {

	/**
	 * The app's cache folder.
	 */
	public static String getDiskCacheDir(Context context) {
		return context.getCacheDir().getPath();
	}

	/**
	 * The size in bytes of all files under dir, sub-folders included.
	 */
	public static long getTotalSizeOfFilesInDir(File dir) {
		// A missing path is not a file and lists as null, so it totals 0.
		if (dir.isFile()) {
			return dir.length();
		}
		long total = 0;
		File[] children = dir.listFiles();
		if (children != null) {
			for (File child : children) {
				total += getTotalSizeOfFilesInDir(child);
			}
		}
		return total;
	}

	/**
	 * The size in megabytes, such as "0M" or "1.25M".
	 */
	public static String convertFileSize(long size) {
		// Divides by 1048576, so 1572864 bytes give 1.5, shown as "1.5M". The "0.##" pattern drops
		// zero decimals and rounds to two places, so 1500000 bytes show "1.43M".
		return new DecimalFormat("0.##").format(size / 1048576d) + "M";
	}

	/**
	 * Deletes everything that the folder holds; the folder itself stays.
	 */
	public static void delAllFile(String path) {
		File[] children = new File(path).listFiles();
		if (children != null) {
			for (File child : children) {
				// Sub-folders are emptied first, since File.delete fails on a folder that is not
				// empty.
				if (child.isDirectory()) {
					delAllFile(child.getPath());
				}
				child.delete();
			}
		}
	}

	/**
	 * The versionName of the manifest.
	 */
	public static String getVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// Returning "" lets callers still build text such as "V ".
			return "";
		}
	}

	/**
	 * The JSON as text fit to follow "?sign=" in a URL.
	 */
	public static String jsonToStr(JSONObject json) {
		try {
			// Form-encodes the text, so {"a":1} becomes %7B%22a%22%3A1%7D and spaces become "+".
			return URLEncoder.encode(json.toString(), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// Every Java platform must support UTF-8, so this line is not expected to run.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Compares dot-separated version numbers. Index 0 is set when the server's first number is
	 * greater (a forced update), index 1 when the server's version is newer otherwise (a normal
	 * update).
	 */
	public static boolean[] matchVersion(String local, String server) {
		boolean[] result = new boolean[2];
		String[] localParts = local.split("\\.");
		String[] serverParts = server.split("\\.");
		for (int i = 0; i < Math.max(localParts.length, serverParts.length); i++) {
			// A missing part counts as 0, so "1.0" and "1" match; a non-numeric part throws
			// NumberFormatException.
			int localNumber = i < localParts.length ? Integer.parseInt(localParts[i].trim()) : 0;
			int serverNumber = i < serverParts.length ? Integer.parseInt(serverParts[i].trim()) : 0;
			// Only the first differing part decides. Against local "1.0", server "2.0" sets index
			// 0 and "1.1" sets index 1, while an older server sets neither.
			if (localNumber != serverNumber) {
				if (serverNumber > localNumber) {
					result[i == 0 ? 0 : 1] = true;
				}
				break;
			}
		}
		return result;
	}

	/**
	 * Opens the link in a browser.
	 */
	public static void startBrowser(Context context, String url) {
		// With no app able to view the link, startActivity throws ActivityNotFoundException.
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
