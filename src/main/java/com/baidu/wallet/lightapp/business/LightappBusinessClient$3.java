package com.baidu.wallet.lightapp.business;

import android.text.TextUtils;

import com.baidu.wallet.api.ILightappInvokerCallback;
import com.baidu.wallet.lightapp.base.utils.LightappUtils;
import com.baidu.wallet.router.RouterCallback;

import java.util.HashMap;

/**
 * Router callback for setting a real-name auth result; every path ends in an error report tagged
 * "#setRnAuthResultFail".
 */
public class LightappBusinessClient$3 implements RouterCallback {
    public final LightappBusinessClient client;
    public final ILightappInvokerCallback callback;
    public final String name;

    public LightappBusinessClient$3(LightappBusinessClient client, ILightappInvokerCallback callback, String name) {
        this.client = client;
        this.callback = callback;
        this.name = name;
    }

    @Override
    public void onResult(int error, HashMap resultMap) {
        // Router failure reports a fixed message with the router error as the code.
        if (error != 0) {
            LightappUtils.onError(this.callback, this.name, Integer.toString(error), "invoke_method_fail_from_router", "#setRnAuthResultFail");
            return;
        }
        // Reached only with error 0, so the reported code is "0"; a blank errorMsg becomes
        // "router_invoke_fail".
        String errorMsg = (String) resultMap.get("errorMsg");
        if (TextUtils.isEmpty(errorMsg)) {
            errorMsg = "router_invoke_fail";
        }
        LightappUtils.onError(this.callback, this.name, Integer.toString(error), errorMsg, "#setRnAuthResultFail");
    }
}
