package com.baidu.swan.game.ad.utils;

import android.os.Handler;
import android.os.Looper;

public class AdThreadUtils {
    public AdThreadUtils() {

    }

    /**
     * Bound to the main looper, so posts run on the UI thread whichever thread first loads this
     * class.
     */
    public static Handler sHandler = new Handler(Looper.getMainLooper());

    public static Handler getHandler() {
        return sHandler;
    }

    public static void removeFromUiThread(Runnable runnable) {
        // Removes only pending posts of this same Runnable instance.
        sHandler.removeCallbacks(runnable);
    }

    public static void postOnUi(Runnable runnable) {
        postOnUi(runnable, 0);
    }

    public static void postOnUi(Runnable runnable, long delayMillis) {
        sHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * Executes the given task on the UI thread.
     *
     * @param action An action to execute.
     */
    public static void runOnUiThread(Runnable action) {
        runOnUiThread(action, 0);
    }

    /**
     * Executes the given task on the UI thread.
     *
     * @param action An action to execute.
     * @param delayMs A delay for the action in milliseconds.
     */
    public static void runOnUiThread(Runnable action, long delayMs) {
        // On the main thread the action runs synchronously and delayMs is ignored.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            sHandler.postDelayed(action, delayMs);
        } else {
            action.run();
        }
    }

    /**
     * 立即在UI线程执行
     */
    public static void runOnUiThreadAtOnce(Runnable r) {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            // Placed ahead of every message already queued on the main looper.
            sHandler.postAtFrontOfQueue(r);
        } else {
            r.run();
        }
    }
}
