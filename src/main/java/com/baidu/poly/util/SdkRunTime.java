/*
 * Holds one process-wide application Context in a static field, which other utilities such as
 * NetWorkUtils read through getAppContext. setAppContext must run before those readers need a
 * context; until then getAppContext returns null. Both accessors first defer to the static $ic
 * hook, and a non-null hook result skips the normal body.
 */
package com.baidu.poly.util;

import android.content.Context;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SdkRunTime {
    public static Interceptable $ic;

    /**
     * Public and static, so it can also be written directly, which skips the hook check in
     * setAppContext.
     */
    public static Context appContext;

    public transient FieldHolder $fh;

    public SdkRunTime() {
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

    public static void setAppContext(Context context) {
        Interceptable interceptable = $ic;
        // For this void method, a non-null hook result alone means the hook handled the call, so
        // the store is skipped.
        if (interceptable != null && interceptable.invokeL(65538, null, context) != null) {
            return;
        }
        appContext = context;
    }

    public static Context getAppContext() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(65537, null);
            if (result != null) {
                return (Context) result.objValue;
            }
        }
        return appContext;
    }

}
