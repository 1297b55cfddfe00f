/*
 * Default page-history hook. onFragmentOpened records nothing unless the static $ic interceptor is
 * set, in which case the SwanAppParam and Context are handed to it.
 */
package com.baidu.swan.apps.adaptation.implementation;

import android.content.Context;

import com.baidu.swan.apps.adaptation.interfaces.ISwanAppPageHistory;
import com.baidu.swan.apps.model.SwanAppParam;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class DefaultSwanAppPageHistory implements ISwanAppPageHistory {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    @Override // com.baidu.swan.apps.adaptation.interfaces.ISwanAppPageHistory
    public void onFragmentOpened(SwanAppParam swanAppParam, Context context) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            interceptable.invokeLL(1048576, this, swanAppParam, context);
        }
    }

    /**
     * A fresh InitContext is filled by invokeUnInit. If flag bit 1 is set, invokeInitBody runs
     * with thisArg bound to this object and the constructor returns.
     */
    public DefaultSwanAppPageHistory() {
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
