/*
 * Listener that receives the Base64 text of the photo taken through the camera router callback. It
 * stores the text in the picture model built by that callback. It then sends the model's JSON to
 * that callback's light-app callback with status 0.
 */
package com.baidu.wallet.lightapp.business;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.lightapp.base.datamodel.LightAppTakePictureModel;
import com.baidu.wallet.utils.ImageBase64Utils;

public class LightappBusinessClient$20$1 implements ImageBase64Utils.ImageBase64Listener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public LightAppTakePictureModel val$model;
    /**
     * The router callback that created this listener; its val$callback is the final receiver of
     * the result.
     */
    public LightappBusinessClient$20 this$1;

    public LightappBusinessClient$20$1(LightappBusinessClient$20 outer, LightAppTakePictureModel lightAppTakePictureModel) {
        Interceptable interceptable = $ic;
        // A registered interceptor may take over construction.
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] args = new Object[2];
            initContext.initArgs = args;
            args[0] = outer;
            args[1] = lightAppTakePictureModel;
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        // The model arrives empty of image data and is filled only when onBase64Result runs.
        this.this$1 = outer;
        this.val$model = lightAppTakePictureModel;
    }

    @Override // com.baidu.wallet.utils.ImageBase64Utils.ImageBase64Listener
    public void onBase64Result(String base64) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, base64) == null) {
            // The image must be set before toJson, or the JSON sent would lack it.
            this.val$model.cnt.image = base64;
            // Status 0 is sent whatever text arrives, since no check is made on base64.
            this.this$1.val$callback.onResult(0, this.val$model.toJson());
        }
    }
}
