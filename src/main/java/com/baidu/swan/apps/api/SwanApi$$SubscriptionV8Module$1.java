/*
 * Hands a throwable that SwanApi$$SubscriptionV8Module.subscribeService caught with DEBUG on to
 * the main looper, which throws it there after the call has already returned an empty string. The
 * constructor stores the module and the throwable unless a static Interceptable takes over
 * initialization. run() throws the stored throwable unless that interceptor handles the call.
 */
package com.baidu.swan.apps.api;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanApi$$SubscriptionV8Module$1 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public SwanApi$$SubscriptionV8Module module;
    public Throwable throwable;

    public SwanApi$$SubscriptionV8Module$1(SwanApi$$SubscriptionV8Module swanApi$$SubscriptionV8Module, Throwable th) {
        Interceptable interceptable = $ic;
        // With an interceptor installed, the arguments go to it first. If it sets bit 1 of the
        // flag, it runs the body itself and the two fields below are not assigned here.
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = new Object[2];
            newInitContext.initArgs = objArr;
            objArr[0] = swanApi$$SubscriptionV8Module;
            objArr[1] = th;
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.module = swanApi$$SubscriptionV8Module;
        this.throwable = th;
    }

    // Rethrows the captured throwable on the posting thread unless intercepted.
    @Override
    public void run() {
        try {
            Interceptable interceptable = $ic;
            // A non-null result from the interceptor means it handled run(), which then returns
            // without throwing.
            if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
                throw this.throwable;
            }
        } catch (Throwable undeclared) {
            // rethrow never returns. The throw keyword is there only for the compiler's flow
            // check, so a checked throwable escapes run() unwrapped.
            throw rethrow(undeclared);
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T erases to Throwable, so the cast checks nothing at runtime and the original object is
        // thrown unchanged.
        throw (T) thrown;
    }
}
