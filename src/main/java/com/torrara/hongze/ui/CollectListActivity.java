/*
 * A TitleListActivity that posts to the collections URL, adding the user name to the city number.
 */
package com.torrara.hongze.ui;

import com.torrara.hongze.util.constants.Constant;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The logged-in user's collections.
 */
public class CollectListActivity extends TitleListActivity {

	@Override
	protected String getUrl() {
		return Constant.COLLECTIONLIST_URL;
	}

	@Override
	protected void putParams(JSONObject params) throws JSONException {
		// Read when the screen opens, so it sends whoever is logged in then.
		params.put("userName", Constant.USERNAME);
	}
}
