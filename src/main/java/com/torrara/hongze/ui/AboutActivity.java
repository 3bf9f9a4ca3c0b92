/*
 * Shows the app name from resources above "V " and the manifest's versionName.
 */
package com.torrara.hongze.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.torrara.hongze.R;
import com.torrara.hongze.util.Utility;

/**
 * The app's name and version.
 */
public class AboutActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// When the version lookup fails, getVersionName gives "", leaving just "V ".
		setContentView(R.layout.about);
		((TextView) findViewById(R.id.about_text)).setText(getString(R.string.app_name)
				+ "\nV " + Utility.getVersionName(this));
	}
}
