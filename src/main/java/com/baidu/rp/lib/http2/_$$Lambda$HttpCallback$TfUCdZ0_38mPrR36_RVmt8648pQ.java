/*
 * A Runnable that, when run, passes its stored HttpErrorEntity to the stored HttpCallback's
 * _lambda$sendFailureMessage$0$HttpCallback method, so the failure can be delivered as a task.
 */
package com.baidu.rp.lib.http2;

import com.baidu.HttpErrorEntity;

public final /* synthetic */ class _$$Lambda$HttpCallback$TfUCdZ0_38mPrR36_RVmt8648pQ implements Runnable {
    private final /* synthetic */ HttpCallback f$0;
    private final /* synthetic */ HttpErrorEntity f$1;

    public /* synthetic */ _$$Lambda$HttpCallback$TfUCdZ0_38mPrR36_RVmt8648pQ(HttpCallback httpCallback, HttpErrorEntity httpErrorEntity) {
        this.f$0 = httpCallback;
        this.f$1 = httpErrorEntity;
    }

    @Override
    public final void run() {
        this.f$0._lambda$sendFailureMessage$0$HttpCallback(this.f$1);
    }
}
