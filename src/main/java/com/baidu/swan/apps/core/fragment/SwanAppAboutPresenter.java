/*
 * Supplies lazily created, process-wide state for the about page: a shared-preferences wrapper
 * over the "swan_about_page_sp" store, and a cached flag saying whether the performance tool is
 * enabled for the current app. isPerfToolEnable reads an int from that wrapper under the key built
 * by getPerfToolStorageName. That key is "pref_tool_" plus the running app's key or, when no
 * SwanApp exists, a key derived from the current app id. The first result is cached in
 * sEnablePerfTool, and this class does not read the preference again.
 */
package com.baidu.swan.apps.core.fragment;

import com.baidu.swan.apps.aps.SwanAppApsUtils;
import com.baidu.swan.apps.runtime.Swan;
import com.baidu.swan.apps.runtime.SwanApp;
import com.baidu.swan.apps.storage.sp.SwanAppSharedPrefsWrapper;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanAppAboutPresenter {
    public static final String OFFLINE_PREF_TOOL_PREFIX = "pref_tool_";
    public static final String SWAN_ABOUT_PAGE_SP = "swan_about_page_sp";
    public static SwanAppSharedPrefsWrapper sAboutSharedPrefsWrapper = null;
    /**
     * -1 means not yet read; a stored 1 means enabled, and any other stored value means disabled.
     */
    public static int sEnablePerfTool = -1;
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    static {
        // A class-initialization interceptor may supply the $ic that every static and instance
        // hook in this class checks.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(-1879967124,
                    "Lcom/baidu/swan/apps/core/fragment/SwanAppAboutPresenter;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(-1879967124,
                            "Lcom/baidu/swan/apps/core/fragment/SwanAppAboutPresenter;");
                }
            }
        }
    }

    public SwanAppAboutPresenter() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Titan hotfix hook: a patch may take over construction
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65537, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
            }
        }
    }

    public static SwanAppSharedPrefsWrapper getAboutSharedPrefsWrapper() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(65538, null)) != null) {
            return (SwanAppSharedPrefsWrapper) invokeV.objValue;
        }
        // Checked again inside the class lock, so two threads that both pass the outer null check
        // still create only one wrapper.
        if (sAboutSharedPrefsWrapper == null) {
            synchronized (SwanAppAboutPresenter.class) {
                if (sAboutSharedPrefsWrapper == null) {
                    sAboutSharedPrefsWrapper = new SwanAppSharedPrefsWrapper(SWAN_ABOUT_PAGE_SP, true);
                }
            }
        }
        return sAboutSharedPrefsWrapper;
    }

    public static boolean isPerfToolEnable() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(65540, null)) != null) {
            return invokeV.booleanValue;
        }
        // Loaded once per process with 0 as the default: a stored 1 caches 1 and returns true, and
        // a missing key caches 0 and returns false.
        if (sEnablePerfTool == -1) {
            sEnablePerfTool = getAboutSharedPrefsWrapper().getInt(getPerfToolStorageName(), 0);
        }
        return sEnablePerfTool == 1;
    }

    public static String getPerfToolStorageName() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(65539, null)) != null) {
            return (String) invokeV.objValue;
        }
        SwanApp app = SwanApp.getOrNull();
        // For a running app whose key is "abc", the storage name is "pref_tool_abc".
        return OFFLINE_PREF_TOOL_PREFIX + (app == null ? SwanAppApsUtils.getAppKey(Swan.get().getAppId()) : app.getAppKey());
    }
}
