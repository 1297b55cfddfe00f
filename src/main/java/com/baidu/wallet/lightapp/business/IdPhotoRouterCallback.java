/*
 * Receives the router's answer after ID photos are captured and drives either the encoding chain
 * or the error reply. Code 0 reads two file paths from a Bundle and encodes the front image; that
 * listener then encodes the back image and finally answers the invoker. Code 1 maps specific
 * errCode values to errors. Any other code becomes a generic router failure reported through
 * LightappUtils.
 */
package com.baidu.wallet.lightapp.business;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.wallet.api.ILightappInvokerCallback;
import com.baidu.wallet.lightapp.base.utils.LightappUtils;
import com.baidu.wallet.lightapp.business.datamodel.LightAppCallIDPhotoModel;
import com.baidu.wallet.router.RouterCallback;
import com.baidu.wallet.utils.ImageBase64Utils;

import java.util.HashMap;

class IdPhotoRouterCallback  implements RouterCallback{
    
    private final LightappBusinessClient client;
    /**
     * This field is package-visible because IdPhotoBackListener reaches it through the front
     * listener to deliver the final model.
     */
    final ILightappInvokerCallback callback;
    private final String tag;
    private final Context context;
    
    public IdPhotoRouterCallback(LightappBusinessClient client,ILightappInvokerCallback callback,String tag, Context context){
        this.client = client;
        this.callback = callback;
        this.tag = tag;
        this.context = context;
    }
    
    

    @Override
    public void onResult(int resultCode, HashMap hashMap) {
        if (resultCode == 0) {
            if (hashMap != null && hashMap.size() > 0) {
                Bundle bundle = (Bundle)hashMap.get("result");
                if(bundle != null){
                    bundle.getInt("step");
                    String frontPath = bundle.getString("pic1");
                    String backPath = bundle.getString("pic2");
                    // One fresh model is shared by the front and back listeners, each filling one
                    // side before the JSON is sent.
                    LightAppCallIDPhotoModel photoModel = new LightAppCallIDPhotoModel(0);
                    ImageBase64Utils utils = ImageBase64Utils.getInstance();
                    IdPhotoFrontListener subListener = new IdPhotoFrontListener(this,photoModel,frontPath, backPath,utils);
                    utils.getImageBase64(frontPath, 640, subListener);
                }
            }
        } else if (resultCode == 1) {
            if (hashMap != null && hashMap.size() > 0) {
                // errCode is unboxed from the map, so it must be present as an Integer whenever
                // the map is non-empty.
                int errCode = (Integer)hashMap.get("errCode");
                String errMsg = (String)hashMap.get("errMsg");
                // An errCode of -1 reports code 10002 with a message built by the client from the
                // given permission description. An errCode of -2 reports code 10005. Other errCode
                // values send nothing.
                if (errCode == -1) {
                    LightappUtils.onError(callback, tag,
                            "10002",
                            LightappBusinessClient.getPermissionDeniedMessage(client,context,"访问相机的权限"),
                            "#callIDPotosFail");
                } else if (errCode == -2) {
                    LightappUtils.onError(callback, tag,
                            "10005",
                            "取消",
                            "#callIDPotosFail");

                }
            }
        } else {
            // For example, router code 3 with no errorMsg reports code "3" with the text
            // "router_invoke_fail".
            String errDescription = hashMap != null ? (String)hashMap.get("errorMsg") : null;
            LightappUtils.onError(callback, tag,
                    Integer.toString(resultCode),
                    TextUtils.isEmpty(errDescription) ? "router_invoke_fail" : errDescription,
                    "#callIDPotosFail");

        }
    }

}
