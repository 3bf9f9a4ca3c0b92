/*
 * Opens the SMS composer, with no recipient, prefilled with a message.
 */
package com.torrara.sharewaylibraray;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class Util {

	/**
	 * Opens the SMS composer with the message as its body.
	 */
	public static void sendSmsMessage(Context context, String message) {
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
		intent.putExtra("sms_body", message);
		// Throws ActivityNotFoundException when no app handles smsto:.
		context.startActivity(intent);
	}
}
