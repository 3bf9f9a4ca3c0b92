/*
 * The login button reads both fields and rejects empty ones without a request. Otherwise it posts
 * them JSON-encoded in the URL. On a success reply it stores them in the static Constant fields
 * and finishes; other screens read those fields, as CollectListActivity does with the user name.
 */
package com.torrara.hongze.ui.login;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.torrara.hongze.MyApplication;
import com.torrara.hongze.R;
import com.torrara.hongze.util.Utility;
import com.torrara.hongze.util.constants.Constant;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logs in with a user name and password. When the server accepts them, Constant.USERNAME and
 * Constant.PASSWORS hold them and the screen closes.
 */
public class LoginActivity extends Activity {

	private EditText userNameEdit;
	private EditText passwordEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		userNameEdit = (EditText) findViewById(R.id.userName);
		passwordEdit = (EditText) findViewById(R.id.password);
		findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				login();
			}
		});
	}

	private void login() {
		// The name is trimmed and the password is not, so spaces around the password are sent as
		// typed, while a name of only spaces counts as empty.
		final String userName = userNameEdit.getText().toString().trim();
		final String password = passwordEdit.getText().toString();
		// No request goes out in this case, and the toast shows at once.
		if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
			showToast("请输入用户名和密码");
			return;
		}
		JSONObject params = new JSONObject();
		try {
			params.put("userName", userName);
			params.put("password", password);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		MyApplication.getInstance().getHttpUtils().send(HttpRequest.HttpMethod.POST,
				Constant.LOGIN_URL + Utility.jsonToStr(params), new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						try {
							// A non-JSON reply throws and is logged, which leaves the screen open
							// with nothing stored.
							JSONObject response = new JSONObject(responseInfo.result);
							// A missing or false "success" shows the server's message, such as a
							// wrong-password text, and keeps the screen open.
							if (!response.optBoolean("success")) {
								showToast(response.optString("msg"));
								return;
							}
							// The values captured at the tap are stored, not the current field
							// text, so edits made during the request don't change what is saved.
							Constant.USERNAME = userName;
							Constant.PASSWORS = password;
							finish();
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						// A network failure stores nothing and keeps the screen open.
						showToast("网络访问异常");
					}
				}, null);
	}

	private void showToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}
}
