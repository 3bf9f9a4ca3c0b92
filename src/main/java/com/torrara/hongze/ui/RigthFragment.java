/*
 * Builds the right-hand settings menu: once the activity exists it looks up its views, starts a
 * weather request, shows the disk cache size and sets the push and no-download toggle icons from
 * stored preferences. One shared click listener dispatches every tappable item (logout, login, the
 * two toggles, cache clearing, update check, about, share and the list screens) by view id. Login
 * state comes from the static Constant.USERNAME and Constant.PASSWORS and is re-read in each
 * onResume, which also recomputes the cache size. Cache clearing runs through Handler message 0,
 * and sharing first writes an icon JPEG into the cache directory so the share sheet has an image
 * path.
 */
package com.torrara.hongze.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.torrara.cityweatherlibraray.WeatherInfoManger;
import com.torrara.hongze.MyApplication;
import com.torrara.hongze.R;
import com.torrara.hongze.controller.JsonController;
import com.torrara.hongze.entity.jsonentity.WeatherEntity;
import com.torrara.hongze.fragment.CommonFragment;
import com.torrara.hongze.ui.login.LoginActivity;
import com.torrara.hongze.util.AlertDialogUtil;
import com.torrara.hongze.util.LogUtil;
import com.torrara.hongze.util.PreferenceUtil;
import com.torrara.hongze.util.Utility;
import com.torrara.hongze.util.constants.Constant;
import com.torrara.hongze.util.constants.FusionCode;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.upbest.cnml.CNMLManager;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class RigthFragment extends CommonFragment {
	
	private View view;

	private TextView loginOut;
	private ImageView collectImageView;
	private ImageView messageImageView;

	private RelativeLayout shareBtn;

	private RelativeLayout updateBtn;
	private RelativeLayout aboutView;
	private RelativeLayout clearFile;


	private TextView clearCacheTextView;

	private ImageView pushImageView;

	
	private TextView titleTv;
	private ImageView iconImg;
	private TextView loginBtn;
	private boolean isLogin = false;

	private TextView weather_TextView;
	private TextView weather_du_TextView;
	private ImageView weatherIcon;
	private ImageView weather_icon_ImageView;

	private ImageView noDownPicView;

	private ImageView followImageView;
	private String isPush;
	private boolean isNoDown;

	private String imgPath = null;

	/**
	 * Message 0 deletes everything in the disk cache directory, then shows the success toast and
	 * resets the size label to "0M"; an exception from the deletion shows the failure toast
	 * instead and leaves the label as it was.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				try {
					Utility.delAllFile(Utility.getDiskCacheDir(MyApplication.context));
					showToast(MyApplication.context, "清除缓存成功");
					clearCacheTextView.setText("0M");
				} catch (Exception e) {
					showToast(MyApplication.context, "清除缓存失败");
				}

				break;
				
			}
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// With a null parent the root element's layout_ attributes are not applied; the view is
		// kept in a field because onActivityCreated looks up every child from it.
		view = inflater.inflate(R.layout.menu_rigth, null);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The weather views must be assigned before getWeather runs, since its callback writes
		// straight into them.
		weather_TextView = (TextView) view
				.findViewById(R.id.weather_TextView);
		weather_du_TextView = (TextView) view
				.findViewById(R.id.weather_du_TextView);
		weatherIcon = (ImageView) view.findViewById(R.id.weather_image);
		weather_icon_ImageView = (ImageView) view
				.findViewById(R.id.weather_icon_ImageView);
		//获取天气
		getWeather();

		titleTv = (TextView) view.findViewById(R.id.title);
		iconImg = (ImageView) view.findViewById(R.id.icon);

		loginOut = (TextView) view.findViewById(R.id.loginout);
		loginOut.setOnClickListener(clickListener);
		collectImageView = (ImageView) view
				.findViewById(R.id.collectImageView);
		collectImageView.setOnClickListener(clickListener);
		messageImageView = (ImageView) view
				.findViewById(R.id.messageImageView);
		messageImageView.setOnClickListener(clickListener);
		followImageView = (ImageView) view
				.findViewById(R.id.followImageView);
		followImageView.setOnClickListener(clickListener);

		
		updateBtn = (RelativeLayout) view.findViewById(R.id.set_four_layout);
		aboutView = (RelativeLayout) view
				.findViewById(R.id.set_five_layout);

		updateBtn.setOnClickListener(clickListener);
		aboutView.setOnClickListener(clickListener);

		titleTv.setText(getResources().getString(R.string.action_settings));
		iconImg.setVisibility(View.GONE);

		loginBtn = (TextView) view.findViewById(R.id.loginImageView);
		loginBtn.setOnClickListener(clickListener);

		clearCacheTextView = (TextView) view
				.findViewById(R.id.clearCacheTextView);

		// Total bytes of the files under the cache directory, turned into a display string by
		// Utility.convertFileSize; onResume repeats this so the figure is current after returning
		// from another screen.
		long size = Utility.getTotalSizeOfFilesInDir(new File(Utility
				.getDiskCacheDir(MyApplication.context)));
		clearCacheTextView.setText(Utility.convertFileSize(size));
		clearFile = (RelativeLayout) view.findViewById(R.id.set_three_layout);
		clearFile.setOnClickListener(clickListener);

		pushImageView = (ImageView) view.findViewById(R.id.yes_ImageView);
		pushImageView.setOnClickListener(clickListener);
		
		shareBtn = (RelativeLayout) view.findViewById(R.id.set_six);
		shareBtn.setOnClickListener(clickListener);

		// "ispush" holds "1" after the user turned push off and "0" after turning it on; empty
		// (never set) or "0" counts as on, so only a non-empty value other than "0" shows the off
		// icon.
		isPush = PreferenceUtil.getValue(getActivity(),
				Constant.NODE, "ispush", "");
		if (!TextUtils.isEmpty(isPush) && !isPush.equals("0")) {
			pushImageView.setImageResource(R.drawable.right_button_2_off2x);
		} else {
			pushImageView.setImageResource(R.drawable.right_button_2_on2x);
		}

		noDownPicView = (ImageView) view.findViewById(R.id.no_ImageView);
		noDownPicView.setOnClickListener(clickListener);
		// Defaults to false, so the no-download toggle shows off until the user taps it once.
		isNoDown = PreferenceUtil.getValue(getActivity(),
				Constant.NODE, "isNoDown", false);
		if (isNoDown) {
			noDownPicView
					.setImageResource(R.drawable.right_button_2_on2x);
		} else {
			noDownPicView
					.setImageResource(R.drawable.right_button_2_off2x);
		}
		versionTextView = (TextView) view.findViewById(R.id.aboutTextView);
		versionTextView.setText("V " + Utility.getVersionName(getActivity()));
		onelayer = (RelativeLayout) view.findViewById(R.id.onelayer);
		twolayer = (RelativeLayout) view.findViewById(R.id.twolayer);
		threelayer = (RelativeLayout) view.findViewById(R.id.threelayer);
		fourlayer = (RelativeLayout) view.findViewById(R.id.fourlayer);
		fivelayer = (RelativeLayout) view.findViewById(R.id.fivelayer);
		sixlayer = (RelativeLayout) view.findViewById(R.id.sixlayer);

		tv1 = (TextView) view.findViewById(R.id.text1);
		tv2 = (TextView) view.findViewById(R.id.text2);
		tv3 = (TextView) view.findViewById(R.id.text3);
		tv4 = (TextView) view.findViewById(R.id.text4);
		tv5 = (TextView) view.findViewById(R.id.text5);
		tv6 = (TextView) view.findViewById(R.id.text6);

		iv1 = (ImageView) view.findViewById(R.id.set_one_icon_ImageView);
		iv2 = (ImageView) view.findViewById(R.id.set_two_icon_ImageView);
		iv3 = (ImageView) view.findViewById(R.id.set_three_icon_ImageView);
		iv4 = (ImageView) view.findViewById(R.id.set_four_icon_ImageView);
		iv5 = (ImageView) view.findViewById(R.id.set_five_icon_ImageView);
		iv6 = (ImageView) view.findViewById(R.id.set_six_icon);
	}

	private RelativeLayout onelayer;
	private RelativeLayout twolayer;
	private RelativeLayout threelayer;
	private RelativeLayout fourlayer;
	private RelativeLayout fivelayer;
	private RelativeLayout sixlayer;
	TextView versionTextView;

	private TextView tv1;
	private TextView tv2;
	private TextView tv3;
	private TextView tv4;
	private TextView tv5;
	private TextView tv6;

	private ImageView iv1;
	private ImageView iv2;
	private ImageView iv3;
	private ImageView iv4;
	private ImageView iv5;
	private ImageView iv6;

	/**
	 * 初始化一张图片。
	 */
	private void initImagePath() {
		// imgPath is assigned before any file work, so a later failure still leaves it pointing at
		// icon.jpg even if that file is empty or missing. The drawable is written as a quality-100
		// JPEG only when the file is absent; because clearing the cache deletes it, the next share
		// recreates it. Exceptions are only printed.
		try {
			imgPath = Utility.getDiskCacheDir(MyApplication.context)
					+ "/icon.jpg";
			File file = new File(imgPath);
			if (!file.exists()) {
				file.createNewFile();
				Bitmap pic = BitmapFactory.decodeResource(getResources(),
						R.drawable.icon_96);
				FileOutputStream fos = new FileOutputStream(file);
				pic.compress(Bitmap.CompressFormat.JPEG, 100, fos);
				fos.flush();
				fos.close();
			}
		} catch (Exception t) {
			t.printStackTrace();
		}
	}

	/**
	 * 实现分享
	 */
	private void showShare() {
		// 初始化一张图片
		initImagePath();
		// The same download URL serves as title link, page URL and site URL, and is also appended
		// to the share text after a space.
		String downLoadUrl = getString(R.string.share_download_url);
		String shareMsg = getString(R.string.share_message_str);
		OnekeyShare oks = new OnekeyShare();
		// 关闭sso授权
		oks.disableSSOWhenAuthorize();
		oks.setNotification(R.drawable.icon_96, getString(R.string.app_name));
		// title标题
		oks.setTitle(getString(R.string.share));
		// titleUrl标题链接
		oks.setTitleUrl(downLoadUrl);
		// text是分享文本
		oks.setText(shareMsg + " " + downLoadUrl);
		// imgPath is filled by the initImagePath call at the top of this method; without that call
		// it would be null on the first share.
		oks.setImagePath(imgPath);
		oks.setUrl(downLoadUrl);
		// site是分享此内容的网站名称
		oks.setSite(getString(R.string.app_name));
		// siteUrl是分享此内容的网站地址
		oks.setSiteUrl(downLoadUrl);
		// 启动分享GUI
		oks.show(getActivity());
	}
	
	/**
	 * POSTs cityNo and mobileOs "02" as JSON appended to the force-update URL; the response
	 * selects a forced-update dialog, an optional-update dialog or an up-to-date toast.
	 */
	public void getUpdateData() {
		JSONObject params = new JSONObject();
		try {
			// A failed put is only printed, and the request still goes out with whatever params
			// holds.
			params.put("cityNo", FusionCode.CITYNO);
			params.put("mobileOs", "02");
		} catch (Exception e) {
			e.printStackTrace();
		}
		HttpUtils httpUtils = MyApplication.getInstance()
				.getHttpUtils();
		httpUtils.send(
				HttpRequest.HttpMethod.POST,
				Constant.FORCEUPDATE_URL
						+ Utility.jsonToStr(params),
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						String json = responseInfo.result;
						try {
							JSONObject response = new JSONObject(json);
							// A missing or false "success" ends here without any message, as do a
							// missing "obj", a missing "version" or an empty "apkPath" below.
							if (!response.has("success") || !response.getBoolean("success")) {
								return;
							}
							if (response.has("obj")) {
								JSONObject obj = response.getJSONObject("obj");
								if (obj.has("version")) {
									String version = obj.getString("version");
									String localVersion = Utility
											.getVersionName(getActivity());
									String apkPath = null;
									if (obj.has("apkPath")) {
										apkPath = obj.getString("apkPath");
									}
									if (TextUtils.isEmpty(apkPath)) {
										return;
									}
									final String apkUrl = apkPath;
									// Index 0 of the result selects the forced dialog and index 1
									// the normal one; index 0 is tested first, so it wins when
									// both flags are true.
									boolean[] needUpdate = Utility.matchVersion(
											localVersion, version);
									// The "##" placeholder in the tip text is replaced with the
									// app name.
									String msg = getString(
											R.string.dialog_update_tip)
											.replace("##",
													getString(R.string.app_name));

									if (needUpdate[0]) {
										// 强制更新
										AlertDialogUtil.getInstance()
												.showSingleAlertDialg(
														getActivity(),
														msg,
														new Handler() {
															@Override
															public void handleMessage(
																	Message msg) {
																super.handleMessage(msg);
																// Confirming (what == 1) opens the APK URL in the
																// browser and then terminates the process, so the
																// app does not continue on the old version from this
																// dialog.
																if (msg.what == 1) {
																	Utility.startBrowser(getActivity(), apkUrl);
																	System.exit(0);
																	android.os.Process.killProcess(android.os.Process.myPid());
																}
															}
														});
									} else if (needUpdate[1]) {
										// 普通更新
										AlertDialogUtil.getInstance()
												.showAlertDialg(getActivity(),
														msg, new Handler() {
															@Override
															public void handleMessage(
																	Message msg) {
																super.handleMessage(msg);
																if (msg.what == 1) {
																	Utility.startBrowser(getActivity(), apkUrl);
																}
															}
														});
									} else {

										showToast(
												getActivity(),
												"当前是最新版本");
									}
								}
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						// On a network failure it dismisses the base class progress dialog and
						// shows a toast.
						dissDialog();
						showToast(getActivity(), "网络访问异常");
					}
				}, null);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Cache size is recomputed on every resume because files may have been added or cleared
		// while another screen was showing.
		long size = Utility.getTotalSizeOfFilesInDir(new File(Utility
				.getDiskCacheDir(MyApplication.context)));
		clearCacheTextView.setText(Utility.convertFileSize(size));
		LogUtil.e("ddd", "onResume");
		// Logged in means both static credentials are non-empty. Because they live in Constant and
		// not in this fragment, a login completed in LoginActivity shows up here when the fragment
		// resumes.
		if (!TextUtils.isEmpty(Constant.USERNAME)
				&& !TextUtils.isEmpty(Constant.PASSWORS)) {
			isLogin = true;
			loginBtn.setText("欢迎登录蟹都洪泽新闻客户端");
			loginBtn.setTextColor(getResources()
					.getColor(R.color.right_item_color));
			loginOut.setVisibility(View.VISIBLE);
			loginBtn.setBackgroundDrawable(null);

			if (Constant.isPass) {
				Constant.isPass = false;
			}

		} else {
			// Logged-out styling: the login button gets the button_dl background and white text.
			loginBtn.setText("立即登录");
			loginBtn
					.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.button_dl));
			loginBtn.setTextColor(getResources().getColor(R.color.white));
		}
	}

	/**
	 * A single listener shared by every clickable view in this menu, dispatched on the view id.
	 */
	private View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.loginout:
				showAlertDialog("提示", "你确定要注销吗？", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The user name is saved before the credentials are blanked so the
						// behaviour record below still carries who logged out. The emptiness check
						// always passes right after the two fields are cleared.
						String userName = Constant.USERNAME;
						Constant.USERNAME = "";
						Constant.PASSWORS = "";
						if (TextUtils.isEmpty(Constant.USERNAME)
								|| TextUtils.isEmpty(Constant.PASSWORS)) {
							loginBtn.setText("立即登录");
							loginBtn.setBackgroundDrawable(getResources()
									.getDrawable(R.drawable.button_dl));
							loginOut.setVisibility(View.GONE);
							loginBtn.setTextColor(getResources().getColor(
									R.color.white));
							isLogin = false;
						}
						// Records the logout as user behaviour, using the operate type at index 15
						// of the array returned by getOperateType.
						CNMLManager.getInstance().doUserBehaviorRequest(
								CNMLManager.getInstance().getOperateType(getActivity())[15], "100",
								userName, null);// 写入行为数据
					}
				}, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

					}
				}, new DialogInterface.OnDismissListener() {

					@Override
					public void onDismiss(DialogInterface dialog) {
						
					}
				});
				break;
			// The login text only opens LoginActivity while logged out; once logged in it serves
			// as a welcome label.
			case R.id.loginImageView:
				if (!isLogin) {
					openActivity(LoginActivity.class);
				}
				break;
			case R.id.no_ImageView:
				// The stored value is read again rather than trusting the field; the icon and the
				// saved flag are then flipped together, so the preference stays the source of
				// truth.
				isNoDown = PreferenceUtil.getValue(
						MyApplication.context,
						Constant.NODE, "isNoDown", false);
				if (isNoDown) {
					noDownPicView
							.setImageResource(R.drawable.right_button_2_off2x);
					PreferenceUtil.saveValue(getActivity(),
							Constant.NODE, "isNoDown",
							false);
				} else {
					noDownPicView
							.setImageResource(R.drawable.right_button_2_on2x);
					PreferenceUtil.saveValue(getActivity(),
							Constant.NODE, "isNoDown",
							true);
				}
				break;

			case R.id.yes_ImageView:
				// Empty or "0" means push is currently on: stop JPush, show the off icon and store
				// "1". Otherwise resume push, show the on icon and store "0". This matches the
				// encoding read in onActivityCreated.
				isPush = PreferenceUtil.getValue(MyApplication.context, Constant.NODE, 
						"ispush", "");
				if (TextUtils.isEmpty(isPush) || isPush.equals("0")) {
					JPushInterface.stopPush(MyApplication.context);
					pushImageView
							.setImageResource(R.drawable.right_button_2_off2x);
					PreferenceUtil.saveValue(getActivity(),
							Constant.NODE, "ispush", "1");
				} else {
					pushImageView
							.setImageResource(R.drawable.right_button_2_on2x);
					JPushInterface.resumePush(MyApplication.context);
					PreferenceUtil.saveValue(getActivity(),
							Constant.NODE, "ispush", "0");
				}
				break;
			case R.id.set_three_layout:
				// The actual deletion and toast happen in handler's handleMessage for message 0.
				handler.sendEmptyMessage(0);
				break;
			case R.id.set_four_layout:
				getUpdateData();
				break;
			case R.id.set_five_layout:
				Intent intent = new Intent(getActivity(), AboutActivity.class);
				startActivity(intent);
				break;
			case R.id.set_six:
				showShare();
				break;
			// The collection and follow lists need stored credentials; without them LoginActivity
			// opens instead.
			case R.id.collectImageView:
				if (TextUtils.isEmpty(Constant.USERNAME)
						|| TextUtils.isEmpty(Constant.PASSWORS)) {
					openActivity(LoginActivity.class);
				} else {
					openActivity(CollectListActivity.class);
				}
				break;
			case R.id.followImageView:
				if (TextUtils.isEmpty(Constant.USERNAME)
						|| TextUtils.isEmpty(Constant.PASSWORS)) {
					openActivity(LoginActivity.class);
				} else {
					Bundle bundle = new Bundle();
					// ReviewListActivity receives "flage" set to "0" in its extras bundle.
					bundle.putString("flage", "0");
					openActivity(ReviewListActivity.class, bundle);
				}
				break;
			case R.id.messageImageView:
				openActivity(NotifyListActivity.class);
				break;
			default:
				break;
			}
		}
	};

	/**
	 * 获取天气
	 */
	private void getWeather() {
		// GETs the weather URL. On success it loads the icon named by img2 with its extension cut
		// off (for example "a.gif" becomes "a") into weatherIcon, shows "temp1~temp2" and sets the
		// weather text. A failure leaves the views unchanged.
		HttpUtils httpUtils = MyApplication.getInstance()
				.getHttpUtils();
		httpUtils.send(HttpRequest.HttpMethod.GET, Constant.WEATHER_URL,
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						String weatherJson = responseInfo.result;
						WeatherEntity weatherEntity = JsonController
								.getInstance().getWeatherInfo(getActivity(),
										weatherJson);

						// A null entity from JsonController leaves all weather views untouched.
						if (null != weatherEntity) {
							String img2 = weatherEntity.getWeatherinfo()
									.getImg2();
							String dimg2 = img2.substring(0, img2.indexOf("."));
							WeatherInfoManger.getIntance().getWeatherIcon(
									dimg2, weatherIcon);
							weather_du_TextView.setText(weatherEntity
									.getWeatherinfo().getTemp1()
									+ "~"
									+ weatherEntity.getWeatherinfo().getTemp2());
							weather_TextView.setText(weatherEntity
									.getWeatherinfo().getWeather());
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
					}
				}, null);
	}
}
