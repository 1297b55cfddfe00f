/*
 * Runs the JavaScript function named by the enclosing task's jsCallback, passing the enclosing
 * payload's string form, through the client's JS executor. Any exception is logged and not
 * rethrown.
 */
package com.baidu.wallet.lightapp.business;

import com.baidu.wallet.core.utils.LogUtil;

public class LightappBusinessClient$5$1 implements Runnable {
    public final LightappBusinessClient$5 outer;

    public LightappBusinessClient$5$1(LightappBusinessClient$5 outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        try {
            LightappBusinessClient.getJsExecutor(this.outer.client).executeJsFunction(this.outer.task.jsCallback, this.outer.payload.toString());
        } catch (Exception e) {
            LogUtil.e("audioData", "update error: ", e);
        }
    }
}
