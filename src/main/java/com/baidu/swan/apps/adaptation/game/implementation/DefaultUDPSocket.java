/*
 * Provides releaseAllUDPSocket, which forwards to the static interceptor $ic and otherwise
 * releases nothing; the class keeps no sockets of its own.
 */
package com.baidu.swan.apps.adaptation.game.implementation;

import com.baidu.swan.apps.adaptation.game.interfaces.IUDPSocket;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class DefaultUDPSocket implements IUDPSocket {
    // Titan patch interceptor; when null the default behaviour runs
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public DefaultUDPSocket() {
        // If an interceptor is installed it is consulted first and may take over the constructor
        // body when the low bit of its flag is set.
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

    @Override // com.baidu.swan.apps.adaptation.game.interfaces.IUDPSocket
    public void releaseAllUDPSocket() {
        Interceptable interceptable = $ic;
        // Without an interceptor, calling this leaves any sockets opened elsewhere untouched.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            return;
        }
    }
}
