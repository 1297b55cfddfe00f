/*
 * A Runnable holding a SwanApi$$InteractionV8Module and a throwable, whose run rethrows that
 * throwable on the executing thread unless a Titan interceptor intercepts run.
 */
package com.baidu.swan.apps.api;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanApi$$InteractionV8Module$12 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public SwanApi$$InteractionV8Module this$0;
    public Throwable val$t;

    /**
     * Bit 1 in context.flag after invokeUnInit means invokeInitBody replaces the field assignments
     * below.
     */
    public SwanApi$$InteractionV8Module$12(SwanApi$$InteractionV8Module module, Throwable throwable) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{module, throwable};
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.this$0 = module;
        this.val$t = throwable;
    }

    // Rethrows the captured throwable on the thread that runs this task.
    @Override
    public void run() {
        try {
            Interceptable interceptable = $ic;
            // When there is no interceptor or invokeV returns null, val$t is thrown; a null val$t
            // would surface as a NullPointerException.
            if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
                throw val$t;
            }
        } catch (Throwable thrown) {
            // The erased cast in sneakyThrow rethrows the caught object unchanged, including any
            // throwable coming from the interceptor call.
            throw sneakyThrow(thrown);
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
