/*
 * A TitleListActivity that sends the city number, the user name and the "flage" extra.
 */
package com.torrara.hongze.ui;

import com.torrara.hongze.util.constants.Constant;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The logged-in user's comments; the menu opens it with "flage" "0".
 */
public class ReviewListActivity extends TitleListActivity {

	@Override
	protected String getUrl() {
		return Constant.COMMENTLIST_URL;
	}

	@Override
	protected void putParams(JSONObject params) throws JSONException {
		params.put("userName", Constant.USERNAME);
		// Without the extra, getStringExtra gives null, and org.json's put with a null value
		// removes the key.
		params.put("flage", getIntent().getStringExtra("flage"));
	}
}
