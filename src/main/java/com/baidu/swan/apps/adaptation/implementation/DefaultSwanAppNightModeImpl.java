/*
 * Default night-mode sync that ignores the incoming state. onSyncNightModeStateFromSwan passes the
 * flag to the static $ic interceptor when one is set and otherwise does nothing.
 */
package com.baidu.swan.apps.adaptation.implementation;

import com.baidu.swan.apps.adaptation.interfaces.AbsSwanAppNightMode;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class DefaultSwanAppNightModeImpl extends AbsSwanAppNightMode {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    @Override // com.baidu.swan.apps.adaptation.interfaces.AbsSwanAppNightMode
    public void onSyncNightModeStateFromSwan(boolean z) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            interceptable.invokeZ(1048576, this, z);
        }
    }

    /**
     * Only bit 1 of the init flag matters here: when it is set, construction is handed to the
     * interceptor and returns early.
     */
    public DefaultSwanAppNightModeImpl() {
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
