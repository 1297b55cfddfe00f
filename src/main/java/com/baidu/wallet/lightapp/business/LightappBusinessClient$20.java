/*
 * Router callback for a camera call. On success it reads the photo path from the returned Bundle
 * and asks ImageBase64Utils to encode it. The final reply is left to the $20$1 listener. Router
 * code 1 maps error codes -1 and -2 to light-app errors. Any other code becomes an error whose
 * code is the router code itself. Every error report here carries the tag #callCameraFail.
 */
package com.baidu.wallet.lightapp.business;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.api.ILightappInvokerCallback;
import com.baidu.wallet.lightapp.base.datamodel.LightAppTakePictureModel;
import com.baidu.wallet.lightapp.base.utils.LightappUtils;
import com.baidu.wallet.router.RouterCallback;
import com.baidu.wallet.utils.ImageBase64Utils;

import java.util.HashMap;

public class LightappBusinessClient$20 implements RouterCallback {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public ILightappInvokerCallback val$callback;
    public Context val$context;
    /**
     * Chooses the encoding call. Above zero it is passed after -1 as the third argument; zero or
     * below uses the form with 640.
     */
    public int val$size;
    public String val$tag;
    public LightappBusinessClient this$0;

    public LightappBusinessClient$20(LightappBusinessClient client, ILightappInvokerCallback iLightappInvokerCallback, int i, String str, Context context) {
        Interceptable interceptable = $ic;
        // A registered interceptor may take over construction.
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] args = new Object[5];
            initContext.initArgs = args;
            args[0] = client;
            args[1] = iLightappInvokerCallback;
            args[2] = i;
            args[3] = str;
            args[4] = context;
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            // If bit 1 of flag is set, the interceptor runs the body and none of the five fields
            // are assigned.
            if ((flag & 1) != 0) {
                int i2 = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        this.this$0 = client;
        this.val$callback = iLightappInvokerCallback;
        this.val$size = i;
        this.val$tag = str;
        this.val$context = context;
    }

    @Override // com.baidu.wallet.router.RouterCallback
    public void onResult(int resultCode, HashMap param) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeIL(1048576, this, resultCode, param) == null) {
            if (resultCode == 0) {
                if (param != null && param.size() > 0) {
                    // The result is cast to Bundle, so any other type under that key throws
                    // ClassCastException.
                    Bundle bundle = (Bundle) param.get("result");
                    if (bundle != null) {
                        bundle.getInt("step");
                        String photoPath = bundle.getString("pic1");
                        // This method never replies on success; the listener does so after
                        // encoding, using this model.
                        LightAppTakePictureModel lightAppTakePictureModel = new LightAppTakePictureModel(0);
                        LightappBusinessClient$20$1 l = new LightappBusinessClient$20$1(this, lightAppTakePictureModel);
                        ImageBase64Utils imageBase64Utils = ImageBase64Utils.getInstance();
                        // Example: a size of 300 calls getImageBase64(path, -1, 300, l), while a
                        // size of 0 calls getImageBase64(path, 640, l).
                        if (this.val$size > 0) {
                            imageBase64Utils.getImageBase64(photoPath, -1, this.val$size, l);
                            return;
                        }
                        imageBase64Utils.getImageBase64(photoPath, 640, l);
                    } else if (this.val$callback != null) {
                        this.val$callback.onResult(1, "internal error");
                    }
                }
            } else if (resultCode == 1) {
                if (param != null && param.size() > 0) {
                    // errCode is unboxed, so a missing key throws NullPointerException.
                    int errCode = ((Integer) param.get("errCode")).intValue();
                    String errMsg = (String) param.get("errMsg");
                    // -1 gives code 10002 with a no-permission message that the client builds from
                    // the context. -2 gives code 10005 with a fixed text. Other errCodes send
                    // nothing.
                    if (-1 == errCode) {
                        LightappUtils.onError(this.val$callback, this.val$tag, "10002", LightappBusinessClient.buildNoPermissionMessage(this.this$0, this.val$context, "访问相机的权限"), "#callCameraFail");
                    } else if (-2 == errCode) {
                        LightappUtils.onError(this.val$callback, this.val$tag, "10005", "取消", "#callCameraFail");
                    }
                }
            } else {
                // For other codes, errorMsg falls back to router_invoke_fail when it is null or
                // empty. For example, code 3 with a null map reports ("3", "router_invoke_fail").
                String routerErrorMessage = param != null ? (String) param.get("errorMsg") : null;
                if (TextUtils.isEmpty(routerErrorMessage)) {
                    routerErrorMessage = "router_invoke_fail";
                }
                LightappUtils.onError(this.val$callback, this.val$tag, Integer.toString(resultCode), routerErrorMessage, "#callCameraFail");
            }
        }
    }
}
