/*
 * Permission callback for taking a photo with the camera. On success it checks that external
 * storage is mounted and removes any earlier camera_temp_image.jpg in the activity's external
 * cache directory. It then launches an image-capture intent with request code 1001, telling the
 * camera app to write to that file. On failure it shows a long toast asking for camera and storage
 * permission. It also passes an empty string to the activity's image data callback when one is
 * set.
 */
package com.baidu.sapi2.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import com.baidu.pass.permissions.PermissionsCallback;
import com.baidu.passport.sapi2.R;
import com.baidu.sapi2.provider.FileProvider;
import com.baidu.sapi2.utils.Log;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.File;

public class BaseActivity$15 extends PermissionsCallback {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public /* synthetic */ BaseActivity this$0;

    public BaseActivity$15(BaseActivity this$0) {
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
    public void onSuccess() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048577, this) == null) {
            try {
                // Without mounted external storage there is nowhere in the external cache to put
                // the capture. A short toast is shown and no intent is launched.
                if (!"mounted".equals(Environment.getExternalStorageState())) {
                    Toast.makeText(this.this$0, R.string.sapi_sdk_user_profile_sdcard_unavailable, 0).show();
                    return;
                }
                File tempImg = new File(this.this$0.getExternalCacheDir(), "camera_temp_image.jpg");
                // Any earlier capture at the same path is removed before the camera is asked to
                // write there.
                if (tempImg.exists()) {
                    tempImg.delete();
                }
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                intent.setAction("android.media.action.IMAGE_CAPTURE");
                File temp = new File(this.this$0.getExternalCacheDir(), "camera_temp_image.jpg");
                if (Build.VERSION.SDK_INT < 24 || this.this$0.getApplicationInfo().targetSdkVersion < 24) {
                    intent.putExtra("output", Uri.fromFile(temp));
                } else {
                    intent.putExtra("output", FileProvider.getUriForFile(this.this$0, this.this$0.getPackageName() + ".passfileprovider", temp));
                }
                intent.putExtra("orientation", 0);
                this.this$0.startActivityForResult(intent, 1001);
            } catch (Throwable th) {
                Log.e(th);
            }
        }
    }

    @Override
    public void onFailure(int requestCode) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeI(1048576, this, requestCode) == null) {
            Toast.makeText(this.this$0, "请开启相机和存储权限", 1).show();
            // The callback is looked up again for the call. The null check only skips the
            // empty-string report when no callback is registered.
            if (BaseActivity.getImageDataCallback(this.this$0) != null) {
                BaseActivity.getImageDataCallback(this.this$0).setImageData("");
            }
        }
    }
}
