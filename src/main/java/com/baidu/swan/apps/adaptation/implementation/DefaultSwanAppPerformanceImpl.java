/*
 * Default device-performance check that treats every device as not low-performance unless the
 * static $ic interceptor supplies an answer.
 */
package com.baidu.swan.apps.adaptation.implementation;

import com.baidu.swan.apps.adaptation.interfaces.ISwanDevicePerformance;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class DefaultSwanAppPerformanceImpl implements ISwanDevicePerformance {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    @Override // com.baidu.swan.apps.adaptation.interfaces.ISwanDevicePerformance
    public boolean isLowPerformanceDevice() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        // invokeV passes only this object. A null $ic or a null result returns false; otherwise
        // the result's booleanValue is used unchanged.
        if (interceptable == null || (invokeV = interceptable.invokeV(1048576, this)) == null) {
            return false;
        }
        return invokeV.booleanValue;
    }

    /**
     * Construction is handed to the interceptor's init body when bit 1 of the InitContext flag is
     * set.
     */
    public DefaultSwanAppPerformanceImpl() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }
}
