/*
 * A Kotlin no-argument function that, when invoked, posts a runnable to the UI thread, and that
 * runnable hands the stored layout to the view-ready callback.
 */
package com.baidu.bdtask.ui.components.toast;

import android.widget.LinearLayout;

import com.baidu.bdtask.framework.utils.UiThreadUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissToastOnUiCallback implements Function0 {
    public final LinearLayout layout;
    public final ToastViewBuilder.ViewReadyCallback viewReadyCallback;

    public DismissToastOnUiCallback(ToastViewBuilder.ViewReadyCallback viewReadyCallback, LinearLayout layout) {
        this.viewReadyCallback = viewReadyCallback;
        this.layout = layout;
    }

    @Override
    public Object invoke() {
        return dismissOnUi();
    }

    /**
     * Returns Unit right after posting, so the caller does not wait for onViewReady; invoke
     * returns this same Unit.
     */
    public Unit dismissOnUi() {
        UiThreadUtil.runOnUiThread(new DismissToastOnUiRunnable(this));
        return Unit.INSTANCE;
    }
}
