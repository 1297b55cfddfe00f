/*
 * Shows a finished right-button layout as a CustomToast with the stored duration, positioned at
 * the bottom centre. The toast is registered with ToastManager before it is shown, so cancelToast
 * can dismiss it.
 */
package com.baidu.bdtask.ui.components.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.baidu.bdtask.ui.R;

public final class ToastViewReadyCallback implements ToastViewBuilder.ViewReadyCallback {
    public final Context appContext;
    public final int duration;

    public ToastViewReadyCallback(Context appContext, int duration) {
        this.appContext = appContext;
        this.duration = duration;
    }

    @Override
    public void onViewReady(ViewGroup v) {
        CustomToast toast = new CustomToast(
                appContext
        );
        // The toast is stored only through a weak reference, so ToastManager's tracking does not
        // keep it alive.
        ToastManager.setCurrentToastView(toast);
        // When ToastCompat reports compatibility mode, the toast window is given the system-alert
        // window type.
        if (ToastCompat.isCompatEnabled()) {
            toast.setWindowType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
        toast.setView(v);
        toast.setGravity(
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                0,
                (int) this.appContext.getResources().getDimension(R.dimen.sdk_toast_view_margin_bottom)
        );
        toast.setDuration(this.duration);
        toast.setAnimationStyle(R.style.toast_animation);
        toast.show();
    }
}
