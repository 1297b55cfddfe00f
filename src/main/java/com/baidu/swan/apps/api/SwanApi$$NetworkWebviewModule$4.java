/*
 * Holds a throwable together with the SwanApi$$NetworkWebviewModule it is tied to, and throws it
 * again when run, so whichever thread runs it sees the original error. Both construction and run
 * defer to the $ic interceptor when one is installed.
 */
package com.baidu.swan.apps.api;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanApi$$NetworkWebviewModule$4 implements Runnable {
    public static Interceptable $ic;
    public transient /* synthetic */ FieldHolder $fh;
    public /* synthetic */ SwanApi$$NetworkWebviewModule module;
    public /* synthetic */ Throwable throwable;

    /**
     * If the interceptor sets bit 1 of the flag, invokeInitBody runs in place of this body and
     * returns early, leaving module and throwable null.
     */
    public SwanApi$$NetworkWebviewModule$4(SwanApi$$NetworkWebviewModule swanApi$$NetworkWebviewModule, Throwable throwable) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] args = {swanApi$$NetworkWebviewModule, throwable};
            newInitContext.initArgs = args;
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.module = swanApi$$NetworkWebviewModule;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        try {
            Interceptable interceptable = $ic;
            // Throws unless an installed interceptor returns a non-null result, in which case run
            // ends normally.
            if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
                throw this.throwable;
            }
        } catch (Throwable thrown) {
            // The catch receives the throwable thrown just above and passes it on unchanged, so
            // checked types can leave run even though it declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
