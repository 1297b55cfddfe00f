/*
 * Acts as a Provider that hands out PackageGetterImpl objects. The static $ic interceptor may take
 * over the constructor and get. A null interceptor, or a null result from it, leaves the plain
 * behaviour in place.
 */
package com.baidu.nps.interfa;

import com.baidu.kc.nps.impl.PackageGetterImpl;
import com.baidu.pyramid.annotation.Provider;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class IPackageGetter_PackageGetter_Provider implements Provider {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * The InitContext goes to the interceptor first. Only when its flag has the lowest bit set is
     * the init body delegated, with this as thisArg, after which the constructor returns.
     */
    public IPackageGetter_PackageGetter_Provider() {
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
        // Both $ic and its result must be non-null before objValue replaces the default.
        if (interceptable != null && (invokeV = interceptable.invokeV(1048576, this)) != null) {
            return invokeV.objValue;
        }
        // A new PackageGetterImpl is built on every call; none is cached.
        return new PackageGetterImpl();
    }
}
