/*
 * Login-state listener that, on loginSuccess, passes a captured bridge response callback and a
 * captured string to a static WebDetailActivity method.
 */
package com.baidu.dict.activity;

import com.baidu.dict.utils.PassportSDKManager;
import com.baidu.dict.utils.WebViewJavascriptBridge;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$WebDetailActivity$38Q1KOCr_hysrQ7htDdJN7_lH3c implements PassportSDKManager.StateChangeListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final WebViewJavascriptBridge.WVJBResponseCallback f$0;
    /**
     * Set at construction along with the callback. Both go to the static method on every
     * loginSuccess, callback first.
     */
    public final String f$1;

    public _$$Lambda$WebDetailActivity$38Q1KOCr_hysrQ7htDdJN7_lH3c(WebViewJavascriptBridge.WVJBResponseCallback callback, String str) {
        this.f$0 = callback;
        this.f$1 = str;
    }

    @Override
    public final void loginSuccess() {
        Interceptable interceptable = $ic;
        // Only a null $ic or a null invokeV result lets the callback and string reach the static
        // method.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            WebDetailActivity._lambda$null$5(this.f$0, this.f$1);
        }
    }
}
