/*
 * Static entry points named for app exit, app launch, page pause and page resume, whose only
 * behaviour comes from the static $ic interceptor. Each method passes its arguments and its own
 * integer id to $ic. When $ic is null or answers null, the call returns having done nothing.
 */
package com.baidu.kc.statistics;

import android.app.Activity;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.HashMap;

public class StayTimeStat {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * When $ic is set it is asked first, and if it sets bit 1 of the context flag it runs the body
     * for this object through invokeInitBody and construction stops there.
     */
    public StayTimeStat() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }

    public static void onAppExit() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65537, null) == null) {
        }
    }

    public static void onAppLaunch() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65538, null) == null) {
        }
    }

    public static void onPagePause(Activity activity, String pageType, long duration, String appId, String url, HashMap<String, String> params) {
        Interceptable interceptable = $ic;
        // duration is boxed with Long.valueOf so it can travel in the Object array handed to
        // invokeCommon.
        if (interceptable == null || interceptable.invokeCommon(65539, null, new Object[]{activity, pageType, Long.valueOf(duration), appId, url, params}) == null) {
        }
    }

    public static void onPageResume(Activity activity, String pageType, String appId, String url, HashMap<String, String> params) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLLLL(65540, null, activity, pageType, appId, url, params) == null) {
        }
    }
}
