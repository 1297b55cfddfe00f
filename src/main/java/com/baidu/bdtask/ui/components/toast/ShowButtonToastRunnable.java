/*
 * Builds and shows a platform Toast around a prepared view, and registers it as ToastManager's
 * current toast so cancelToast can cancel it later. Taps on the view reach the toast callback.
 */
package com.baidu.bdtask.ui.components.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Toast;

import com.baidu.bdtask.ui.R;

public final class ShowButtonToastRunnable implements Runnable {
    public final Context appContext;
    public final ViewGroup view;
    public final UniversalToast.ToastCallback callback;

    public ShowButtonToastRunnable(
            Context appContext,
            ViewGroup view,
            UniversalToast.ToastCallback callback
    ) {
        this.appContext = appContext;
        this.view = view;
        this.callback = callback;
    }

    /**
     * ToastManager posts this runnable to its main-looper handler, so the Toast is created,
     * configured and shown on the main thread.
     */
    @Override
    public void run() {
        ToastManager.setCurrentToast(new Toast(
                appContext
        ));
        ToastManager.getCurrentToast().setView(view);
        // The toast is anchored at the bottom centre and lifted by the
        // sdk_toast_view_margin_bottom dimension in pixels; the cast drops any fraction.
        ToastManager.getCurrentToast().setGravity(
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                0,
                (int) this.appContext.getResources().getDimension(R.dimen.sdk_toast_view_margin_bottom)
        );
        ToastCompat.setAnimationStyle(ToastManager.getCurrentToast(), R.style.toast_animation);
        // The listener goes on the whole view, so a tap anywhere on the toast fires onToastClick.
        view.setOnClickListener(
                new ButtonClickListener(this)
        );
        ToastManager.getCurrentToast().show();
    }
}
