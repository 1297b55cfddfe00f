/*
 * Implements IPackageChangeNotifier as a receiver that ignores package changes unless the static
 * $ic interceptor is set. The constructor may likewise pass its init body to that interceptor.
 */
package com.baidu.nps.interfa.impl;

import com.baidu.nps.interfa.IPackageChangeNotifier;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class DefaultPackageChangeNotifier implements IPackageChangeNotifier {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public DefaultPackageChangeNotifier() {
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

    @Override // com.baidu.nps.interfa.IPackageChangeNotifier
    public void onPackageChange(String packageName, int state) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // The package name and int state go to invokeLI unboxed. With $ic null the call is
            // dropped, and any returned InterceptResult is ignored either way.
            interceptable.invokeLI(1048576, this, packageName, state);
        }
    }
}
