/*
 * Default library preloader that loads nothing. preloadLibraries forwards its flag to the static
 * $ic interceptor when one is set and otherwise returns at once.
 */
package com.baidu.swan.apps.adaptation.implementation;

import com.baidu.swan.apps.adaptation.interfaces.ISwanAppPreload;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class DefaultSwanAppPreloadImpl implements ISwanAppPreload {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    @Override // com.baidu.swan.apps.adaptation.interfaces.ISwanAppPreload
    public void preloadLibraries(boolean z) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            interceptable.invokeZ(1048576, this, z);
        }
    }

    /**
     * Construction is handed to the interceptor only when bit 1 of the InitContext flag is set.
     */
    public DefaultSwanAppPreloadImpl() {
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
