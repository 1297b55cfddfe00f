/*
 * Supplies a HostAppRuntimeImpl through the Provider interface. Construction and get are first
 * offered to the static $ic interceptor whenever it is non-null. The interceptor only takes over
 * when it returns a result; otherwise the default code runs.
 */
package com.baidu.nps.interfa;

import com.baidu.kc.nps.impl.HostAppRuntimeImpl;
import com.baidu.pyramid.annotation.Provider;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class IHostAppRuntime_HostAppRuntimeManager_Provider implements Provider {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * With $ic null this constructor does nothing. Otherwise the interceptor's InitContext flag
     * decides whether it runs the init body itself and ends construction early.
     */
    public IHostAppRuntime_HostAppRuntimeManager_Provider() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
    }

    @Override // com.baidu.pyramid.annotation.Provider
    public Object get() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        // invokeV returning null leaves the default path in force. A non-null result's objValue is
        // returned as is.
        if (interceptable != null && (invokeV = interceptable.invokeV(1048576, this)) != null) {
            return invokeV.objValue;
        }
        // Each call returns a distinct object, so any sharing must happen in the caller.
        return new HostAppRuntimeImpl();
    }
}
