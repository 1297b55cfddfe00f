/*
 * Lazily creates one shared SwanAppScanCodeRuntime and hands it out. get() first asks the static
 * $ic interceptor and uses its object when it answers non-null. Otherwise get() builds the
 * instance on first use and returns that same object on later calls.
 */
package com.baidu.kc.swan.barcode;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanAppScanCodeRuntime_Factory {
    public static Interceptable $ic;
    /**
     * Volatile, so a thread that reads it sees the fully stored reference; it stays null until the
     * first get() without an interceptor answer.
     */
    public static volatile SwanAppScanCodeRuntime instance;
    public transient FieldHolder $fh;

    private SwanAppScanCodeRuntime_Factory() {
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

    public static SwanAppScanCodeRuntime get() {
        InterceptResult invokeV;
        SwanAppScanCodeRuntime swanAppScanCodeRuntime;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(65537, null)) != null) {
            return (SwanAppScanCodeRuntime) invokeV.objValue;
        }
        // The test and creation happen inside the class lock, so concurrent first calls produce
        // only one SwanAppScanCodeRuntime.
        synchronized (SwanAppScanCodeRuntime_Factory.class) {
            if (instance == null) {
                instance = new SwanAppScanCodeRuntime();
            }
            swanAppScanCodeRuntime = instance;
        }
        return swanAppScanCodeRuntime;
    }
}
