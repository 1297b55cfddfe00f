/*
 * The same rethrowing Runnable as SwanApi$$CalendarV8Module$1, used when deleteEventOnCalendar
 * fails under DEBUG. It is posted to the main looper and throws the caught throwable there once
 * the bridge call has returned.
 */
package com.baidu.swan.apps.api;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanApi$$CalendarV8Module$2 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public SwanApi$$CalendarV8Module this$0;
    public Throwable val$t;

    public SwanApi$$CalendarV8Module$2(SwanApi$$CalendarV8Module module, Throwable throwable) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] args = {module, throwable};
            newInitContext.initArgs = args;
            interceptable.invokeUnInit(65536, newInitContext);
            if ((newInitContext.flag & 1) != 0) {
                int i = newInitContext.flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.this$0 = module;
        this.val$t = throwable;
    }

    @Override // java.lang.Runnable
    public void run() {
        Interceptable interceptable = $ic;
        // If an interceptor is installed and returns non-null for id 1048576, run returns quietly;
        // otherwise the stored throwable escapes from run on the main thread.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            throw rethrow(this.val$t);
        }
    }

    // Throws the captured throwable as is, without wrapping checked ones.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
