/*
 * The entry point for showing and cancelling task toasts. It tracks two toasts at once: a platform
 * Toast in currentToast and a CustomToast held weakly in currentToastRef. cancelToast acts on
 * whichever of the two exist. showNormalToast, and one branch of showButtonToast, build the view
 * on the calling thread and post a runnable to the main looper. The other branch builds the button
 * view and shows it as a CustomToast through ToastViewReadyCallback.
 */
package com.baidu.bdtask.ui.components.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Toast;

import java.lang.ref.WeakReference;

public final class ToastManager extends ToastViewBuilder {
    public static Toast currentToast;
    public static WeakReference<CustomToast> currentToastRef;
    /**
     * A handler bound to the main looper and created at class load; each runnable posted here runs
     * on the main thread.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Dismisses the CustomToast if the weak reference still holds it, then cancels the platform
     * toast. Both steps check for null, so a call before any toast was shown does nothing. The
     * fields are not reset, so a later call acts on the same objects again.
     */
    public static void cancelToast() {
        if (currentToastRef != null) {
            CustomToast toast = currentToastRef.get();
            if (toast != null) {
                toast.dismiss();
            }
        }
        if (currentToast != null) {
            currentToast.cancel();
        }
    }

    /**
     * The view is built on the caller's thread, while the Toast is created and shown on the main
     * thread by ShowToastRunnable.
     */
    public static void showNormalToast(Context context, CharSequence msg, int duration, String bgColor, String textColor) {
        Context appContext = context.getApplicationContext();

        ViewGroup v = buildNormalToastView(context, msg, bgColor, textColor);
        mainHandler.post(new ShowToastRunnable(appContext, v, context));
    }

    public static void showButtonToast(Context context,
                                       CharSequence text,
                                       int textSize,
                                       CharSequence btnText,
                                       int btnTextSize,
                                       int duration,
                                       String bgColor,
                                       String textColor,
                                       String btnBgColor,
                                       String btnIcon,
                                       String btnTextColor,
                                       UniversalToast.ToastCallback callback) {
        Context applicationContext = context.getApplicationContext();
        // When ToastCompat asks for a custom toast, the button is left out: the plain text view is
        // shown as a platform Toast, and the whole view becomes clickable through
        // ShowButtonToastRunnable. Otherwise the full button view is built and shown as a
        // CustomToast with the given duration. With no icon, that happens on this thread.
        if (ToastCompat.needsCustomToast(context)) {
            ViewGroup v = buildNormalToastView(context, text, bgColor, textColor);
            mainHandler.post(new ShowButtonToastRunnable(applicationContext, v, callback));
        } else {
            buildRightButtonToastView(
                    context,
                    text,
                    textSize,
                    btnText,
                    btnTextSize,
                    bgColor,
                    textColor,
                    btnBgColor,
                    btnIcon,
                    btnTextColor,
                    new ToastViewReadyCallback(applicationContext, duration),
                    new ToastCallbackWrapper(callback)
            );
        }
    }

    public static Toast getCurrentToast() {
        return currentToast;
    }

    /**
     * Returns the toast it stores, so the call can be chained as in the runnables.
     */
    public static Toast setCurrentToast(Toast toast) {
        currentToast = toast;
        return toast;
    }

    public static void setCurrentToastView(CustomToast toast) {
        storeToastRef(toast);
    }

    /**
     * Clears the old weak reference before replacing it, so cancelToast can reach only the most
     * recent CustomToast.
     */
    public static void storeToastRef(CustomToast toast) {
        if (currentToastRef != null) {
            currentToastRef.clear();
        }
        currentToastRef = new WeakReference<>(
                toast
        );
    }
}
