/*
 * Acts as a Provider that creates ThreadManagerImpl objects. Whenever the static $ic interceptor
 * is non-null, it gets the first chance at the constructor and at get. Its non-null answer
 * replaces the default, which builds a new instance.
 */
package com.baidu.nps.interfa;

import com.baidu.kc.nps.impl.ThreadManagerImpl;
import com.baidu.pyramid.annotation.Provider;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class IThreadManager_ThreadManager_Provider implements Provider {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * If $ic is set and its InitContext flag has the lowest bit on, the interceptor runs
     * invokeInitBody for this object and the constructor stops.
     */
    public IThreadManager_ThreadManager_Provider() {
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
        // The default runs unless both $ic and its returned result are non-null.
        if (interceptable != null && (invokeV = interceptable.invokeV(1048576, this)) != null) {
            return invokeV.objValue;
        }
        // Every call creates its own ThreadManagerImpl.
        return new ThreadManagerImpl();
    }
}
