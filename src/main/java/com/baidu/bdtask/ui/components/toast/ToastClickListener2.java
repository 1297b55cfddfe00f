/*
 * The click listener for the button in the right-button toast; it calls the callback's
 * onToastClick directly.
 */
package com.baidu.bdtask.ui.components.toast;

import android.view.View;

public final class ToastClickListener2 implements View.OnClickListener {
    public final UniversalToast.ToastCallback callback;

    public ToastClickListener2(UniversalToast.ToastCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        callback.onToastClick();
    }
}
