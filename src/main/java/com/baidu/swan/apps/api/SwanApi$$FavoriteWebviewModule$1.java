/*
 * Holds a throwable together with its SwanApi$$FavoriteWebviewModule instance. When run, it throws
 * the throwable again as is, unless the Titan interceptor returns a non-null result for run, in
 * which case nothing is thrown.
 */
package com.baidu.swan.apps.api;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

/**
 * Rethrows a failure of an API call on the thread it is posted to.
 */
public class SwanApi$$FavoriteWebviewModule$1 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public SwanApi$$FavoriteWebviewModule this$0;
    /**
     * Thrown unchanged by run, so its own class and stack trace are kept.
     */
    public Throwable val$t;

    public SwanApi$$FavoriteWebviewModule$1(SwanApi$$FavoriteWebviewModule swanApi$$FavoriteWebviewModule, Throwable th) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] args = {swanApi$$FavoriteWebviewModule, th};
            newInitContext.initArgs = args;
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            // A set bit 1 in flag lets the interceptor run the constructor body, and the
            // assignments below are skipped.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.this$0 = swanApi$$FavoriteWebviewModule;
        this.val$t = th;
    }

    @Override // java.lang.Runnable
    public void run() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            // sneakyThrow never returns. The throw keyword only satisfies the compiler, while the
            // unchecked cast lets a checked throwable escape run.
            throw sneakyThrow(this.val$t);
        }
    }

    // Throws the given throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased, so the object is thrown exactly as stored, whatever its class.
        throw (T) throwable;
    }
}
