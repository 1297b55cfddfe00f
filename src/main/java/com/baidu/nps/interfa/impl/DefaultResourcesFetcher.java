/*
 * Implements IResourcesFetcher by reading Resources from the context held by ContextHolder. Each
 * method first asks the static $ic interceptor and casts its objValue when the result is non-null.
 * Otherwise it falls back to the application context or an empty array.
 */
package com.baidu.nps.interfa.impl;

import android.content.res.Resources;

import com.baidu.nps.interfa.IResourcesFetcher;
import com.baidu.nps.utils.ContextHolder;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class DefaultResourcesFetcher implements IResourcesFetcher {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public DefaultResourcesFetcher() {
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

    @Override // com.baidu.nps.interfa.IResourcesFetcher
    public Resources getBaseContextResources() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        // The negated condition is equivalent to requiring both $ic and its result to be non-null.
        // The cast assumes the interceptor returns Resources.
        if (!(interceptable == null || (invokeV = interceptable.invokeV(1048576, this)) == null)) {
            return (Resources) invokeV.objValue;
        }
        // Goes one level under the application context via getBaseContext, so it yields the base
        // context's Resources rather than the application's own.
        return ContextHolder.getApplicationContext().getBaseContext().getResources();
    }

    @Override // com.baidu.nps.interfa.IResourcesFetcher
    public Resources getGlobalResources() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (!(interceptable == null || (invokeV = interceptable.invokeV(1048577, this)) == null)) {
            return (Resources) invokeV.objValue;
        }
        // Uses the application context's Resources directly, with no unwrapping.
        return ContextHolder.getApplicationContext().getResources();
    }

    @Override // com.baidu.nps.interfa.IResourcesFetcher
    public Resources[] getWrapperResources() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048578, this)) != null) {
            return (Resources[]) invokeV.objValue;
        }
        // A zero-length array rather than null, so callers can iterate it without a null check.
        // The default supplies no wrapper resources at all.
        return new Resources[0];
    }
}
