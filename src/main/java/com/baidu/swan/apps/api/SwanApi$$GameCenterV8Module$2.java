/*
 * A second Runnable of the same shape for SwanApi$$GameCenterV8Module: it keeps the module and a
 * caught Throwable, and throws that Throwable when run. Posted to a Handler, it raises the error
 * on that Handler's thread. Construction and run each defer to a Titan interceptor in $ic when one
 * is installed and accepts the call.
 */
package com.baidu.swan.apps.api;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanApi$$GameCenterV8Module$2 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public SwanApi$$GameCenterV8Module this$0;
    public Throwable val$t;

    public SwanApi$$GameCenterV8Module$2(SwanApi$$GameCenterV8Module module, Throwable throwable) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] args = new Object[2];
            context.initArgs = args;
            args[0] = module;
            args[1] = throwable;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // If bit 1 is set, a patch supplies the constructor body, and this$0 and val$t are not
            // assigned here.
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
            // The stored throwable is thrown unless a patch handles run and returns non-null. The
            // catch rethrows it unchanged through sneakyThrow.
            if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
                throw val$t;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so it never fails. This lets run throw
        // checked exceptions without declaring them.
        throw (T) thrown;
    }
}
