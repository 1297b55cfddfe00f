/*
 * Carries a single int count named days, filled from JSON by DictationDaysV3$$JsonObjectMapper
 * through its public field after the no-argument constructor runs. It stays 0 unless the JSON
 * supplies a value.
 */
package com.baidu.dict.network.model;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.Serializable;

public class DictationDaysV3 implements Serializable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public int days;

    public DictationDaysV3() {
        // The Titan runtime may take over construction
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // When the interceptor reports bit 1, it runs the construction body with this instance
            // and the constructor returns without further work.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }
}
