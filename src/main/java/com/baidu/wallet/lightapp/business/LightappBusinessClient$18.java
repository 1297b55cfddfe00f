/*
 * Router callback that keeps the enclosing client but takes no action on a router result unless
 * the static interceptor handles the call.
 */
package com.baidu.wallet.lightapp.business;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.router.RouterCallback;

import java.util.HashMap;

public class LightappBusinessClient$18 implements RouterCallback {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public LightappBusinessClient this$0;

    public LightappBusinessClient$18(LightappBusinessClient client) {
        Interceptable interceptable = $ic;
        // A registered interceptor may take over construction.
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] args = new Object[1];
            initContext.initArgs = args;
            args[0] = client;
            // If bit 1 of flag is set, the interceptor builds the object and this$0 is left
            // unassigned.
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        this.this$0 = client;
    }

    @Override // com.baidu.wallet.router.RouterCallback
    public void onResult(int resultCode, HashMap param) {
        Interceptable interceptable = $ic;
        // The result code and the map are both ignored, so any value, including a null map, is
        // accepted.
        if (interceptable == null || interceptable.invokeIL(1048576, this, resultCode, param) == null) {
        }
    }
}
