/*
 * Holds a module and a throwable so the throwable can be rethrown later on whichever thread runs
 * this task, unless a Titan interceptor handles run() instead.
 */
package com.baidu.swan.apps.api;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanApi$$UtilsWebviewModule$1 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final SwanApi$$UtilsWebviewModule outer;
    public final Throwable throwable;

    public SwanApi$$UtilsWebviewModule$1(SwanApi$$UtilsWebviewModule swanApi$$UtilsWebviewModule, Throwable th) {
        // An installed Titan interceptor may replace the constructor body.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{swanApi$$UtilsWebviewModule, th};
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                // The fields are final and must be assigned on every path, so they are set to null
                // when the interceptor supplies the constructor body.
                this.outer = null;
                this.throwable = null;
                return;
            }
        }
        this.outer = swanApi$$UtilsWebviewModule;
        this.throwable = th;
    }

    @Override
    public void run() {
        Interceptable interceptable = $ic;
        // With no interceptor, or when it returns null, run() rethrows the stored throwable; a
        // non-null interceptor result suppresses the throw.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            // Binding T to RuntimeException removes the need for a throws clause. The outer throw
            // only satisfies the compiler, because rethrow always throws before returning.
            throw SwanApi$$UtilsWebviewModule$1.<RuntimeException>rethrow(this.throwable);
        }
    }

    // Rethrows the original throwable unchanged, bypassing checked-exception rules.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
