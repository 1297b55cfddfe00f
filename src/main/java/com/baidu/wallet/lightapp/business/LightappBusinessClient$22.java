/*
 * Router callback that returns a card number found by the router to the captured light-app
 * callback. The number is wrapped in a LightAppDetectBankcardModel and sent with status 0. Router
 * code 1 maps error codes -1 and -2 to errors tagged #detectBankCardFail. Code 5 records a
 * statistics event with a fixed provider and action. Any other code sends nothing.
 */
package com.baidu.wallet.lightapp.business;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.apollon.utils.PhoneUtils;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.api.ILightappInvokerCallback;
import com.baidu.wallet.base.statistics.DXMSdkSAUtils;
import com.baidu.wallet.lightapp.base.utils.LightappUtils;
import com.baidu.wallet.lightapp.business.datamodel.LightAppDetectBankcardModel;
import com.baidu.wallet.router.RouterCallback;

import java.util.HashMap;

public class LightappBusinessClient$22 implements RouterCallback {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public Context val$context;
    public ILightappInvokerCallback val$callback;
    public String val$tag;
    public LightappBusinessClient this$0;

    public LightappBusinessClient$22(LightappBusinessClient client, ILightappInvokerCallback iLightappInvokerCallback, String str, Context context) {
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
            // If bit 1 of flag is set, the interceptor runs the body and the fields below are
            // skipped.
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
                // A success with a null map or an empty card_num sends no reply.
                if (param != null && !TextUtils.isEmpty((String) param.get("card_num"))) {
                    String strResult = (String) param.get("card_num");
                    if (!TextUtils.isEmpty(strResult)) {
                        LightAppDetectBankcardModel model = new LightAppDetectBankcardModel(0);
                        // The card number becomes the model's data before it is serialized.
                        model.cnt.data = strResult;
                        this.val$callback.onResult(0, model.toJson());
                    }
                }
            } else if (resultCode == 1 && param != null) {
                // errCode is cast and unboxed twice, so it must be an Integer; a missing key
                // throws NullPointerException.
                if (((Integer) param.get("errCode")).intValue() == -1) {
                    // -1 gives code 10002 with a message made of the application name and a fixed
                    // camera-permission text.
                    LightappUtils.onError(this.val$callback, this.val$tag, "10002", PhoneUtils.getApplicationName(this.val$context) + "没有访问相机的权限", "#detectBankCardFail");
                } else if (((Integer) param.get("errCode")).intValue() == -2) {
                    // -2 gives code 10005 with a fixed text. Any other errCode sends nothing.
                    LightappUtils.onError(this.val$callback, this.val$tag, "10005", "取消", "#detectBankCardFail");
                }
            } else if (resultCode == 5) {
                HashMap<String, String> routerExtra = new HashMap<>();
                routerExtra.put("provider", "bankdetection");
                routerExtra.put("action", "bankcarddetction");
                // Only the map's values reach the event, with the code 5, and the callback gets no
                // reply.
                DXMSdkSAUtils.onEventEndWithValues("sdk_router_error", resultCode, routerExtra.values());
            }
        }
    }
}
