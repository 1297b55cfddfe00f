/*
 * A Runnable that holds a Throwable caught by SwanApi$$FileWebviewModule.shareFile and throws it
 * when run. The module posts it to the main looper in debug builds, so a bridge failure stops on
 * the main thread instead of being swallowed. Both the constructor and run first offer their work
 * to a Titan interceptor in $ic when one is present.
 */
package com.baidu.swan.apps.api;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanApi$$FileWebviewModule$1 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public SwanApi$$FileWebviewModule this$0;
    public Throwable val$t;

    public SwanApi$$FileWebviewModule$1(SwanApi$$FileWebviewModule module, Throwable throwable) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] args = new Object[2];
            context.initArgs = args;
            args[0] = module;
            args[1] = throwable;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // With bit 1 set, a patch sets up this object, and this$0 and val$t are not assigned
            // here.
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
            // catch then sends the same throwable out through sneakyThrow.
            if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
                throw val$t;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is unchecked and never fails. Any throwable, checked or
        // not, leaves run without a throws clause.
        throw (T) thrown;
    }
}
