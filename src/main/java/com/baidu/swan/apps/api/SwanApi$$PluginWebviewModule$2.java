/*
 * Holds the Throwable caught in SwanApi$$PluginWebviewModule.invokePluginLoginAndGetUserInfo until
 * the main looper runs this task, and run then throws it. Both the constructor and run defer to
 * $ic when an interceptor is set.
 */
package com.baidu.swan.apps.api;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanApi$$PluginWebviewModule$2 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public SwanApi$$PluginWebviewModule this$0;
    public Throwable val$t;

    public SwanApi$$PluginWebviewModule$2(SwanApi$$PluginWebviewModule module, Throwable throwable) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] args = new Object[2];
            initContext.initArgs = args;
            args[0] = module;
            args[1] = throwable;
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        this.this$0 = module;
        this.val$t = throwable;
    }

    // Rethrows the captured failure on the posting thread
    @Override
    public void run() {
        Interceptable interceptable = $ic;
        // Without an interceptor, or when invokeV yields null, val$t is thrown on the main looper
        // thread. Otherwise run just returns.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            throw sneakyThrow(this.val$t);
        }
    }

    /**
     * Erasure makes the cast a no-op, so checked throwables escape run without a throws clause.
     * The declared return value is never produced.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
