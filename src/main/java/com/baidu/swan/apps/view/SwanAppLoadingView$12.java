/*
 * Receives a downloaded app icon and applies it to the loading view of the current app activity.
 * The appid captured at construction is checked against the running app's id, so an icon that
 * arrives after another app has started is dropped.
 */
package com.baidu.swan.apps.view;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.baidu.swan.apps.SwanAppActivity;
import com.baidu.swan.apps.runtime.Swan;
import com.baidu.swan.apps.util.SwanAppFrescoImageUtils;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanAppLoadingView$12
implements SwanAppFrescoImageUtils.DownloadSwanAppIconListener {
public static Interceptable $ic;
public transient FieldHolder $fh;
public SwanAppLoadingView this$0;
/**
 * App id the icon was requested for. It is compared on delivery in place of the string argument
 * passed to getIcon.
 */
public String val$appid;

public SwanAppLoadingView$12(SwanAppLoadingView swanAppLoadingView, String string) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
        InitContext context = TitanRuntime.newInitContext();
        Object[] args = new Object[2];
        context.initArgs = args;
        args[0] = swanAppLoadingView;
        args[1] = string;
        interceptable.invokeUnInit(65536, context);
        int flag = context.flag;
        if ((flag & 1) != 0) {
            int i = flag & 2;
            context.thisArg = this;
            interceptable.invokeInitBody(65536, context);
            return;
        }
    }
    this$0 = swanAppLoadingView;
    val$appid = string;
}

@Override
public void getIcon(String string, Bitmap bitmap) {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeLL(1048576, this, string, bitmap) == null) {
        // A null bitmap changes nothing, so the existing icon stays.
        if (bitmap == null) {
            return;
        }
        SwanAppActivity swanAppActivity = Swan.get().getSwanActivity();
        // Skips when no activity is current or the activity is already destroyed.
        if (swanAppActivity != null && !swanAppActivity.isDestroyed()) {
            SwanAppLoadingView swanAppLoadingView = swanAppActivity.getLoadingView();
            // TextUtils.equals treats two nulls as equal, so a null captured id matches a null
            // current id.
            if (swanAppLoadingView != null && TextUtils.equals(this.val$appid, Swan.get().getAppId())) {
                swanAppLoadingView.updateIconImage(bitmap);
            }
        }
    }
}
}
