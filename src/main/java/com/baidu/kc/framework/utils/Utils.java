/*
 * Keeps one process-wide application Context in a static field. init stores it, and getContext
 * returns it or throws if init never ran. The constructor throws unless the interceptor handles
 * it, so no instance can be made. Each member first gives the call to $ic when that field is set.
 */
package com.baidu.kc.framework.utils;

import android.content.Context;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public final class Utils {
    public static Interceptable $ic;
    /**
     * Null until init runs, and written nowhere else in this class.
     */
    public static Context context;
    public transient FieldHolder $fh;

    private Utils() {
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
        // Reached whenever $ic is null or its flag lacks bit 1, so plain construction always
        // fails.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void init(Context context) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(65538, null, context) == null) {
            // Storing the application context avoids holding a shorter-lived context such as an
            // Activity; a null argument throws NullPointerException here.
            Utils.context = context.getApplicationContext();
        }
    }

    public static Context getContext() {
        InterceptResult result;
        Interceptable interceptable = $ic;
        // A result from the interceptor wins over the stored field.
        if (interceptable != null && (result = interceptable.invokeV(65537, null)) != null) {
            return (Context) result.objValue;
        }
        if (context != null) {
            return context;
        }
        // Failing here points at the missing init call instead of handing callers a null Context.
        throw new NullPointerException("should be initialized in application");
    }
}
