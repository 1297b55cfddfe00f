/*
 * Acts as a Provider whose get creates WebViewStorageManagerImpl objects. The static $ic
 * interceptor, when non-null, is consulted first in the constructor and in get. A non-null
 * InterceptResult overrides the default, while a null one lets get build a new instance.
 */
package com.baidu.nps.interfa;

import com.baidu.kc.nps.impl.WebViewStorageManagerImpl;
import com.baidu.pyramid.annotation.Provider;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class IWebViewDataDirectoryManager_WebViewDataDirectoryManager_Provider implements Provider {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * The interceptor receives a fresh InitContext. Setting the lowest bit of its flag makes it
     * run the init body with this as thisArg and return from the constructor early.
     */
    public IWebViewDataDirectoryManager_WebViewDataDirectoryManager_Provider() {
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
        // A null result from invokeV lets control reach the default construction.
        if (interceptable != null && (invokeV = interceptable.invokeV(1048576, this)) != null) {
            return invokeV.objValue;
        }
        // A new WebViewStorageManagerImpl is returned on each call.
        return new WebViewStorageManagerImpl();
    }
}
