/*
 * Stand-in for xUtils 2's HttpUtils (com.lidroid.xutils), which no registry here serves. Only the
 * call that the app makes, done for real with java.net.HttpURLConnection.
 */
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpUtils {

	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	/**
	 * Sends the request off the main thread, then calls back on the main thread: onSuccess with
	 * the body in result for a 2xx answer, onFailure for any other status or an I/O failure.
	 * The app passes params as null; it is not used.
	 */
	@SuppressWarnings("unchecked")
	public <T> void send(HttpRequest.HttpMethod method, String url, RequestCallBack<T> callBack,
			Object params) {
		// Starts a new thread for each request, where xUtils runs requests on its own thread pool.
		new Thread(() -> {
			Runnable result;
			try {
				HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
				connection.setRequestMethod(method.name());
				int status = connection.getResponseCode();
				if (status / 100 == 2) {
					T body = (T) new String(connection.getInputStream().readAllBytes(),
							StandardCharsets.UTF_8);
					result = () -> callBack.onSuccess(new ResponseInfo<T>(body));
				} else {
					String msg = status + " " + connection.getResponseMessage();
					result = () -> callBack.onFailure(new HttpException(msg), msg);
				}
				connection.disconnect();
			} catch (IOException e) {
				result = () -> callBack.onFailure(new HttpException(e.toString()), e.toString());
			}
			mainHandler.post(result);
		}).start();
	}
}
