/*
 * Exposes a static init entry point whose body does nothing unless the $ic interceptor is
 * installed, in which case init forwards to it with no arguments. The constructor likewise lets an
 * installed interceptor decide, through the InitContext flag, whether it performs construction
 * itself.
 */
package com.baidu.kc.sdk;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class ThirdInitializer {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public ThirdInitializer() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            // Bit 1 of the flag set by invokeUnInit means the interceptor takes over construction;
            // it receives the new object through thisArg.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
    }

    public static void init() {
        // only the interceptor, if installed, does any work here
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            interceptable.invokeV(65537, null);
        }
    }
}
