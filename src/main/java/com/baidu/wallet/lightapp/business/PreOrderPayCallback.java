/*
 * Relays the router's answer to a pre-order payment request back to the light-app invoker. On
 * router code 0, the JSON string under "result" is parsed and its integer "result" field picks the
 * invoker status: 0 stays 0, and anything else becomes 1. The raw JSON is passed in both cases. A
 * non-zero router code is reported as an error through LightappUtils with the stored tag and the
 * "#preOrderPayFail" marker.
 */
package com.baidu.wallet.lightapp.business;

import android.text.TextUtils;

import com.baidu.wallet.api.ILightappInvokerCallback;
import com.baidu.wallet.lightapp.base.utils.LightappUtils;
import com.baidu.wallet.router.RouterCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PreOrderPayCallback implements RouterCallback{

    ILightappInvokerCallback callback;
    String tag;
    /**
     * Only the invoker and tag are kept; the client argument is unused.
     */
    public PreOrderPayCallback (LightappBusinessClient client,ILightappInvokerCallback callback,String tag){
    	this.callback = callback;
    	this.tag = tag;
    }
    @Override   
    public void onResult(int query, HashMap hashMap) {
            if(query == 0){
                if(hashMap!=null&&hashMap.size()>0){
                    String json = (String)hashMap.get("result");
                    if(!TextUtils.isEmpty(json)){
                        JSONObject jsonObj;
                        try {
                            jsonObj = new JSONObject(json);
                            // For instance, {"result":0} gives onResult(0, json) and {"result":-2}
                            // gives onResult(1, json). The field must be a JSON integer for the
                            // Integer cast.
                            int result = (Integer)jsonObj.get("result");
                            switch (result){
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
            }else{
                String info = "router_invoke_fail";
                // A non-empty errorMsg from the router replaces the default text. For example,
                // code 5 with a null map gives error code "5" and "router_invoke_fail".
                String errorMsg = hashMap != null ? (String) hashMap.get("errorMsg") : null;
                if (!TextUtils.isEmpty(errorMsg)) {
                    info = errorMsg;
                }
                LightappUtils.onError(callback, tag,
                        Integer.toString(query), info,
                        "#preOrderPayFail");
            }
        }
    }
