/*
 * Stand-in for ShareSDK's OnekeyShare (cn.sharesdk.onekeyshare), which no registry here serves. It
 * hands the title, the text, the link and the image to Android's own share sheet.
 */
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class OnekeyShare {

	private String title;
	private String text;
	private String imagePath;
	private String url;

	// The share sheet has no sign-in, notification, title-link or site fields, so these setters keep nothing.
	public void disableSSOWhenAuthorize() {
	}

	public void setNotification(int icon, String title) {
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitleUrl(String titleUrl) {
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setSite(String site) {
	}

	public void setSiteUrl(String siteUrl) {
	}

	/**
	 * Opens the share sheet. The link is added to the text unless the text holds it already.
	 */
	public void show(Context context) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_SUBJECT, title);
		intent.putExtra(Intent.EXTRA_TEXT,
				url == null || text.contains(url) ? text : text + " " + url);
		if (imagePath != null) {
			intent.setType("image/jpeg");
			intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
		} else {
			intent.setType("text/plain");
		}
		context.startActivity(Intent.createChooser(intent, title));
	}
}
