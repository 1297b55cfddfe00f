/*
 * Empty final class whose constructor consults a static interceptor; when one is installed and the
 * init context comes back with bit 1 of its flag set, the interceptor runs the construction body
 * with this instance and the constructor returns early.
 */
package com.baidu.dict.andserver.plugin.generator;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public final class GeneratorPlaceholder {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public GeneratorPlaceholder() {
        // Titan hotfix hook: a patch may replace the constructor body
        Interceptable interceptable = $ic;
        // With no interceptor installed, the constructor does nothing.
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
}
