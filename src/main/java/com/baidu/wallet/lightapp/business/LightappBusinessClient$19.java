/*
 * Router callback that turns a router reply into a status for the captured light-app callback. The
 * reply carries a JSON string under the key result. On router code 0 the string is parsed, and its
 * own result field decides between status 0 and 1. The raw string is passed on in both cases. Any
 * other router code forwards the raw string with status 1.
 */
package com.baidu.wallet.lightapp.business;

import android.text.TextUtils;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.api.ILightappInvokerCallback;
import com.baidu.wallet.router.RouterCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LightappBusinessClient$19 implements RouterCallback {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public ILightappInvokerCallback val$callback;
    public LightappBusinessClient this$0;

    public LightappBusinessClient$19(LightappBusinessClient client, ILightappInvokerCallback iLightappInvokerCallback) {
        Interceptable interceptable = $ic;
        // A registered interceptor may take over construction.
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] args = new Object[2];
            initContext.initArgs = args;
            args[0] = client;
            args[1] = iLightappInvokerCallback;
            // If bit 1 of flag is set, the interceptor runs the body and val$callback stays null.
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
    }

    @Override // com.baidu.wallet.router.RouterCallback
    public void onResult(int resultCode, HashMap param) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeIL(1048576, this, resultCode, param) == null) {
            // A success with a null or empty map, or an empty result string, sends no reply at
            // all.
            if (resultCode == 0) {
                if (param != null && param.size() > 0) {
                    String strResult = (String) param.get("result");
                    if (!TextUtils.isEmpty(strResult)) {
                        try {
                            // The inner field is cast to Integer. For example, {"result":0} gives
                            // onResult(0, raw) and {"result":2} gives onResult(1, raw). A
                            // non-integer value throws ClassCastException, which is not caught
                            // here.
                            if (((Integer) new JSONObject(strResult).get("result")).intValue() == 0) {
                                this.val$callback.onResult(0, strResult);
                                return;
                            }
                            this.val$callback.onResult(1, strResult);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            this.val$callback.onResult(1, "JsonException");
                        }
                    }
                }
            } else if (param != null && param.size() > 0) {
                // Any non-zero code forwards whatever is under result, possibly null, with status
                // 1. An empty or null map sends nothing.
                this.val$callback.onResult(1, (String) param.get("result"));
            }
        }
    }
}
