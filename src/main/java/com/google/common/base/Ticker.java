/*
 * An abstract time source with a single read() method and a shared default instance,
 * SYSTEM_TICKER, which the static initializer builds as a Ticker$1. The static block may install
 * an interceptor into $ic from the class-init storage. The constructor and systemTicker() defer to
 * that interceptor when it is present. Subclasses implement only read().
 */
package com.google.common.base;

import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public abstract class Ticker {
    public static Interceptable $ic = null;
    public static final Ticker SYSTEM_TICKER;
    public transient FieldHolder $fh;

    static {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        boolean skipInit = false;
        if (interceptable != null) {
            // invokeClinit may supply an interceptor and flags; if it returns null, $ic stays null
            // and the default ticker is built normally.
            InterceptResult invokeClinit = interceptable.invokeClinit(-1840075141, "Lcom/google/common/base/Ticker;");
            if (invokeClinit != null) {
                Interceptable interceptor = invokeClinit.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                // With the lowest flag bit set, post-init is handed off and skipInit stops
                // SYSTEM_TICKER from being created.
                if ((invokeClinit.flags & 1) != 0) {
                    interceptable.invokePostClinit(-1840075141, "Lcom/google/common/base/Ticker;");
                    skipInit = true;
                }
            }
        }
        // When the patch takes over class init, the default ticker is left unset
        SYSTEM_TICKER = skipInit ? null : new Ticker$1();
    }

    public Ticker() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65537, newInitContext);
            if ((newInitContext.flag & 1) != 0) {
                InitContext initContext = newInitContext;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65537, initContext);
            }
        }
    }

    public static Ticker systemTicker() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        // With no interceptor, or a null result, the shared SYSTEM_TICKER is returned, and it is
        // null if class init was skipped; otherwise the result's object is cast to Ticker.
        return (interceptable == null || (invokeV = interceptable.invokeV(65538, (Object) null)) == null) ? SYSTEM_TICKER : (Ticker) invokeV.objValue;
    }

    public abstract long read();
}
