/*
 * Builds message dialogs whose buttons report back by sending a Handler message. One lazily made
 * instance is shared.
 */
package com.torrara.hongze.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;

/**
 * The app's message dialogs. A tap on confirm sends what == 1 to the handler, a tap on cancel 0.
 */
public class AlertDialogUtil {

	private static AlertDialogUtil instance;

	public static AlertDialogUtil getInstance() {
		if (instance == null) {
			instance = new AlertDialogUtil();
		}
		return instance;
	}

	/**
	 * which is ignored, and a null handler only fails once a button is tapped.
	 */
	private static DialogInterface.OnClickListener send(final Handler handler, final int what) {
		return new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				handler.sendEmptyMessage(what);
			}
		};
	}

	/**
	 * Only a confirm button, and the dialog can't be cancelled.
	 */
	public void showSingleAlertDialg(Context context, String msg, Handler handler) {
		// With cancelling off, confirm is the only way to close the dialog, so the handler always
		// gets 1.
		new AlertDialog.Builder(context).setMessage(msg).setCancelable(false)
				.setPositiveButton("确定", send(handler, 1)).show();
	}

	public void showAlertDialg(Context context, String msg, Handler handler) {
		// Back or an outside tap closes this dialog without sending any message, so the handler
		// can't count on getting 0 or 1.
		new AlertDialog.Builder(context).setMessage(msg)
				.setPositiveButton("确定", send(handler, 1))
				.setNegativeButton("取消", send(handler, 0)).show();
	}
}
