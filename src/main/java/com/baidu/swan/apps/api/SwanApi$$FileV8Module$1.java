/*
 * A Runnable that holds a Throwable caught by SwanApi$$FileV8Module.shareFile and throws it again
 * when run. Posting it to a Handler therefore makes the failure surface on that Handler's thread
 * rather than in the bridge call. When a Titan interceptor is present in $ic, both the constructor
 * and run hand their work to it first.
 */
package com.baidu.swan.apps.api;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanApi$$FileV8Module$1 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public SwanApi$$FileV8Module this$0;
    public Throwable val$t;

    public SwanApi$$FileV8Module$1(SwanApi$$FileV8Module module, Throwable throwable) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] args = new Object[2];
            context.initArgs = args;
            args[0] = module;
            args[1] = throwable;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // Bit 1 means a patch supplies the constructor body, so this code leaves the two
            // fields unassigned.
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
            // A patch that handles run and returns non-null stops anything from being thrown.
            // Otherwise val$t is thrown, caught, and passed out through sneakyThrow as the same
            // object.
            if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
                throw val$t;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it does no runtime check. This lets a checked
        // exception leave run, which declares none.
        throw (T) thrown;
    }
}
