/*
 * Supplies a guide-view manager lookup that defers entirely to the static interceptor $ic.
 * getInstance returns the interceptor's result cast to BaseGuideViewManager, and null when no
 * interceptor is installed or it returns nothing, so callers must handle a null manager.
 */
package com.baidu.swan.apps.adaptation.game.implementation;

import com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameGuideViewManager;
import com.baidu.swan.apps.api.module.favorite.BaseGuideViewManager;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class DefaultSwanGameGuideViewManager implements ISwanGameGuideViewManager {
    // Titan patch interceptor; when null the default behaviour runs
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public DefaultSwanGameGuideViewManager() {
        // Construction is handed to the interceptor only when one exists and the low bit of its
        // flag is set.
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

    @Override // com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameGuideViewManager
    public BaseGuideViewManager getInstance() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        // A non-null result must hold a BaseGuideViewManager in objValue, since the cast below
        // throws ClassCastException otherwise.
        if (interceptable == null || (invokeV = interceptable.invokeV(1048576, this)) == null) {
            return null;
        }
        return (BaseGuideViewManager) invokeV.objValue;
    }
}
