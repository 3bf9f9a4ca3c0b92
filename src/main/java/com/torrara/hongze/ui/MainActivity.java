/*
 * Hosts a RigthFragment in R.id.container.
 */
package com.torrara.hongze.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.torrara.hongze.R;

/**
 * The launcher: opens the app on the settings menu.
 */
public class MainActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// After recreation the fragment manager restores the old fragment, so adding another here
		// would stack a second one.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.container, new RigthFragment()).commit();
		}
	}
}
