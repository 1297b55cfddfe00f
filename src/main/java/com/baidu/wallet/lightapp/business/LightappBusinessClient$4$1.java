/*
 * Handles the result of the QR-code scan started by the enclosing support-check callback, and
 * replies through that callback's light-app callback, name and context. A success returns the
 * scanned text Base64-encoded. A camera permission denial and a cancel become errors tagged
 * "#callQRCodeScannerFail". Router error 5 is only logged as an analytics event.
 */
package com.baidu.wallet.lightapp.business;

import android.text.TextUtils;
import android.util.Base64;

import com.baidu.wallet.base.statistics.DXMSdkSAUtils;
import com.baidu.wallet.lightapp.base.utils.LightappUtils;
import com.baidu.wallet.lightapp.business.datamodel.LightAppCallQRCodeScannerModel;
import com.baidu.wallet.router.RouterCallback;

import java.util.HashMap;

public class LightappBusinessClient$4$1 implements RouterCallback {
    public final LightappBusinessClient$4 outer;

    public LightappBusinessClient$4$1(LightappBusinessClient$4 outer) {
        this.outer = outer;
    }

    @Override
    public void onResult(int error, HashMap resultMap) {
        if (error == 0 && resultMap != null) {
            String val = (String) resultMap.get("value");
            LightAppCallQRCodeScannerModel response = new LightAppCallQRCodeScannerModel();
            response.result = 0;
            if (!TextUtils.isEmpty(val)) {
                // Flag 2 is Base64.NO_WRAP, so the encoded text has no line breaks; for example,
                // the value "abc" becomes "YWJj". An empty value leaves scanResult as the model
                // sets it.
                response.cnt.scanResult = Base64.encodeToString(val.getBytes(), 2);
            }
            this.outer.callback.onResult(0, response.toJson());
        } else if (error == 5) {
            HashMap<String, String> kv = new HashMap();
            kv.put("provider", "saoyisao");
            kv.put("action", "qrcodescanresult");
            DXMSdkSAUtils.onEventEndWithValues("sdk_router_error", error, kv.values());
        } else if (error == 1 && resultMap != null) {
            int errCode = ((Integer) resultMap.get("errCode")).intValue();
            String errorMsg = (String) resultMap.get("errorMsg");
            // Router error 1 carries its own errCode. A value of 2 together with
            // "camera_permission_denied" gives code 10002 with a permission tip built for the
            // context, and 0 gives code 10005.
            if (errCode == 2 && TextUtils.equals(errorMsg, "camera_permission_denied")) {
                LightappUtils.onError(this.outer.callback, this.outer.name, "10002", LightappBusinessClient.buildPermissionTip(this.outer.client, this.outer.context, "访问相机的权限"), "#callQRCodeScannerFail");
            } else if (errCode == 0) {
                LightappUtils.onError(this.outer.callback, this.outer.name, "10005", "取消", "#callQRCodeScannerFail");
            }
        }
    }
}
