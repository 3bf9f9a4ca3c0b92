/*
 * Base for the list screens. onCreate builds a JSON of cityNo plus the subclass's putParams,
 * URL-encodes it after getUrl(), and posts through the shared HttpUtils. The callback then fills
 * an ArrayAdapter with each returned title, so subclasses only choose the URL and the extra keys.
 */
package com.torrara.hongze.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.torrara.hongze.MyApplication;
import com.torrara.hongze.R;
import com.torrara.hongze.util.Utility;
import com.torrara.hongze.util.constants.FusionCode;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the titles that one request to the news server returns, one row each. The answer is
 * {"success": ..., "msg": ..., "obj": [{"title": ...}, ...]}.
 */
public abstract class TitleListActivity extends Activity {

	private ArrayAdapter<String> adapter;

	/**
	 * The request's URL, ending in "?sign=".
	 */
	protected abstract String getUrl();

	/**
	 * Adds the screen's own parameters to the request's.
	 */
	protected void putParams(JSONObject params) throws JSONException {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.title_list);
		// Set up before the request so the callback always has an adapter to add to.
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
		((ListView) findViewById(R.id.title_list)).setAdapter(adapter);
		JSONObject params = new JSONObject();
		try {
			// cityNo goes in first, so a subclass may overwrite it in putParams.
			params.put("cityNo", FusionCode.CITYNO);
			putParams(params);
		} catch (JSONException e) {
			// A failed put is only logged; the request still goes out with the keys added so far.
			e.printStackTrace();
		}
		MyApplication.getInstance().getHttpUtils().send(HttpRequest.HttpMethod.POST,
				getUrl() + Utility.jsonToStr(params), new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						try {
							JSONObject response = new JSONObject(responseInfo.result);
							// optBoolean gives false when "success" is missing or not a boolean,
							// so such replies show the message. If "msg" is also missing, the
							// toast is empty.
							if (!response.optBoolean("success")) {
								showToast(response.optString("msg"));
								return;
							}
							// A missing "obj", or a row without "title", throws and is logged;
							// rows added before that stay in the list.
							JSONArray obj = response.getJSONArray("obj");
							for (int i = 0; i < obj.length(); i++) {
								adapter.add(obj.getJSONObject(i).getString("title"));
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						// A network failure shows a fixed network-error toast and leaves the list
						// empty.
						showToast("网络访问异常");
					}
				}, null);
	}

	private void showToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}
}
