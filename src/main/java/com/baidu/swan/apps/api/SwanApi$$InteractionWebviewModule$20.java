/*
 * Holds a throwable together with the module that produced it, and throws that same throwable
 * again when the task runs. The thread running the task therefore fails with the original
 * exception object, checked or not, rather than a wrapper.
 */
package com.baidu.swan.apps.api;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanApi$$InteractionWebviewModule$20 implements Runnable {
    public static Interceptable $ic;
    public Throwable throwable;
    public SwanApi$$InteractionWebviewModule module;
    public transient FieldHolder $fh;

    /**
     * When the static interceptor is set, both arguments are packed into an InitContext and
     * offered to it first. If it answers with bit 1 of the flag set, it has taken over
     * construction and neither field is assigned here.
     */
    public SwanApi$$InteractionWebviewModule$20(SwanApi$$InteractionWebviewModule swanApi$$InteractionWebviewModule, Throwable th) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = new Object[2];
            newInitContext.initArgs = objArr;
            objArr[0] = swanApi$$InteractionWebviewModule;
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
        this.module = swanApi$$InteractionWebviewModule;
        this.throwable = th;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            Interceptable interceptable = $ic;
            // The throw happens only when no interceptor exists or it returns null for code
            // 1048576; any non-null result makes run return normally. A null throwable field makes
            // the throw raise NullPointerException.
            if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
                throw this.throwable;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
