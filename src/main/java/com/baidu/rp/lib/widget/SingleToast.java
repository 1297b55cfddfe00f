/*
 * Keeps one Toast that every show call reuses, so a new message replaces the text of the toast
 * already showing instead of queuing another. Each overload posts a runnable to a lazily created
 * main-looper handler, so callers may be on any thread. init must run first, or the posted
 * runnable finds mToast null.
 */
package com.baidu.rp.lib.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 单例Toast
 * 
 * 
 */
public class SingleToast {

	public static Toast mToast;

	private SingleToast() {

	}

	/**
	 * 先调用init
	 */
	public static void init(Context ctx) {
		mToast = Toast.makeText(ctx, "", Toast.LENGTH_SHORT);
	}

	public static Handler handler;

	public static Handler getMainHandler() {
		if (handler == null) {
			handler = new Handler(Looper.getMainLooper());
		}
		return handler;
	}

	public static void show(final int resId) {
		show(resId, Toast.LENGTH_SHORT);
	}

	public static void show(final int resId, final int duration) {
		getMainHandler().post(new SingleToast$2(resId, duration));
	}

	public static void show(final CharSequence text) {
		show(text, Toast.LENGTH_SHORT);
	}

	public static void show(final CharSequence text, final int duration) {
		getMainHandler().post(new SingleToast$1(text, duration));
	}
}
