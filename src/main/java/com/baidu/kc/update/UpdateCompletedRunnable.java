/*
 * Runnable that keeps an UpdateCallBack and, when run, hands it to the owner's
 * _lambda$onCompleted$1$UpdateHelper$2 method.
 */
package com.baidu.kc.update;

public final class UpdateCompletedRunnable implements Runnable {
    public final UpdateHelper.UpdateCallBack callback;
    public final UpdateHelper$2 owner;

    public UpdateCompletedRunnable(UpdateHelper$2 owner, UpdateHelper.UpdateCallBack callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {
        owner._lambda$onCompleted$1$UpdateHelper$2(callback);
    }
}
