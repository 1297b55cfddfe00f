/*
 * Router callback that returns the router's params string to the captured light-app callback. On
 * router code 0, a statusCode of 0 sends params with status 0. Any other statusCode reports error
 * 10005 with params as the message and a tag built from the captured method name. Every other
 * router code reports an error whose code is the router code, tagged #doBindCardFail.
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

public class LightappBusinessClient$24 implements RouterCallback {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public ILightappInvokerCallback val$callback;
    /**
     * Names the failure tag for a non-zero statusCode; when it is null or empty, doBindCard is
     * used instead.
     */
    public String val$methodName;
    public String val$tag;
    public LightappBusinessClient this$0;

    public LightappBusinessClient$24(LightappBusinessClient client, ILightappInvokerCallback iLightappInvokerCallback, String str, String str2) {
        Interceptable interceptable = $ic;
        // A registered interceptor may take over construction.
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] args = new Object[4];
            initContext.initArgs = args;
            args[0] = client;
            args[1] = iLightappInvokerCallback;
            args[2] = str;
            args[3] = str2;
            // If bit 1 of flag is set, the interceptor runs the body and the three captured values
            // are not stored.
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
        this.val$methodName = str2;
    }

    @Override // com.baidu.wallet.router.RouterCallback
    public void onResult(int resultCode, HashMap param) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeIL(1048576, this, resultCode, param) == null) {
            if (resultCode == 0) {
                // A success with a null or empty map sends no reply.
                if (param != null && param.size() > 0) {
                    // statusCode is unboxed, so it must be present as an Integer.
                    int statusCode = ((Integer) param.get("statusCode")).intValue();
                    String params = (String) param.get("params");
                    if (statusCode == 0) {
                        this.val$callback.onResult(0, params);
                    } else {
                        // Example: a method name of doX gives the tag #doXFail, and an empty name
                        // gives #doBindCardFail.
                        LightappUtils.onError(this.val$callback, this.val$tag, "10005", params, "#" + (TextUtils.isEmpty(this.val$methodName) ? "doBindCard" : this.val$methodName) + "Fail");
                    }
                }
            } else {
                // This branch always uses the tag #doBindCardFail, whatever val$methodName holds.
                // errorMsg falls back to router_invoke_fail when it is null or empty.
                String routerErrorMessage = param != null ? (String) param.get("errorMsg") : null;
                if (TextUtils.isEmpty(routerErrorMessage)) {
                    routerErrorMessage = "router_invoke_fail";
                }
                LightappUtils.onError(this.val$callback, this.val$tag, Integer.toString(resultCode), routerErrorMessage, "#doBindCardFail");
            }
        }
    }
}
