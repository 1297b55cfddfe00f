/*
 * Offers one performance-reporting hook, doPerformanceUBC, that passes its string to the static
 * interceptor $ic and does nothing else; with no interceptor the data is dropped.
 */
package com.baidu.swan.apps.adaptation.game.implementation;

import com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameUBCManager;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class DefaultSwanGameUBCManagerImpl implements ISwanGameUBCManager {
    // Titan patch interceptor; when null the default behaviour runs
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public DefaultSwanGameUBCManagerImpl() {
        // If an interceptor is installed and sets the low bit of its flag, it runs the constructor
        // body with this object as thisArg.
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

    @Override // com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameUBCManager
    public void doPerformanceUBC(String data) {
        Interceptable interceptable = $ic;
        // The interceptor's result is only null-checked and discarded, so nothing is reported back
        // to the caller in any case.
        if (interceptable == null || interceptable.invokeL(1048576, this, data) == null) {
            return;
        }
    }
}
