/*
 * Activity-result callback that turns the output of ImageClipActivity into a Base64 string. Only
 * request code 1003 is handled. On RESULT_OK (-1), the clipped bytes from the EXTRA_IMAGE extra
 * are Base64-encoded and passed to the activity's image result callback. On any other result code,
 * the callback receives null. The callback is fetched through BaseActivity.getImageResultCallback
 * on each use and skipped when none is registered.
 */
package com.baidu.sapi2.activity;

import android.content.Intent;

import com.baidu.pass.common.SecurityUtil;
import com.baidu.sapi2.callback.ActivityResultCallback;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class BaseActivity$23 extends ActivityResultCallback {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public /* synthetic */ BaseActivity this$0;

    public BaseActivity$23(BaseActivity this$0) {
        super();
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            initContext.initArgs = new Object[]{this$0};
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        this.this$0 = this$0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Interceptable interceptable = $ic;
        // If the interceptable returns non-null, it has handled the result and the default
        // handling below is skipped.
        if (interceptable == null || interceptable.invokeIIL(1048576, this, requestCode, resultCode, data) == null) {
            if (requestCode == 1003) {
                if (resultCode == -1) {
                    // data is read without a null check, so a RESULT_OK for request 1003 must come
                    // with an intent.
                    byte[] byteArray = data.getByteArrayExtra(ImageClipActivity.EXTRA_IMAGE);
                    // A RESULT_OK with no image bytes gives no callback at all. A cancelled or
                    // failed result instead reports null.
                    if (byteArray != null && BaseActivity.getImageResultCallback(this.this$0) != null) {
                        BaseActivity.getImageResultCallback(this.this$0).onImageResult(SecurityUtil.base64Encode(byteArray));
                    }
                } else if (BaseActivity.getImageResultCallback(this.this$0) != null) {
                    BaseActivity.getImageResultCallback(this.this$0).onImageResult(null);
                }
            }
        }
    }
}
