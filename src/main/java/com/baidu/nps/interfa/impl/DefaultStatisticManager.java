/*
 * Implements IStatisticManager with six record methods that store nothing themselves. Each one
 * forwards its arguments to the static $ic interceptor when it is set and otherwise returns
 * immediately, so with $ic null no statistic is kept.
 */
package com.baidu.nps.interfa.impl;

import com.baidu.nps.interfa.IStatisticManager;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class DefaultStatisticManager implements IStatisticManager {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public DefaultStatisticManager() {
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

    @Override // com.baidu.nps.interfa.IStatisticManager
    public void recordDownloadResult(int code, String packageName, int type, String extra) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // The int code and type are boxed with Integer.valueOf, because invokeCommon takes an
            // Object[] in the order code, packageName, type, extra.
            interceptable.invokeCommon(1048576, this, new Object[]{Integer.valueOf(code), packageName, Integer.valueOf(type), extra});
        }
    }

    @Override // com.baidu.nps.interfa.IStatisticManager
    public void recordException(int code, String message, String extra) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // The fixed-arity invokeILL takes the int code unboxed, so no array is built.
            interceptable.invokeILL(1048577, this, code, message, extra);
        }
    }

    @Override // com.baidu.nps.interfa.IStatisticManager
    public void recordInstallResult(int code, String packageName, int type, String extra) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Packs code, packageName, type and extra in the same layout as recordDownloadResult.
            interceptable.invokeCommon(1048578, this, new Object[]{Integer.valueOf(code), packageName, Integer.valueOf(type), extra});
        }
    }

    @Override // com.baidu.nps.interfa.IStatisticManager
    public void recordInvokeResult(int code, String packageName, int type, String extra) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Uses the same four-element layout again, with ints boxed.
            interceptable.invokeCommon(1048579, this, new Object[]{Integer.valueOf(code), packageName, Integer.valueOf(type), extra});
        }
    }

    @Override // com.baidu.nps.interfa.IStatisticManager
    public void recordPeriod(long startTime, long endTime) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Both timestamps are boxed as Long and passed as given. No interval is computed here,
            // so a start after the end is forwarded unchanged.
            interceptable.invokeCommon(1048580, this, new Object[]{Long.valueOf(startTime), Long.valueOf(endTime)});
        }
    }

    @Override // com.baidu.nps.interfa.IStatisticManager
    public void recordResult(long time, int code, String message) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Packs the long time, int code and message in that order.
            interceptable.invokeCommon(1048581, this, new Object[]{Long.valueOf(time), Integer.valueOf(code), message});
        }
    }
}
