/*
 * Holds a SwanApi$$SystemV8Module and a throwable. run() throws the throwable on the thread
 * executing it, unless a static Interceptable returns non-null for that call. The interceptor can
 * also take over construction.
 */
package com.baidu.swan.apps.api;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanApi$$SystemV8Module$2 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public SwanApi$$SystemV8Module module;
    public Throwable throwable;

    public SwanApi$$SystemV8Module$2(SwanApi$$SystemV8Module swanApi$$SystemV8Module, Throwable th) {
        Interceptable interceptable = $ic;
        // Both arguments are passed to an installed interceptor. If bit 1 of its flag is set, it
        // runs the body, and the assignments below are skipped.
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = new Object[2];
            newInitContext.initArgs = objArr;
            objArr[0] = swanApi$$SystemV8Module;
            objArr[1] = th;
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.module = swanApi$$SystemV8Module;
        this.throwable = th;
    }

    // Rethrows the captured throwable on the posting thread unless intercepted.
    @Override
    public void run() {
        try {
            Interceptable interceptable = $ic;
            // The stored throwable is thrown when there is no interceptor or the interceptor
            // returns null.
            if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
                throw this.throwable;
            }
        } catch (Throwable undeclared) {
            // The throw keyword exists for the compiler, since rethrow always throws; checked
            // throwables escape run() unwrapped.
            throw rethrow(undeclared);
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Casting to the erased T does no runtime check, so the original object is thrown.
        throw (T) thrown;
    }
}
