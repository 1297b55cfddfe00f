/*
 * Shows a plain text toast. It creates a platform Toast from the application context, installs the
 * prebuilt view, sets position and animation, and stores the toast as ToastManager's current toast
 * before showing it.
 */
package com.baidu.bdtask.ui.components.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Toast;

import com.baidu.bdtask.ui.R;

public final class ShowToastRunnable implements Runnable {
    public final Context appContext;
    public final Context context;
    public final ViewGroup view;

    public ShowToastRunnable(Context appContext, ViewGroup view, Context context) {
        this.appContext = appContext;
        this.view = view;
        this.context = context;
    }

    @Override
    public void run() {
        ToastManager.setCurrentToast(new Toast(
                appContext
        ));
        ToastManager.getCurrentToast().setView(view);
        // The bottom margin is read from the caller's context resources rather than appContext, so
        // that context's resource configuration decides the offset.
        ToastManager.getCurrentToast().setGravity(
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                0,
                (int) this.context.getResources().getDimension(R.dimen.sdk_toast_view_margin_bottom)
        );
        ToastCompat.setAnimationStyle(ToastManager.getCurrentToast(), R.style.toast_animation);
        ToastManager.getCurrentToast().show();
    }
}
