/*
 * Holds only the two hook fields. When the static Interceptable $ic is set, the constructor first
 * offers construction to it. If the hook sets bit 1 of the context flag, the hook receives this
 * instance and runs the constructor body in its place.
 */
package com.baidu.dict.andserver.plugin.generator;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public final class InterceptableHolder {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public InterceptableHolder() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, initContext);
            if ((initContext.flag & 1) != 0) {
                initContext.thisArg = this;

                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
    }
}
