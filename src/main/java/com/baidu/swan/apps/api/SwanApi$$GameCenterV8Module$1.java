/*
 * A Runnable that holds a SwanApi$$GameCenterV8Module reference and a Throwable, and throws the
 * Throwable when run. Posting it to a Handler makes that error surface on the Handler's thread
 * instead of in the code that caught it. A Titan interceptor in $ic, if present, is asked first in
 * both the constructor and run.
 */
package com.baidu.swan.apps.api;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanApi$$GameCenterV8Module$1 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public SwanApi$$GameCenterV8Module this$0;
    public Throwable val$t;

    public SwanApi$$GameCenterV8Module$1(SwanApi$$GameCenterV8Module module, Throwable throwable) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] args = new Object[2];
            context.initArgs = args;
            args[0] = module;
            args[1] = throwable;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // With bit 1 set, a patch performs construction, and this code leaves both fields
            // unset.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this$0 = module;
        val$t = throwable;
    }

    @Override
    public void run() {
        try {
            Interceptable interceptable = $ic;
            // A non-null return from a patch means run ends quietly. Otherwise val$t is thrown,
            // caught, and passed out through sneakyThrow as the same object.
            if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
                throw val$t;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast to T does no runtime check, so a checked exception can escape run even
        // though run declares none.
        throw (T) thrown;
    }
}
