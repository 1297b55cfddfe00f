/*
 * Provides a do-nothing ISofire. The constructor and initFH run only a Titan interceptor installed
 * in the static $ic field. When $ic is null, both return without doing anything.
 */
package com.baidu.swan.facade.sofire;

import android.content.Context;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class DefaultSofire implements ISofire {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public DefaultSofire() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            // Bit 1 of the flag means the interceptor runs its own constructor body on this
            // instance, and the constructor then returns at once.
            if ((flag & 1) != 0) {
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
    }

    @Override // com.baidu.swan.facade.sofire.ISofire
    public void initFH(Context context) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // With no interceptor the context is ignored, so initialization is a no-op.
            interceptable.invokeL(1048576, this, context);
        }
    }
}
