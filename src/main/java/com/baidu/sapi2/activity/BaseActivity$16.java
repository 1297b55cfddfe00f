package com.baidu.sapi2.activity;

import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.Toast;

import com.baidu.pass.permissions.PermissionsCallback;
import com.baidu.sapi2.utils.Log;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class BaseActivity$16 extends PermissionsCallback {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public /* synthetic */ BaseActivity this$0;

    public BaseActivity$16(BaseActivity this$0) {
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
                // Both branches start the picker with the same request code. Only this API 19
                // branch builds the intent with the external images content URI before setting the
                // type.
                if (Build.VERSION.SDK_INT == 19) {
                    Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    this.this$0.startActivityForResult(intent, 1002);
                    return;
                }
                Intent intent2 = new Intent();
                intent2.setType("image/*");
                intent2.setAction("android.intent.action.PICK");
                this.this$0.startActivityForResult(intent2, 1002);
            } catch (Throwable th) {
                Log.e(th);
            }
        }
    }

    @Override
    public void onFailure(int requestCode) {
        Interceptable interceptable = $ic;
        // The requestCode argument is not used. Any permission failure gives the same toast and
        // empty-string report.
        if (interceptable == null || interceptable.invokeI(1048576, this, requestCode) == null) {
            Toast.makeText(this.this$0, "请开启存储权限", 1).show();
            if (BaseActivity.getImageDataCallback(this.this$0) != null) {
                BaseActivity.getImageDataCallback(this.this$0).setImageData("");
            }
        }
    }
}
