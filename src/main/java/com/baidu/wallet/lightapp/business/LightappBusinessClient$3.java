package com.baidu.wallet.lightapp.business;

import android.text.TextUtils;

import com.baidu.wallet.api.ILightappInvokerCallback;
import com.baidu.wallet.lightapp.base.utils.LightappUtils;
import com.baidu.wallet.lightapp.business.datamodel.LightAppCommonModel;
import com.baidu.wallet.router.RouterCallback;

import java.util.HashMap;

/**
 * Router callback for setting a real-name auth result; success reports code 0, and every failure
 * ends in an error report tagged "#setRnAuthResultFail".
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
        // Router success reports code 0 with a plain success reply.
        if (error == 0) {
            this.callback.onResult(0, new LightAppCommonModel(0).toJson());
            return;
        }
        // Router failure without a result map reports a fixed message with the router error as
        // the code.
        if (resultMap == null) {
            LightappUtils.onError(this.callback, this.name, Integer.toString(error), "invoke_method_fail_from_router", "#setRnAuthResultFail");
            return;
        }
        // Otherwise the router error is the code; a blank errorMsg becomes "router_invoke_fail".
        String errorMsg = (String) resultMap.get("errorMsg");
        if (TextUtils.isEmpty(errorMsg)) {
            errorMsg = "router_invoke_fail";
        }
        LightappUtils.onError(this.callback, this.name, Integer.toString(error), errorMsg, "#setRnAuthResultFail");
    }
}
