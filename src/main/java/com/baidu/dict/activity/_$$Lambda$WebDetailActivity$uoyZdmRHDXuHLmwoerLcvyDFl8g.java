/*
 * Runnable that, when run, hands a captured bridge response callback to the held
 * WebDetailActivity's login$6 step.
 */
package com.baidu.dict.activity;

import com.baidu.dict.utils.WebViewJavascriptBridge;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$WebDetailActivity$uoyZdmRHDXuHLmwoerLcvyDFl8g implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final WebDetailActivity f$0;
    /**
     * Fixed at construction, so the login step receives the callback that was given when this
     * runnable was made.
     */
    public final WebViewJavascriptBridge.WVJBResponseCallback f$1;

    public _$$Lambda$WebDetailActivity$uoyZdmRHDXuHLmwoerLcvyDFl8g(WebDetailActivity webDetailActivity, WebViewJavascriptBridge.WVJBResponseCallback callback) {
        this.f$0 = webDetailActivity;
        this.f$1 = callback;
    }

    @Override
    public final void run() {
        Interceptable interceptable = $ic;
        // A non-null invokeV result from an installed hook means the login step is not called on
        // that run.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            this.f$0._lambda$login$6$WebDetailActivity(this.f$1);
        }
    }
}
