/*
 * Collects notification settings in public fields through chained setters, and build passes them
 * to Notification.Builder and then overwrites the result's flags with mFlags. Unless setFlags is
 * called, every built notification carries the ongoing and no-clear flags that the constructor
 * sets.
 */
package com.baidu.rp.lib.util;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class NotificationBuilder {

	public Context mContext;
	public CharSequence mContentTitle;
	public CharSequence mContentText;

	public PendingIntent mContentIntent;
	public int mIconResId;
	public int mFlags;

	/**
	 * Defaults to ongoing plus no-clear, so a clear-all action does not remove the notification.
	 */
	public NotificationBuilder(Context context) {
		mFlags = Notification.FLAG_ONGOING_EVENT
				| Notification.FLAG_NO_CLEAR;
		mContext = context;
	}

	public NotificationBuilder setSmallIcon(int icon) {
		mIconResId = icon;
		return this;
	}

	/**
	 * Replaces the whole flag set rather than adding to it, so passing 0 drops both defaults.
	 */
	public NotificationBuilder setFlags(int flags) {
		mFlags = flags;
		return this;
	}

	public NotificationBuilder setContent(CharSequence contentTitle,
			CharSequence contentText, PendingIntent contentIntent) {
		mContentTitle = contentTitle;
		mContentText = contentText;
		mContentIntent = contentIntent;
		return this;
	}

	public NotificationBuilder setContentTitle(CharSequence contentTitle) {
		mContentTitle = contentTitle;
		return this;
	}

	public NotificationBuilder setContentText(CharSequence contentText) {
		mContentText = contentText;
		return this;
	}

	public NotificationBuilder setContentIntent(PendingIntent contentIntent) {
		mContentIntent = contentIntent;
		return this;
	}

	public Notification build() {
		return buildHoneyComb();
	}

	private Notification buildHoneyComb() {
		Notification notification = new Notification.Builder(mContext)
				.setSmallIcon(mIconResId)
				.setContentTitle(mContentTitle)
				.setContentText(mContentText)
                .setContentIntent(mContentIntent)
                .build();
		// Assigning after build discards whatever flags Notification.Builder set, so mFlags alone
		// decides them.
		notification.flags = mFlags;

		return notification;
	}

}
