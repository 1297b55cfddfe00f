/*
 * Implements the prepare-status callback that the core runtime calls when it is ready. The
 * constructor keeps the runtime, launch info and load info it was given. onReady posts a
 * SwanAppCoreRuntime$5$1 to the UI thread and passes it this callback and the runtime that
 * reported readiness. If the static interceptable is set, the constructor and both methods first
 * hand the call to it. The normal body runs only when the interceptor declines.
 */
package com.baidu.swan.apps.core.turbo;

import com.baidu.swan.apps.install.SwanAppBundleHelper;
import com.baidu.swan.apps.launch.model.SwanAppLaunchInfo;
import com.baidu.swan.apps.util.SwanAppUtils;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanAppCoreRuntime$5 extends SwanAppCoreRuntime.PrepareStatusCallback {
    public static Interceptable $ic = null;
    public transient FieldHolder $fh;
    public SwanAppCoreRuntime runtime;
    public SwanAppLaunchInfo launchInfo;
    public SwanAppBundleHelper.SwanAppLoadInfo loadInfo;

    /**
     * The fields are assigned only when the interceptable is null or its flag lacks bit 1. When
     * bit 1 is set, the init body is handed to the interceptor and all three fields stay null.
     * Arguments are stored as given, with no null checks.
     */
    public SwanAppCoreRuntime$5(SwanAppCoreRuntime swanAppCoreRuntime, SwanAppLaunchInfo swanAppLaunchInfo, SwanAppBundleHelper.SwanAppLoadInfo swanAppLoadInfo) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {swanAppCoreRuntime, swanAppLaunchInfo, swanAppLoadInfo};
            newInitContext.initArgs = objArr;
            interceptable.invokeUnInit(65536, newInitContext);
            int i = newInitContext.flag;
            if ((i & 1) != 0) {
                int i2 = i & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.runtime = swanAppCoreRuntime;
        this.launchInfo = swanAppLaunchInfo;
        this.loadInfo = swanAppLoadInfo;
    }

    @Override // com.baidu.swan.apps.core.turbo.SwanAppCoreRuntime.PrepareStatusCallback
    public void onReady(SwanAppCoreRuntime swanAppCoreRuntime) {
        Interceptable interceptable = $ic;
        // A non-null interceptor result replaces the body. The runnable is posted only when there
        // is no interceptor or it returns null.
        if (interceptable == null || interceptable.invokeL(1048576, this, swanAppCoreRuntime) == null) {
            SwanAppUtils.runOnUiThread(new SwanAppCoreRuntime$5$1(this, swanAppCoreRuntime));
        }
    }

    @Override
    public String toString() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048577, this)) != null) {
            return (String) invokeV.objValue;
        }
        // Unless the interceptor supplies a string, the result is "startFirstPage " followed by
        // the superclass text.
        return "startFirstPage " + super.toString();
    }
}
