/*
 * First stage of the QR-code scanner call: it receives the router's reply to a support check and
 * then starts the scan. Error 5 with a "notSupport" message is reported as code 10004 and logged,
 * and any other error-5 reply stops without a reply. Every other result goes on to the scan. That
 * happens either through the local router, whose reply LightappBusinessClient$4$1 handles using
 * this object's fields, or by opening the wallet service.
 */
package com.baidu.wallet.lightapp.business;

import android.content.Context;

import com.baidu.wallet.BaiduWalletServiceController;
import com.baidu.wallet.api.ILightappInvokerCallback;
import com.baidu.wallet.base.statistics.DXMSdkSAUtils;
import com.baidu.wallet.core.utils.LogUtil;
import com.baidu.wallet.lightapp.base.utils.LightappUtils;
import com.baidu.wallet.router.LocalRouter;
import com.baidu.wallet.router.RouterCallback;
import com.baidu.wallet.router.RouterRequest;

import java.util.HashMap;

public class LightappBusinessClient$4 implements RouterCallback {
    public final LightappBusinessClient client;
    public final ILightappInvokerCallback callback;
    public final String name;
    /**
     * Compared with LightappBusinessClient.getRouterScanType() to choose between the router scan
     * and the wallet service.
     */
    public final int expectedType;
    public final Context context;
    public final int type;

    public LightappBusinessClient$4(LightappBusinessClient client, ILightappInvokerCallback callback, String name, int expectedType, Context context, int type) {
        this.client = client;
        this.callback = callback;
        this.name = name;
        this.expectedType = expectedType;
        this.context = context;
        this.type = type;
    }

    @Override
    public void onResult(int error, HashMap resultMap) {
        if (error == 5) {
            HashMap<String, String> kv = new HashMap();
            kv.put("provider", "saoyisao");
            kv.put("action", "qrissupporzxing");
            if (resultMap != null && resultMap.size() > 0 && "notSupport".equals(resultMap.get("errorMsg"))) {
                LightappUtils.onError(this.callback, this.name, "10004", "没有找到对应的方法", "");
                // Only kv's values go to the event, so it receives the provider, action and error
                // message without their keys, in HashMap iteration order.
                kv.put("errmsg", (String) resultMap.get("errorMsg"));
                LogUtil.d("zxing", "callQRCodeScanner check not support");
                DXMSdkSAUtils.onEventEndWithValues("sdk_router_error", error, kv.values());
                return;
            }
            return;
        }
        if (this.expectedType == LightappBusinessClient.getRouterScanType()) {
            LocalRouter.getInstance(this.context).route(this.context, new RouterRequest().provider("saoyisao").action("qrcodescanresult").data("type", Integer.valueOf(this.type)), new LightappBusinessClient$4$1(this));
        } else {
            // Otherwise the wallet service is opened; the service receives e.g.
            // "type=1".
            BaiduWalletServiceController.getInstance().gotoWalletService(this.context, "32768", "type=" + this.type);
        }
    }
}
