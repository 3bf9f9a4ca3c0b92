/*
 * Shows a share dialog through a lazily created single instance and acts on the option picked.
 * showShareDialog stores the context and the caller's handler, then builds a ShareDialog whose row
 * taps arrive at shareHandler as the tapped icon's resource id. The duanxin_icon id sends the
 * stored share text by SMS, and the weixin_icon id is passed on as empty message 0 to the caller's
 * handler.
 */
package com.torrara.sharewaylibraray;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.example.sharewaylibraray.R;

//分享对话框
public class AlertDialogUtil {

	private static AlertDialogUtil instance;

	private Context context;
	private String shareMessage;
	private Handler weixinHander;

	public static AlertDialogUtil getInstance() {
		if (instance == null) {
			instance = new AlertDialogUtil();
		}
		return instance;
	}

	public void setShareMessage(String shareMessage) {
		this.shareMessage = shareMessage;
	}

	public void showShareDialog(Context context, int titleID,Handler handler) {

		this.context = context;
		weixinHander=handler;
		int[] iconImage = { R.drawable.duanxin_icon };
		String[] iconName = context.getResources().getStringArray(
				R.array.share_way_name);
		ShareDialog.Builder dialog = new ShareDialog.Builder(context, titleID,
				iconName, iconImage, shareHandler);
		dialog.show();
	}

	private Handler shareHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// msg.what holds the tapped row's icon resource id, as sent by ShareDialog.
			if (msg.what == R.drawable.duanxin_icon) {// 短信

				// shareMessage is whatever setShareMessage last stored, or null if it was never
				// called.
				Util.sendSmsMessage(context, shareMessage);

			} else if (msg.what == R.drawable.weixin_icon) {// 微信
					if(weixinHander!=null){
						weixinHander.sendEmptyMessage(0);
					}
			}

		};
	};

}
