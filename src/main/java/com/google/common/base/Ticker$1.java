/*
 * A ticker whose read() returns Platform.systemNanoTime() unless a static interceptor in $ic
 * returns a result, in which case that result's long value is used instead. The constructor
 * likewise lets the interceptor run an init body after super() returns.
 */
package com.google.common.base;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public final class Ticker$1 extends Ticker {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public Ticker$1() {
        super();
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, newInitContext);
            // Only when the lowest flag bit is set is the new instance handed to the interceptor
            // to run its own init body.
            if ((newInitContext.flag & 1) != 0) {
                InitContext initContext = newInitContext;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
            }
        }
    }

    @Override
    public long read() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        // A null interceptor and a null result from invokeV both fall back to the system clock;
        // any non-null result wins, even if its long value is zero.
        return (interceptable == null || (invokeV = interceptable.invokeV(1048576, this)) == null) ? Platform.systemNanoTime() : invokeV.longValue;
    }
}
