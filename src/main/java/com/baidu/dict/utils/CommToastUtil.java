/*
 * Shows one shared Toast and suppresses repeats of the same text while it is on screen.
 * showToastImpl rebuilds the Toast only when the Context object differs from the last one. It
 * adjusts the text size when the toast view is a TextView, or a LinearLayout whose first child is
 * a TextView, and then shows the text. Each shown toast restarts a 1500 ms Timer whose task posts
 * REFRESH_UI_CMD to a Handler; the handler cancels the toast and clears isToasting, so identical
 * text can show again. All state lives in static fields shared by every caller.
 */
package com.baidu.dict.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Timer;
import java.util.TimerTask;

public class CommToastUtil {

    public static final int REFRESH_UI_CMD = 0x01;
    public static Context mContext;
    public static Toast toast;
    public static Handler mHandler;
    public static Timer mTimer;
    public static TimerTask mTimerTask;
    public static String mPrevContent;
    public static boolean isToasting;

    public static void showToast(Context context, int resId, int gravity) {
        if (context == null) {
            return;
        }
        showToast(context, context.getString(resId), gravity);
    }

    public static void showToast(Context context, int resId) {
        if (context == null) {
            return;
        }
        showToast(context, context.getString(resId));
    }

    public static void showToast(Context context, String message) {
        showToastImpl(context, message, Gravity.CENTER);
    }

    public static void showToast(Context context, String message, int gravity) {
        showToastImpl(context, message, gravity);
    }

    public static void showToastImpl(final Context context, final String content, int gravity) {
        // Null, empty and whitespace-only messages are ignored; comparing the trimmed text to ""
        // only checks for emptiness.
        if (content == null || content.trim().equalsIgnoreCase("")) {
            return;
        }
        // Compares by identity: a new Toast is built only when a different Context object arrives,
        // so repeated calls from one Context reuse the same Toast and just change its text.
        if (mContext != context) {
            mContext = context;
            toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
            // Resizing the text is best-effort. An exception, such as a ClassCastException when
            // the first child is not a TextView, is printed and the toast is still used.
            try {

                View toastView = toast.getView();
                TextView toastMessage = null;

                if (toastView instanceof TextView) {
                    toastMessage = (TextView) toastView;
                } else if (toastView instanceof LinearLayout) {
                    LinearLayout linearLayout = (LinearLayout) toastView;
                    toastMessage = (TextView) linearLayout.getChildAt(0);
                }

                if (toastMessage != null) {
                    ViewConfig.setTextSize(toastMessage, ViewConfig.TEXT_SIZE_T6);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Example: showing "Saved" twice within 1.5 s displays it once, and "saved" also matches
        // because case is ignored. A different message replaces the text and restarts the timer.
        if (isToasting && content.equalsIgnoreCase(mPrevContent)) {
            return;
        }
        try {
            toast.setText(content);
            // Shifts the toast 200 pixels along y from the given gravity; the overloads without
            // gravity pass Gravity.CENTER.
            toast.setGravity(gravity, 0, 200);
            toast.show();
            isToasting = true;
            mPrevContent = content;
            startTimeTask();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels any pending timer and queued message first, so only the latest toast's 1500 ms
     * countdown can clear isToasting. A cancelled Timer cannot schedule again, so
     * createTimerHandler makes a new one each time.
     */
    public static void startTimeTask() {
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mHandler != null) {
            mHandler.removeMessages(REFRESH_UI_CMD);
        }
        createTimerHandler();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = REFRESH_UI_CMD;
                mHandler.sendMessage(message);
            }
        };
        // The TimerTask runs on the Timer's background thread and only posts a message. The cancel
        // therefore happens on the Handler's thread, which is the thread that called showToast and
        // must have a Looper.
        mTimer.schedule(mTimerTask, 1500);
    }

    public static void createTimerHandler() {
        mTimer = new Timer();
        // 定时更新ui使用
        mHandler = new MyHandler();
    }

    private static class MyHandler extends Handler { //Handler将定时间隔后发送的Message加入到消息队列中，然后异步处理自然就脱离定时器线程了。

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only REFRESH_UI_CMD is handled. Cancelling is harmless if the toast has already
            // faded, and resetting isToasting lets the same text show again.
            if (msg.what == REFRESH_UI_CMD) {
                if (toast != null) {
                    toast.cancel();
                }
                isToasting = false;
            }
        }
    }
}
