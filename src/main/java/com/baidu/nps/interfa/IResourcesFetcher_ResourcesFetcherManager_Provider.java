/*
 * Acts as a Provider that creates ResourcesFetcherImpl objects on demand. When the static $ic
 * interceptor is present it is consulted first in the constructor and in get, and its non-null
 * result wins. When it is absent, get simply constructs a new instance.
 */
package com.baidu.nps.interfa;

import com.baidu.kc.nps.impl.ResourcesFetcherImpl;
import com.baidu.pyramid.annotation.Provider;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class IResourcesFetcher_ResourcesFetcherManager_Provider implements Provider {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * The constructor can be taken over by $ic. If the returned InitContext flag has its lowest
     * bit set, invokeInitBody runs with this attached and construction stops there.
     */
    public IResourcesFetcher_ResourcesFetcherManager_Provider() {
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
        // If the interceptor returns null, the method carries on to the default below.
        if (interceptable != null && (invokeV = interceptable.invokeV(1048576, this)) != null) {
            return invokeV.objValue;
        }
        // Each call yields a separate ResourcesFetcherImpl.
        return new ResourcesFetcherImpl();
    }
}
