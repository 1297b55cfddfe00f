/*
 * Carries no data or behaviour of its own; its only code is the constructor, which defers to the
 * static $ic hook when one is set and otherwise does nothing.
 */
package com.baidu.dict;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class DataBindingInfo {
    public transient FieldHolder $fh;
    public static Interceptable $ic;

    public DataBindingInfo() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            // Bit 1 of the flag decides whether the hook's invokeInitBody replaces construction.
            if ((flag & 1) != 0) {
                int superFlag = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
    }
}
