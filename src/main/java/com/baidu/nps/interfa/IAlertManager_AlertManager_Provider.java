/*
 * Supplies an AlertManagerImpl through the Provider interface. The static $ic interceptor, when
 * set, gets the first say over both construction and get, and only a non-null answer from it
 * replaces the normal path. With $ic null the class is a plain factory.
 */
package com.baidu.nps.interfa;

import com.baidu.kc.nps.impl.AlertManagerImpl;
import com.baidu.pyramid.annotation.Provider;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class IAlertManager_AlertManager_Provider implements Provider {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * If $ic is set, the interceptor gets a new InitContext. If it sets the lowest bit of flag, it
     * runs the init body with this as thisArg and the constructor returns early.
     */
    public IAlertManager_AlertManager_Provider() {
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
        // A null InterceptResult means the interceptor declined, so control falls through to the
        // default.
        if (interceptable != null && (invokeV = interceptable.invokeV(1048576, this)) != null) {
            return invokeV.objValue;
        }
        // Nothing is cached, so every call builds a new instance.
        return new AlertManagerImpl();
    }
}
