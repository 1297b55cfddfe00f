/*
 * Passes a router's JSON answer to the light-app invoker without a tag or error reporting. Only a
 * zero router code with a non-empty "result" string reaches the invoker. The invoker gets status 0
 * when the JSON's own "result" field is 0 and status 1 otherwise, along with the raw JSON.
 */
package com.baidu.wallet.lightapp.business;

import android.text.TextUtils;

import com.baidu.wallet.api.ILightappInvokerCallback;
import com.baidu.wallet.router.RouterCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class JsonResultCallback implements RouterCallback {
    /**
     * 外部调用的回调
     */
    private final ILightappInvokerCallback callback;
    
    /**
     * The client argument is accepted but not stored.
     */
    public JsonResultCallback(LightappBusinessClient client, ILightappInvokerCallback callback){
        this.callback = callback;
    }

    @Override
    public void onResult(int resultCode, HashMap hashMap) {
        if (resultCode == 0 && hashMap != null && hashMap.size() > 0) {
            String json = (String) hashMap.get("result");
            if (!TextUtils.isEmpty(json)) {
                JSONObject jsonObj;
                try {
                    jsonObj = new JSONObject(json);
                    int result = (Integer) jsonObj.get("result");
                    switch (result) {
                    case 0:
                        callback.onResult(0, json);
                        break;
                    default:
                        callback.onResult(1, json);
                        break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        }
    }
}
