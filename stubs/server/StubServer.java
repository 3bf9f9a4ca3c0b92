/*
 * Stand-in for the news server (Constant.SERVER_URL_NOAPI and the URLs built on it) and the
 * weather server (Constant.WEATHER_URL): a small HTTP server on a free loopback port. It answers
 * from a data file that a person can edit (data.json beside this file), read again for each
 * request, and serves the files under "upload/" beside the data file.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.torrara.hongze.util.constants.Constant;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class StubServer {

	private final File data;
	private HttpServer server;

	public StubServer(File data) {
		this.data = data;
	}

	/**
	 * Starts on a free loopback port and points each URL field of Constant at it, keeping the
	 * path. Returns the server's base URL.
	 */
	public String start() throws IOException, IllegalAccessException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this::handle);
		server.start();
		String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
		for (Field field : Constant.class.getFields()) {
			Object url = field.get(null);
			if (url instanceof String && ((String) url).startsWith("http://")) {
				field.set(null, ((String) url).replaceFirst("^http://[^/]+/", base));
			}
		}
		return base;
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		int status = 200;
		byte[] body;
		try {
			File file = new File(data.getParentFile(), path.substring(path.indexOf('/', 1) + 1));
			if (path.contains("/upload/") && file.isFile()) {
				body = Files.readAllBytes(file.toPath());
			} else {
				JSONObject all = new JSONObject(new String(Files.readAllBytes(data.toPath()),
						StandardCharsets.UTF_8));
				String answer = answer(path, sign(exchange.getRequestURI().getRawQuery()), all);
				if (answer == null) {
					status = 404;
					answer = "not found: " + path;
				}
				body = answer.getBytes(StandardCharsets.UTF_8);
			}
		} catch (JSONException e) {
			status = 500;
			body = e.toString().getBytes(StandardCharsets.UTF_8);
		}
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	/**
	 * The request's parameters: the JSON in its "sign" query value.
	 */
	private static JSONObject sign(String query) throws JSONException {
		if (query != null) {
			for (String pair : query.split("&")) {
				if (pair.startsWith("sign=") && pair.length() > 5) {
					return new JSONObject(URLDecoder.decode(pair.substring(5), StandardCharsets.UTF_8));
				}
			}
		}
		return new JSONObject();
	}

	private static String answer(String path, JSONObject sign, JSONObject all) throws JSONException {
		String user = sign.optString("userName");
		if (path.startsWith("/data/cityinfo/")) {
			String city = path.substring("/data/cityinfo/".length(), path.lastIndexOf('.'));
			JSONObject weather = all.getJSONObject("weather").optJSONObject(city);
			return weather == null ? null : new JSONObject().put("weatherinfo", weather).toString();
		} else if (path.endsWith("/apkupdate/forceUpdate")) {
			return reply(true, "", all.getJSONObject("version"));
		} else if (path.endsWith("/user/securi_login")) {
			boolean ok = sign.optString("password").equals(
					all.getJSONObject("users").optString(user, null));
			return reply(ok, ok ? "登录成功" : "用户名或密码错误", null);
		} else if (path.endsWith("/collect/securi_collectList")) {
			return reply(true, "", ofUser(all.getJSONObject("collections"), user));
		} else if (path.endsWith("/comment/listReq")) {
			return reply(true, "", ofUser(all.getJSONObject("comments"), user));
		} else if (path.endsWith("/push/history")) {
			return reply(true, "", all.getJSONArray("pushHistory"));
		}
		return null;
	}

	private static JSONArray ofUser(JSONObject byUser, String user) {
		JSONArray items = byUser.optJSONArray(user);
		return items == null ? new JSONArray() : items;
	}

	private static String reply(boolean success, String msg, Object obj) throws JSONException {
		return new JSONObject().put("success", success).put("msg", msg).put("obj", obj).toString();
	}
}
