/*
 * A TitleListActivity that sends only the city number, with no user.
 */
package com.torrara.hongze.ui;

import com.torrara.hongze.util.constants.Constant;

/**
 * The push history.
 */
public class NotifyListActivity extends TitleListActivity {

	@Override
	protected String getUrl() {
		return Constant.NOTIFY_URL;
	}
}
