/*
 * Stand-in for ShareSDK's OnekeyShare (cn.sharesdk.onekeyshare), which no registry here serves. It
 * keeps what the setters give and hands the title, the text, the link and the image to Android's
 * own share sheet.
 */
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class OnekeyShare {

	private boolean ssoDisabled;
	private int notificationIcon;
	private String notificationTitle;
	private String title;
	private String titleUrl;
	private String text;
	private String imagePath;
	private String url;
	private String site;
	private String siteUrl;

	public void disableSSOWhenAuthorize() {
		ssoDisabled = true;
	}

	public void setNotification(int icon, String title) {
		notificationIcon = icon;
		notificationTitle = title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitleUrl(String titleUrl) {
		this.titleUrl = titleUrl;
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
		this.site = site;
	}

	public void setSiteUrl(String siteUrl) {
		this.siteUrl = siteUrl;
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
