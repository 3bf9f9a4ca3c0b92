/*
 * Robolectric tests that open MainActivity, tap the settings menu's rows, and check views, toasts,
 * dialogs and started intents. data(), save() and await() come from ServerTestCase. Tests edit the
 * JSON from data() and pass it to save() before the next request, then await conditions that a
 * reply makes true. Login travels between screens in static Constant fields, so tests set those
 * fields directly.
 */
package com.torrara.hongze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.torrara.hongze.ui.AboutActivity;
import com.torrara.hongze.ui.CollectListActivity;
import com.torrara.hongze.ui.MainActivity;
import com.torrara.hongze.ui.NotifyListActivity;
import com.torrara.hongze.ui.ReviewListActivity;
import com.torrara.hongze.ui.login.LoginActivity;
import com.torrara.hongze.util.constants.Constant;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;

/**
 * What the settings menu does, from the launcher, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuTest extends ServerTestCase {

	/**
	 * Kept so the login test can pause and resume the menu it opened; each open() replaces it.
	 */
	private ActivityController<MainActivity> menu;

	private MainActivity open() {
		menu = Robolectric.buildActivity(MainActivity.class).setup();
		return menu.get();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static int icon(Activity activity, int id) {
		// getCreatedFromResId gives the drawable's resource id, which is how icon swaps are
		// compared.
		return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	private static String started(Activity activity) {
		// getNextStartedActivity removes the intent it returns, so each call sees the next start.
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	private static void idle() {
		// Runs the tasks queued on the main looper, such as messages from dialog clicks, before
		// the asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void awaitToast(String text) throws InterruptedException {
		await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void weatherShowsTheServersWeatherTemperaturesAndIcon() throws Exception {
		MainActivity activity = open();
		// The weather arrives from a request, so its text is awaited before the other fields are
		// read.
		await(() -> text(activity, R.id.weather_TextView).equals("多云"));
		// Expects temp1, "~" and temp2 joined in that order.
		assertEquals("15℃~5℃", text(activity, R.id.weather_du_TextView));
		assertEquals(com.example.cityweatherlibraray.R.drawable.n1, icon(activity, R.id.weather_image));

		JSONObject data = data();
		// Edits the weather and the icon file in the saved data, so that a new menu asks again and
		// gets the new values.
		data.getJSONObject("weather").getJSONObject("101190904").put("weather", "小雨")
				.put("img2", "d7.gif");
		save(data);
		MainActivity again = open();
		await(() -> text(again, R.id.weather_TextView).equals("小雨"));
		// "d7.gif" is expected to show the library's d7 drawable, the name without its extension.
		assertEquals(com.example.cityweatherlibraray.R.drawable.d7, icon(again, R.id.weather_image));
	}

	@Test
	public void clearCacheDeletesTheFilesAndShowsZero() throws Exception {
		File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "images");
		cache.mkdirs();
		try (RandomAccessFile file = new RandomAccessFile(new File(cache, "a.jpg"), "rw")) {
			// 3 << 19 is 1572864 bytes, exactly 1.5 × 1048576, so the label reads "1.5M".
			file.setLength(3 << 19);
		}
		MainActivity activity = open();
		assertEquals("1.5M", text(activity, R.id.clearCacheTextView));

		activity.findViewById(R.id.set_three_layout).performClick();
		// Lets the queued clear-cache work finish before the checks.
		idle();
		assertEquals("0M", text(activity, R.id.clearCacheTextView));
		// The cache folder must end empty, images sub-folder included, yet still exist, since
		// list() on a missing folder gives null.
		assertEquals(0, activity.getCacheDir().list().length);
		assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void pushToggleStopsAndResumesPushAndKeepsTheSetting() {
		MainActivity activity = open();
		// Push starts on, so the first click stops it.
		assertEquals(R.drawable.right_button_2_on2x, icon(activity, R.id.yes_ImageView));
		activity.findViewById(R.id.yes_ImageView).performClick();
		assertTrue(JPushInterface.isPushStopped(activity));

		// A fresh menu must show off, proving the setting outlived the first activity.
		MainActivity again = open();
		assertEquals(R.drawable.right_button_2_off2x, icon(again, R.id.yes_ImageView));
		again.findViewById(R.id.yes_ImageView).performClick();
		assertFalse(JPushInterface.isPushStopped(again));
		assertEquals(R.drawable.right_button_2_on2x, icon(again, R.id.yes_ImageView));
	}

	@Test
	public void noImageDownloadToggleSwapsItsIconAndKeepsTheSetting() {
		MainActivity activity = open();
		assertEquals(R.drawable.right_button_2_off2x, icon(activity, R.id.no_ImageView));
		activity.findViewById(R.id.no_ImageView).performClick();
		assertEquals(R.drawable.right_button_2_on2x, icon(activity, R.id.no_ImageView));
		// A fresh menu shows the saved on state.
		assertEquals(R.drawable.right_button_2_on2x, icon(open(), R.id.no_ImageView));
	}

	/**
	 * Sets the server's version, then resets the dialog and toast shadows so the awaits see only
	 * this check's result.
	 */
	private void checkUpdate(Activity activity, String serverVersion) throws Exception {
		JSONObject data = data();
		data.getJSONObject("version").put("version", serverVersion);
		save(data);
		ShadowAlertDialog.reset();
		ShadowToast.reset();
		activity.findViewById(R.id.set_four_layout).performClick();
	}

	@Test
	public void updateCheckAnswersByTheServersVersion() throws Exception {
		MainActivity activity = open();
		// The local version is 1.0, as the label test shows; "2.0" raises the first number, which
		// means a forced update.
		checkUpdate(activity, "2.0");
		await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog forced = ShadowAlertDialog.getLatestAlertDialog();
		// The forced dialog has no cancel button and can't be dismissed, the same shape
		// showSingleAlertDialg builds.
		assertEquals(View.GONE, forced.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
		assertFalse(shadowOf(forced).isCancelable());

		// "1.1" differs only after the first number, which means a normal update with a cancel
		// button.
		checkUpdate(activity, "1.1");
		await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog normal = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(View.VISIBLE, normal.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
		normal.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		// Confirming is expected to open the data's apkPath with ACTION_VIEW.
		Intent browser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals(data().getJSONObject("version").getString("apkPath"), browser.getDataString());

		// Equal versions give the up-to-date toast.
		checkUpdate(activity, "1.0");
		awaitToast("当前是最新版本");

		// The request to port 1 on the local host is expected to fail, giving the network-error
		// toast.
		Constant.FORCEUPDATE_URL = "http://127.0.0.1:1/apkupdate/forceUpdate?sign=";
		activity.findViewById(R.id.set_four_layout).performClick();
		awaitToast("网络访问异常");
	}

	@Test
	public void versionLabelAndAboutShowTheVersionName() {
		MainActivity activity = open();
		// "V " plus the manifest's versionName.
		assertEquals("V 1.0", text(activity, R.id.aboutTextView));
		activity.findViewById(R.id.set_five_layout).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// The started intent is replayed into a real AboutActivity.
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
		assertEquals("洪泽新闻\nV 1.0", text(about, R.id.about_text));
	}

	@Test
	public void shareWritesTheIconAndOpensTheShareSheet() {
		MainActivity activity = open();
		activity.findViewById(R.id.set_six).performClick();
		File icon = new File(activity.getCacheDir(), "icon.jpg");
		assertTrue(icon.length() > 0);
		// The started intent is a chooser, and the send intent it wraps sits in EXTRA_INTENT.
		Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(activity.getString(R.string.share_message_str) + " "
				+ activity.getString(R.string.share_download_url), send.getStringExtra(Intent.EXTRA_TEXT));
		// The shared stream is the icon file just written to the cache.
		assertEquals(Uri.fromFile(icon), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void logInChecksTheFieldsAndTheServerThenTheMenuWelcomes() throws Exception {
		MainActivity activity = open();
		activity.findViewById(R.id.loginImageView).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
		TextView name = (TextView) login.findViewById(R.id.userName);
		TextView password = (TextView) login.findViewById(R.id.password);
		name.setText("hongze");
		login.findViewById(R.id.login).performClick();
		// No await is needed, because the empty-field check toasts before any request.
		assertEquals("请输入用户名和密码", ShadowToast.getTextOfLatestToast());
		password.setText("wrong");
		login.findViewById(R.id.login).performClick();
		// The server's error text must show and the screen must stay open.
		awaitToast("用户名或密码错误");
		assertFalse(login.isFinishing());
		password.setText("123456");
		login.findViewById(R.id.login).performClick();
		await(login::isFinishing);

		// The menu is expected to refresh its login row only on resume.
		menu.pause().resume();
		assertEquals("欢迎登录蟹都洪泽新闻客户端", text(activity, R.id.loginImageView));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.loginout).getVisibility());
	}

	@Test
	public void logOutAfterConfirmClearsTheLoginAndReportsIt() {
		Constant.USERNAME = "hongze";
		Constant.PASSWORS = "123456";
		MainActivity activity = open();
		activity.findViewById(R.id.loginout).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		// Confirming logout must empty the static user name.
		assertEquals("", Constant.USERNAME);
		assertEquals("立即登录", text(activity, R.id.loginImageView));
		assertEquals(View.GONE, activity.findViewById(R.id.loginout).getVisibility());
		// Exactly one log line under tag "CNMLManager" is expected.
		assertEquals(1, ShadowLog.getLogsForTag("CNMLManager").size());
	}

	@SuppressWarnings("unchecked")
	private void assertListsTitles(Intent intent, String... titles) throws Exception {
		// Builds whatever activity class the intent names, so one helper covers every list screen.
		Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(
				intent.getComponent().getClassName());
		Activity list = Robolectric.buildActivity(screen, intent).setup().get();
		ListView view = (ListView) list.findViewById(R.id.title_list);
		// Waits for the full count, because the rows arrive with the network reply.
		await(() -> view.getAdapter().getCount() == titles.length);
		for (int i = 0; i < titles.length; i++) {
			// Titles must appear in reply order.
			assertEquals(titles[i], view.getAdapter().getItem(i));
		}
	}

	/**
	 * Taps the row logged out, which opens the login screen, then logged in: the screen it opens.
	 */
	private Intent openLoggedOutThenIn(int row) {
		MainActivity activity = open();
		activity.findViewById(row).performClick();
		// Logged out, the row opens login. started() consumes that intent, so the next lookup sees
		// the list screen's.
		assertEquals(LoginActivity.class.getName(), started(activity));
		Constant.USERNAME = "hongze";
		Constant.PASSWORS = "123456";
		activity.findViewById(row).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void collectionsNeedALoginThenListTheUsersCollections() throws Exception {
		Intent intent = openLoggedOutThenIn(R.id.collectImageView);
		assertEquals(CollectListActivity.class.getName(), intent.getComponent().getClassName());
		assertListsTitles(intent, "洪泽湖大闸蟹开捕", "洪泽湖湿地公园迎来观鸟季");
	}

	@Test
	public void commentsNeedALoginThenListTheUsersComments() throws Exception {
		Intent intent = openLoggedOutThenIn(R.id.followImageView);
		assertEquals(ReviewListActivity.class.getName(), intent.getComponent().getClassName());
		// The comments screen is opened with flage "0", which ReviewListActivity passes on in its
		// request.
		assertEquals("0", intent.getStringExtra("flage"));
		assertListsTitles(intent, "蟹黄饱满，今年一定去尝尝", "湿地的风景真不错");
	}

	@Test
	public void messagesListThePushHistory() throws Exception {
		MainActivity activity = open();
		activity.findViewById(R.id.messageImageView).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(NotifyListActivity.class.getName(), intent.getComponent().getClassName());
		// The push history opens without any login.
		assertListsTitles(intent, "洪泽新闻客户端上线啦", "今日洪泽：城区道路改造完工");
	}
}
