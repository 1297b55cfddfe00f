/*
 * Runnable that hands a captured bridge response callback to the held JSHandler's handle$1 method
 * when run.
 */
package com.baidu.dict.activity;

import com.baidu.dict.utils.WebViewJavascriptBridge;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$WebDetailActivity$JSHandler$UOCXpWnwV7e6KCRN2J2W3_KEris implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final WebDetailActivity.JSHandler f$0;
    /**
     * The handler receives this exact callback object on each run, so running twice passes the
     * same object twice.
     */
    public final WebViewJavascriptBridge.WVJBResponseCallback f$1;

    public _$$Lambda$WebDetailActivity$JSHandler$UOCXpWnwV7e6KCRN2J2W3_KEris(WebDetailActivity.JSHandler handler, WebViewJavascriptBridge.WVJBResponseCallback callback) {
        this.f$0 = handler;
        this.f$1 = callback;
    }

    @Override
    public final void run() {
        Interceptable interceptable = $ic;
        // If the hook returns non-null, the callback is not passed on for that run.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            this.f$0._lambda$handle$1$WebDetailActivity$JSHandler(this.f$1);
        }
    }
}
