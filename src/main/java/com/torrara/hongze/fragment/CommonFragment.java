/*
 * Base fragment whose helpers build toasts, a two-button dialog and activity starts from the
 * hosting activity. Subclasses create progressDialog, and dissDialog closes it.
 */
package com.torrara.hongze.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Toast;

/**
 * The helpers that the app's fragments share: toasts, dialogs and starting screens.
 */
public class CommonFragment extends Fragment {

	/**
	 * Stays null until a subclass creates it.
	 */
	protected ProgressDialog progressDialog;

	public void showToast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Closes the progress dialog if one shows.
	 */
	public void dissDialog() {
		// Does nothing when no dialog was created or it is already dismissed.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	/**
	 * A dialog with a confirm and a cancel button.
	 */
	public void showAlertDialog(String title, String message,
			DialogInterface.OnClickListener confirm,
			DialogInterface.OnClickListener cancel,
			DialogInterface.OnDismissListener dismiss) {
		// Needs the fragment attached, since getActivity() is null otherwise. A null listener
		// still lets its button close the dialog.
		new AlertDialog.Builder(getActivity()).setTitle(title)
				.setMessage(message).setPositiveButton("确定", confirm)
				.setNegativeButton("取消", cancel)
				.setOnDismissListener(dismiss).show();
	}

	public void openActivity(Class<?> cls) {
		openActivity(cls, null);
	}

	public void openActivity(Class<?> cls, Bundle bundle) {
		Intent intent = new Intent(getActivity(), cls);
		// A null bundle starts the screen with no extras.
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		startActivity(intent);
	}
}
