/*
 * Turns a router reply for a real-name auth check into a light-app reply. A router success carries
 * statusCode and authDesc in its map. Status 0 becomes a JSON reply, and any other status or
 * router error becomes an error tagged "#doRnAuthFail".
 */
package com.baidu.wallet.lightapp.business;

import android.text.TextUtils;

import com.baidu.wallet.api.ILightappInvokerCallback;
import com.baidu.wallet.lightapp.base.utils.LightappUtils;
import com.baidu.wallet.router.RouterCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LightappBusinessClient$26 implements RouterCallback {
    public final LightappBusinessClient client;
    public final ILightappInvokerCallback callback;
    public final String name;

    public LightappBusinessClient$26(LightappBusinessClient client, ILightappInvokerCallback callback, String name) {
        this.client = client;
        this.callback = callback;
        this.name = name;
    }

    @Override
    public void onResult(int error, HashMap resultMap) {
        if (error == 0) {
            if (resultMap != null && resultMap.size() > 0) {
                int errCode = ((Integer) resultMap.get("statusCode")).intValue();
                String des = (String) resultMap.get("authDesc");
                // On status 0 the reply is a JSON object such as {"result":0,"cnt":<authDesc>},
                // sent with callback code 0.
                if (errCode == 0) {
                    JSONObject json = new JSONObject();
                    try {
                        json.put("result", errCode);
                        json.put("cnt", des);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    this.callback.onResult(0, json.toString());
                    return;
                }
                // A nonzero status is reported with its own number as the error code, so
                // statusCode 3 gives code "3", with authDesc as the message.
                LightappUtils.onError(this.callback, this.name, Integer.toString(errCode), des, "#doRnAuthFail");
                return;
            }
            return;
        }
        // For router errors the code is the router error itself, and the message is taken from
        // errorMsg when a map is present.
        String errorMsg = resultMap != null ? (String) resultMap.get("errorMsg") : null;
        if (TextUtils.isEmpty(errorMsg)) {
            errorMsg = "router_invoke_fail";
        }
        LightappUtils.onError(this.callback, this.name, Integer.toString(error), errorMsg, "#doRnAuthFail");
    }
}
