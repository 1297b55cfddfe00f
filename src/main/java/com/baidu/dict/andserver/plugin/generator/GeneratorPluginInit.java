/*
 * Builds an empty object whose constructor can be taken over by the interceptor held in the static
 * $ic field.
 */
package com.baidu.dict.andserver.plugin.generator;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public final class GeneratorPluginInit {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public GeneratorPluginInit() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // If bit 1 of the returned flag is set, the interceptor receives this object through
            // the context and runs the body under id 65536 instead.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }
}
