/*
 * Gives config params providers a common abstract base that adds no behavior of its own. Each
 * concrete provider implements IConfigParamsProvider's methods, such as buildParams, and inherits
 * the patch-interception fields from here.
 */
package com.baidu.swan.config.core.params;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public abstract class AbsConfigParamsProvider implements IConfigParamsProvider {
    /**
     * Shared by all instances of the class; when it is null, the constructor does nothing.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public AbsConfigParamsProvider() {
        // Titan patch hook: a patch may replace the constructor body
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
}
