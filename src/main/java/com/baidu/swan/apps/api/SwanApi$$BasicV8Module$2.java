/*
 * Holds a SwanApi$$BasicV8Module reference and an exception, and throws the exception again,
 * unchecked, when run. This lets a Runnable carry any Throwable onto the thread that executes it.
 * The constructor and run() both let the static Titan interceptor $ic take over first. Each uses
 * its own body only when $ic is null or declines; with init flag bit 1 set, owner and throwable
 * are not assigned here.
 */
package com.baidu.swan.apps.api;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanApi$$BasicV8Module$2 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public SwanApi$$BasicV8Module owner;
    public Throwable throwable;

    public SwanApi$$BasicV8Module$2(SwanApi$$BasicV8Module module, Throwable error) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = new Object[]{module, error};
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.owner = module;
        this.throwable = error;
    }

    @Override // java.lang.Runnable
    public void run() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            // A non-null result from invokeV means the interceptor handled run(), so nothing is
            // thrown here.
            throw sneakyThrow(this.throwable);
        }
    }

    // Rethrows any throwable without declaring it, so a checked exception passes through run()
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
