/*
 * Implements IWebViewDataDirectoryManager whose only operation, setDataDirectorySuffix, does
 * nothing unless the static $ic interceptor is set. The constructor may hand its init body to that
 * interceptor.
 */
package com.baidu.nps.interfa.impl;

import com.baidu.nps.interfa.IWebViewDataDirectoryManager;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class DefaultWebViewDataDirectoryManager implements IWebViewDataDirectoryManager {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public DefaultWebViewDataDirectoryManager() {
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

    @Override // com.baidu.nps.interfa.IWebViewDataDirectoryManager
    public void setDataDirectorySuffix() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // The InterceptResult is discarded, since the method is void. With $ic null the call
            // has no effect at all, and no suffix is applied anywhere in this class.
            interceptable.invokeV(1048576, this);
        }
    }
}
