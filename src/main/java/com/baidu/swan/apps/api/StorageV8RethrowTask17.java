/*
 * Stores a throwable captured for its owning storage module and throws it again on the thread that
 * runs the task. Both the constructor and run are handed to the static interceptor $ic when it is
 * set.
 */
package com.baidu.swan.apps.api;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

/**
 * Rethrows a captured throwable on the thread that runs this task.
 */
public class StorageV8RethrowTask17 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public SwanApi$$StorageV8Module this$0;
    public Throwable val$t;

    public StorageV8RethrowTask17(SwanApi$$StorageV8Module storageV8, Throwable th) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {storageV8, th};
            newInitContext.initArgs = objArr;
            interceptable.invokeUnInit(65536, newInitContext);
            int i = newInitContext.flag;
            // A set flag bit 1 means the interceptor built the instance, so this returns before
            // assigning, leaving both fields null.
            if ((i & 1) != 0) {
                int i2 = i & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.this$0 = storageV8;
        this.val$t = th;
    }

    @Override
    public void run() {
        try {
            Interceptable interceptable = $ic;
            // With $ic null, or invokeV giving null, the stored throwable is thrown. A non-null
            // result lets run finish silently.
            if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
                throw this.val$t;
            }
        } catch (Throwable undeclared$) {
            // rethrow$ throws the caught object itself, so the thread sees the original exception
            // class, checked or unchecked, without a wrapper.
            throw rethrow$(undeclared$);
        }
    }

    // Throws any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
