/*
 * Runnable that, when run, passes a captured string and a captured bridge response callback to the
 * held JSHandler's handle$5 method.
 */
package com.baidu.dict.activity;

import com.baidu.dict.utils.WebViewJavascriptBridge;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$WebDetailActivity$JSHandler$kfowYoiFqkkZ5m2_i2_d5l0sXc4 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final WebDetailActivity.JSHandler f$0;
    public final String f$1;
    /**
     * Captured with the string in one constructor call, so the two always go to the handler
     * together, string first.
     */
    public final WebViewJavascriptBridge.WVJBResponseCallback f$2;

    public _$$Lambda$WebDetailActivity$JSHandler$kfowYoiFqkkZ5m2_i2_d5l0sXc4(WebDetailActivity.JSHandler handler, String str, WebViewJavascriptBridge.WVJBResponseCallback callback) {
        this.f$0 = handler;
        this.f$1 = str;
        this.f$2 = callback;
    }

    @Override
    public final void run() {
        Interceptable interceptable = $ic;
        // A non-null invokeV result means neither value reaches the handler on that run.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            this.f$0._lambda$handle$5$WebDetailActivity$JSHandler(this.f$1, this.f$2);
        }
    }
}
