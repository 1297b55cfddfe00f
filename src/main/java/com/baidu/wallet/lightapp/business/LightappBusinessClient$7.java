/*
 * Converts the router reply of a liveness identity check into a light-app reply. On success, the
 * JSON text under "value" is parsed into a string map and returned inside a common model with
 * errCode "0". Router error 5 is only logged as an analytics event. Any other router error is
 * reported with the error as its code and the application name put before the message, tagged
 * "#identifyAuthFail".
 */
package com.baidu.wallet.lightapp.business;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.apollon.utils.JsonUtils;
import com.baidu.apollon.utils.PhoneUtils;
import com.baidu.wallet.api.ILightappInvokerCallback;
import com.baidu.wallet.base.statistics.DXMSdkSAUtils;
import com.baidu.wallet.lightapp.base.utils.LightappUtils;
import com.baidu.wallet.lightapp.business.datamodel.LightAppCommonModel;
import com.baidu.wallet.router.RouterCallback;

import java.util.HashMap;

import org.json.JSONException;

public class LightappBusinessClient$7 implements RouterCallback {
    public final LightappBusinessClient client;
    public final ILightappInvokerCallback callback;
    public final String name;
    public final Context context;

    public LightappBusinessClient$7(LightappBusinessClient client, ILightappInvokerCallback callback, String name, Context context) {
        this.client = client;
        this.callback = callback;
        this.name = name;
        this.context = context;
    }

    @Override
    public void onResult(int error, HashMap resultMap) {
        String errorMsg;
        if (error == 0) {
            if (resultMap != null) {
                Object objData = resultMap.get("value");
                // Only a non-empty string value is parsed and returned.
                if ((objData instanceof String) && !TextUtils.isEmpty((String) objData)) {
                    try {
                        HashMap<String, String> data = (HashMap) JsonUtils.fromJson((String) objData, HashMap.class);
                        LightAppCommonModel response = new LightAppCommonModel(0);
                        response.cnt.errCode = String.valueOf(0);
                        response.cnt.des = "成功";
                        response.cnt.data = data;
                        this.callback.onResult(0, response.toJson());
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A parse failure is still reported, with code "0" taken from the router
                        // error and the message built from errorMsg as in the failure branch.
                        errorMsg = (String) resultMap.get("errorMsg");
                        LightappUtils.onError(this.callback, this.name, "" + error, PhoneUtils.getApplicationName(this.context) + errorMsg, "#identifyAuthFail");
                    }
                }
            }
        } else if (error == 5) {
            HashMap<String, String> kv = new HashMap();
            kv.put("provider", "livenessidentifyauth");
            kv.put("action", "livenessidentifyauth");
            DXMSdkSAUtils.onEventEndWithValues("sdk_router_error", error, kv.values());
        } else {
            errorMsg = resultMap != null ? (String) resultMap.get("errorMsg") : null;
            // For example, router error 3 gives the code "3" and a message made of the application
            // name followed by errorMsg.
            LightappUtils.onError(this.callback, this.name, "" + error, PhoneUtils.getApplicationName(this.context) + errorMsg, "#identifyAuthFail");
        }
    }
}
