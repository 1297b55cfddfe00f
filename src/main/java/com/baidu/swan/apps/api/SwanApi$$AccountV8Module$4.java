/*
 * Carries a Throwable and raises it when run, on whatever thread executes this Runnable. The
 * constructor and run each check the static Interceptable hook first, and skip their plain body
 * when the hook claims the call. rethrow$ lets checked throwables leave run, which declares none.
 */
package com.baidu.swan.apps.api;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanApi$$AccountV8Module$4 implements Runnable {

    public static Interceptable $ic;

    public transient FieldHolder $fh;

    public /* synthetic */ SwanApi$$AccountV8Module this$0;

    public /* synthetic */ Throwable val$t;

    public SwanApi$$AccountV8Module$4(SwanApi$$AccountV8Module this$0, Throwable val$throwable) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = new Object[2];
            newInitContext.initArgs = objArr;
            objArr[0] = this$0;
            objArr[1] = val$throwable;
            interceptable.invokeUnInit(65536, newInitContext);
            int newInitCode = newInitContext.flag;
            // When bit 1 is set, for example flag 3 (3 & 1 = 1), the hook builds the object and
            // the constructor returns with both fields unassigned; flag 2 gives 0 and falls
            // through.
            if ((newInitCode & 1) != 0) {
                int newCode = newInitCode & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.this$0 = this$0;
        this.val$t = val$throwable;
    }

    @Override
    public void run() {
        try {
            Interceptable interceptable = $ic;
            // Throws val$t unless a hook exists and invokeV returns non-null; a null val$t makes
            // the throw raise NullPointerException.
            if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
                throw val$t;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
