/*
 * Router callback for a pay call that forwards the router's payDesc string to the captured
 * light-app callback. On router code 0, a statusCode of 0 or 1 maps to status 0 and any other
 * statusCode to status 1. payDesc is passed unchanged either way. Every other router code becomes
 * an error tagged #dopayFail.
 */
package com.baidu.wallet.lightapp.business;

import android.text.TextUtils;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.api.ILightappInvokerCallback;
import com.baidu.wallet.lightapp.base.utils.LightappUtils;
import com.baidu.wallet.router.RouterCallback;

import java.util.HashMap;

public class LightappBusinessClient$23 implements RouterCallback {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public ILightappInvokerCallback val$callback;
    public String val$tag;
    public LightappBusinessClient this$0;

    public LightappBusinessClient$23(LightappBusinessClient client, ILightappInvokerCallback iLightappInvokerCallback, String str) {
        Interceptable interceptable = $ic;
        // A registered interceptor may take over construction.
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] args = new Object[3];
            initContext.initArgs = args;
            args[0] = client;
            args[1] = iLightappInvokerCallback;
            args[2] = str;
            // If bit 1 of flag is set, the interceptor runs the body and val$callback and val$tag
            // stay unset.
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        this.this$0 = client;
        this.val$callback = iLightappInvokerCallback;
        this.val$tag = str;
    }

    @Override // com.baidu.wallet.router.RouterCallback
    public void onResult(int resultCode, HashMap param) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeIL(1048576, this, resultCode, param) == null) {
            if (resultCode == 0) {
                // A success with a null or empty map sends no reply.
                if (param != null && param.size() > 0) {
                    // statusCode is unboxed, so a missing key throws NullPointerException.
                    int statusCode = ((Integer) param.get("statusCode")).intValue();
                    String params = (String) param.get("payDesc");
                    // Example: statusCode 1 still gives onResult(0, payDesc), while statusCode 2
                    // gives onResult(1, payDesc).
                    if (statusCode == 0 || statusCode == 1) {
                        this.val$callback.onResult(0, params);
                    } else {
                        this.val$callback.onResult(1, params);
                    }
                }
            } else {
                // The error code is the router code as text, and the message is errorMsg. For
                // example, code 4 with an empty errorMsg reports ("4", "router_invoke_fail").
                String routerErrorMessage = param != null ? (String) param.get("errorMsg") : null;
                if (TextUtils.isEmpty(routerErrorMessage)) {
                    routerErrorMessage = "router_invoke_fail";
                }
                LightappUtils.onError(this.val$callback, this.val$tag, Integer.toString(resultCode), routerErrorMessage, "#dopayFail");
            }
        }
    }
}
