/*
 * Acts as a Provider that creates StatisticManagerImpl objects. The static $ic interceptor, if
 * set, is offered the constructor and get before the default code runs. A null interceptor or a
 * null result means get constructs a new instance.
 */
package com.baidu.nps.interfa;

import com.baidu.kc.nps.impl.StatisticManagerImpl;
import com.baidu.pyramid.annotation.Provider;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class IStatisticManager_StatisticManager_Provider implements Provider {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * When $ic exists, the interceptor fills an InitContext. If the lowest bit of flag is set, it
     * performs the init body with this as thisArg and the constructor ends early.
     */
    public IStatisticManager_StatisticManager_Provider() {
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
        // A non-null InterceptResult short-circuits the method and its objValue is returned.
        if (interceptable != null && (invokeV = interceptable.invokeV(1048576, this)) != null) {
            return invokeV.objValue;
        }
        // A fresh StatisticManagerImpl is built per call, with no caching.
        return new StatisticManagerImpl();
    }
}
