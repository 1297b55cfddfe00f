/*
 * Holds an exception caught by the account WebView module's isLoginSync handler. In DEBUG mode
 * that handler posts this Runnable to the main looper, and run() throws the exception again so the
 * failure surfaces on the main thread. The constructor and run() both let the static Titan
 * interceptor $ic take over first. Each falls back to its own body only when $ic is null or
 * declines; with bit 1 set in the init flag, the constructor does not assign owner and throwable
 * itself.
 */
package com.baidu.swan.apps.api;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanApi$$AccountWebviewModule$6 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public SwanApi$$AccountWebviewModule owner;
    public Throwable throwable;

    public SwanApi$$AccountWebviewModule$6(SwanApi$$AccountWebviewModule module, Throwable error) {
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
        // A non-null result from invokeV means the interceptor handled run(), so nothing is thrown
        // here.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            throw sneakyThrow(this.throwable);
        }
    }

    // Rethrows any throwable without declaring it, so a checked exception passes through run()
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
