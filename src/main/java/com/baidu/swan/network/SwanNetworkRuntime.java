/*
 * Static entry point for the network module's ISwanNetwork. getSwanNetwork returns the object from
 * SwanNetworkImpl_Factory, and isDebug and enableFrameworkUA fetch it again on every call and
 * forward the question to it. Each method first offers the call to the interceptor in $ic and
 * returns that result instead when one is given.
 */
package com.baidu.swan.network;

import com.baidu.swan.apps.ioc.impl.SwanNetworkImpl_Factory;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanNetworkRuntime {
    public transient FieldHolder $fh;
    public static Interceptable $ic;

    public SwanNetworkRuntime() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // When the interceptor's flag has bit 1 set, it runs the constructor body itself with
            // this object, and the constructor returns.
            InitContext newInitContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                int initBodyFlag = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
    }

    /**
     * The request builders call this to add user-id headers before building.
     */
    public static ISwanNetwork getSwanNetwork() {
        Interceptable interceptable = $ic;
        InterceptResult result;
        return interceptable != null && (result = interceptable.invokeV(65538, null)) != null ? (ISwanNetwork) result.objValue : SwanNetworkImpl_Factory.get();
    }

    public static boolean isDebug() {
        Interceptable interceptable = $ic;
        InterceptResult result;
        return interceptable != null && (result = interceptable.invokeV(65539, null)) != null ? result.booleanValue : getSwanNetwork().isDebug();
    }

    public static boolean enableFrameworkUA() {
        Interceptable interceptable = $ic;
        InterceptResult result;
        return interceptable != null && (result = interceptable.invokeV(65537, null)) != null ? result.booleanValue : getSwanNetwork().enableFrameworkUA();
    }
}
