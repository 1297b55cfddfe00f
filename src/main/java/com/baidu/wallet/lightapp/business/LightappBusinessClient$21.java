/*
 * Router callback that reports a router result to the captured light-app callback. On code 0, a
 * JSONObject under value is converted to a HashMap and placed in a LightAppCommonModel, whose JSON
 * is sent with status 0. Code 5 only records a statistics event with a fixed provider and action.
 * Every other code reports an error tagged #faceRegisterFail, whose message starts with the
 * application name.
 */
package com.baidu.wallet.lightapp.business;

import android.content.Context;

import com.baidu.apollon.utils.JsonUtils;
import com.baidu.apollon.utils.PhoneUtils;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.api.ILightappInvokerCallback;
import com.baidu.wallet.base.statistics.DXMSdkSAUtils;
import com.baidu.wallet.lightapp.base.utils.LightappUtils;
import com.baidu.wallet.lightapp.business.datamodel.LightAppCommonModel;
import com.baidu.wallet.router.RouterCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LightappBusinessClient$21 implements RouterCallback {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public Context val$context;
    public ILightappInvokerCallback val$callback;
    public String val$tag;
    public LightappBusinessClient this$0;

    public LightappBusinessClient$21(LightappBusinessClient client, ILightappInvokerCallback iLightappInvokerCallback, String str, Context context) {
        Interceptable interceptable = $ic;
        // A registered interceptor may take over construction.
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] args = new Object[4];
            initContext.initArgs = args;
            args[0] = client;
            args[1] = iLightappInvokerCallback;
            args[2] = str;
            args[3] = context;
            // If bit 1 of flag is set, the interceptor runs the body and the captured fields stay
            // unassigned.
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
        this.val$context = context;
    }

    @Override // com.baidu.wallet.router.RouterCallback
    public void onResult(int resultCode, HashMap param) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeIL(1048576, this, resultCode, param) == null) {
            if (resultCode == 0) {
                // A success with a null map, or with a value that is not a JSONObject, sends no
                // reply.
                if (param != null) {
                    Object valueobj = param.get("value");
                    if (valueobj instanceof JSONObject) {
                        JSONObject result = (JSONObject) valueobj;
                        try {
                            // The JSON goes through its string form because cnt.data takes a map,
                            // not a JSONObject.
                            HashMap dataMap = JsonUtils.fromJson(result.toString(), HashMap.class);
                            LightAppCommonModel model = new LightAppCommonModel(0);
                            model.cnt.data = dataMap;
                            this.val$callback.onResult(0, model.toJson());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else if (resultCode == 5) {
                // Code 5 records statistics only and sends nothing to the callback.
                HashMap<String, String> routerExtra = new HashMap<>();
                routerExtra.put("provider", "livenessdetect");
                routerExtra.put("action", "livenessdetect");
                // Only the map's two values reach the event, together with the code 5.
                DXMSdkSAUtils.onEventEndWithValues("sdk_router_error", resultCode, routerExtra.values());
            } else {
                // The message is the application name joined to errorMsg by string concatenation.
                // With a null map or a missing key, the word null is appended, so code 2 gives
                // ("2", name + "null").
                LightappUtils.onError(this.val$callback, this.val$tag, resultCode + "", PhoneUtils.getApplicationName(this.val$context) + (param != null ? (String) param.get("errorMsg") : null), "#faceRegisterFail");
            }
        }
    }
}
