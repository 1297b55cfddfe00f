/*
 * A Kotlin no-argument function that posts a runnable to the UI thread to hand the stored layout
 * to the view-ready callback. It does the same work as DismissToastOnUiCallback.
 */
package com.baidu.bdtask.ui.components.toast;

import android.widget.LinearLayout;

import com.baidu.bdtask.framework.utils.UiThreadUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowToastOnUiCallback implements Function0 {
    public final LinearLayout layout;
    public final ToastViewBuilder.ViewReadyCallback viewReadyCallback;

    public ShowToastOnUiCallback(ToastViewBuilder.ViewReadyCallback viewReadyCallback, LinearLayout layout) {
        this.viewReadyCallback = viewReadyCallback;
        this.layout = layout;
    }

    @Override
    public Object invoke() {
        return showOnUi();
    }

    /**
     * Returns Unit right after posting, without waiting for onViewReady to run.
     */
    public Unit showOnUi() {
        UiThreadUtil.runOnUiThread(new ShowToastOnUiRunnable(this));
        return Unit.INSTANCE;
    }
}
