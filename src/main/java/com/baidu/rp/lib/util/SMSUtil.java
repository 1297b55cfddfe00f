package com.baidu.rp.lib.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.SmsManager;

public class SMSUtil {
	
	/**
	 * send sms message without opening the sms manager application
	 * @param destinationAddress
	 * @param message
	 */
	public static void sendMessageWithoutActivity(String destinationAddress, String message) {
	    // Sends at once with no sent or delivery callbacks, so the caller gets no result.
	    SmsManager smsManager = SmsManager.getDefault();
	    smsManager.sendTextMessage(destinationAddress, null, message, null, null);
	}
	
	/**
	 * send sms message with opening the sms manager application
	 * @param context
	 * @param number
	 * @param content
	 */
	public static void sendMessageWithActivity(Context context, String number, String content) {
	    // Opens the messaging app with the number and body prefilled. The user sends the message
	    // from there.
	    Uri smsToUri = Uri.parse("smsto:" + number);
	    Intent intent = new Intent(android.content.Intent.ACTION_SENDTO, smsToUri);
	    intent.putExtra("sms_body", content);
	    context.startActivity(intent);
	}
}
