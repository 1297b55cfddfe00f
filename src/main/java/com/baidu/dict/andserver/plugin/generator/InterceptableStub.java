/*
 * Construction consults the static Interceptable in $ic, when one is set, through a shared
 * InitContext before the object is handed over.
 */
package com.baidu.dict.andserver.plugin.generator;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public final class InterceptableStub {

    public transient FieldHolder $fh;
    public static Interceptable $ic;

    public InterceptableStub() {
        // With no Interceptable installed, the constructor does nothing further.
        if (InterceptableStub.$ic == null) {
            return;
        }
        InitContext initContext = TitanRuntime.newInitContext();
        InterceptableStub.$ic.invokeUnInit(65536, initContext);
        // The object reaches invokeInitBody only when bit 1 of the flag is set.
        if ((initContext.flag & 1) != 0) {
            boolean secondFlagSet = (initContext.flag & 2) != 0;
            initContext.thisArg = this;
            InterceptableStub.$ic.invokeInitBody(65536, initContext);
        }
    }
}
