/*
 * Captures a plugin V8 module together with a throwable and, when run, throws the throwable again
 * on the running thread. The Titan interceptor in $ic gets the first chance at both the
 * constructor and run.
 */
package com.baidu.swan.apps.api;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

/**
 * Rethrows the captured throwable on the thread that runs it.
 */
public class SwanApi$$PluginV8Module$3 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public SwanApi$$PluginV8Module module;
    public Throwable throwable;

    public SwanApi$$PluginV8Module$3(SwanApi$$PluginV8Module module, Throwable th) {
        // Titan hotfix hook
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] args = new Object[2];
            initContext.initArgs = args;
            args[0] = module;
            args[1] = th;
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            // The flag's bit 1 hands the constructor body to the interceptor and skips the field
            // assignments below.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        this.module = module;
        this.throwable = th;
    }

    @Override
    public void run() {
        try {
            Interceptable interceptable = $ic;
            // If no interceptor is installed, or it returns null, the captured throwable is
            // thrown.
            if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
                throw this.throwable;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
