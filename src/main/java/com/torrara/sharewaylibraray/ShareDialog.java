/*
 * A dialog that lists share options and reports the chosen one to a Handler. Builder creates the
 * dialog with its style and layout and fills the title and a ListView through ShareWayAdapter. On
 * a row tap it sends the row's icon resource id as the message's what value, then dismisses the
 * dialog. show and close only forward to the built dialog.
 */
package com.torrara.sharewaylibraray;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.sharewaylibraray.R;

// 分享对话框
public class ShareDialog extends Dialog {

	public ShareDialog(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	public ShareDialog(Context context, int theme) {
		super(context, theme);
	}

	public ShareDialog(Context context) {
		super(context);
	}

	public static class Builder {
		private ShareDialog dialog;
		Handler handler;

		public Builder(Context context, int titleId, String[] nameArray, int[] iconArray,Handler handler) {
			dialog = new ShareDialog(context, R.style.ShareDialog);
			dialog.setContentView(R.layout.dialog_share_way);
			// A tap outside the dialog dismisses it without sending any message.
			dialog.setCanceledOnTouchOutside(true);
			this.handler=handler;
			// iniData must run after setContentView, because its findViewById calls search the
			// inflated layout.
			iniData(context, titleId, nameArray, iconArray);
		}

		private void iniData(Context context, int titleId, String[] nameArray,
				final int[] iconArray) {
			TextView titleTv = (TextView) dialog.findViewById(R.id.dialog_title_tv);
			// titleId is a string resource id, resolved by TextView.setText(int).
			titleTv.setText(titleId);

			ListView shareWayLV = (ListView) dialog
					.findViewById(R.id.share_way_listview);
			// Names and icons are paired by position, and the adapter takes its row count from
			// nameArray, so iconArray needs at least as many entries.
			ShareWayAdapter adapter = new ShareWayAdapter(context, nameArray,iconArray);
			shareWayLV.setAdapter(adapter);
			shareWayLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					
					// The icon resource id identifies the chosen share way
					// With no handler the tap is ignored and the dialog stays open.
					if(handler!=null){
						// Example: with iconArray {duanxin_icon}, tapping row 0 sends
						// what=duanxin_icon.
						handler.sendEmptyMessage(iconArray[position]);
						  close();
					}
				}
			});

		}

		public void show() {
			dialog.show();
		}

		public void close() {
			dialog.dismiss();
		}
	}
}
