/*
 * Provides a default message handler that reports every Message as unhandled unless the static $ic
 * interceptor takes the call.
 */
package com.baidu.swan.apps.adaptation.implementation;

import android.os.Message;

import com.baidu.swan.apps.adaptation.interfaces.ISwanAppMessenger;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class DefaultSwanAppMessenger implements ISwanAppMessenger {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * The constructor hands setup to the interceptor through an InitContext when bit 1 of its flag
     * is set; otherwise there is nothing to set up.
     */
    public DefaultSwanAppMessenger() {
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

    @Override // com.baidu.swan.apps.adaptation.interfaces.ISwanAppMessenger
    public boolean onHandleMessage(Message message) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        // A missing interceptor and a null InterceptResult both give false. Only a non-null
        // result's booleanValue is returned, so the interceptor alone decides when a message
        // counts as handled.
        if (interceptable == null || (invokeL = interceptable.invokeL(1048576, this, message)) == null) {
            return false;
        }
        return invokeL.booleanValue;
    }
}
