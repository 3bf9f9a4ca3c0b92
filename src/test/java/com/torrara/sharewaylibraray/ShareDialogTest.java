/*
 * Shows the share dialog from AlertDialogUtil with a message set first. It checks the title "分享"
 * ("share") and that the list holds a single row, "短信" ("SMS"). It then clicks that row and checks
 * that the dialog closes and that an ACTION_SENDTO intent carries the message.
 */
package com.torrara.sharewaylibraray;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.example.sharewaylibraray.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {

	@Test
	public void smsRowOpensTheComposerWithTheMessage() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		AlertDialogUtil.getInstance().setShareMessage("洪泽新闻客户端");
		AlertDialogUtil.getInstance().showShareDialog(activity, R.string.share, null);
		// getLatestDialog gives the dialog shown most recently, which is the one just opened.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("分享", ((TextView) dialog.findViewById(R.id.dialog_title_tv)).getText().toString());
		ListView list = (ListView) dialog.findViewById(R.id.share_way_listview);
		// The list lays out its rows only when the main looper runs, so getChildCount counts them
		// only after this idle.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, list.getChildCount());
		assertEquals("短信", ((TextView) list.getChildAt(0).findViewById(R.id.way_name_iv)).getText().toString());

		// performItemClick calls the list's item click listener for row 0, as a tap would.
		shadowOf(list).performItemClick(0);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		// getNextStartedActivity gives the intent that the dialog started from the activity.
		Intent sms = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		// "sms_body" is the extra that Android SMS apps read as the message text.
		assertEquals("洪泽新闻客户端", sms.getStringExtra("sms_body"));
	}
}
