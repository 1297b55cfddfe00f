/*
 * Wraps one submitted Runnable for AsyncTask.SerialExecutor: run() executes the wrapped task and
 * then calls the executor's scheduleNext(). Both are skipped when the static $ic hook takes over
 * run().
 */
package com.baidu.browser.core.async;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class AsyncTask$SerialExecutor$1 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public final AsyncTask.SerialExecutor this$0;

    /**
     * The task to execute; this$0 is the executor that gets scheduleNext() afterwards.
     */
    public final Runnable val$r;

    public AsyncTask$SerialExecutor$1(AsyncTask.SerialExecutor executor, Runnable r) {
        this.this$0 = executor;
        this.val$r = r;
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            Object[] objArr = new Object[2];
            objArr[0] = executor;
            objArr[1] = r;
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = objArr;
            interceptable.invokeUnInit(65536, newInitContext);
            int newFlag = newInitContext.flag;
            if ((newFlag & 1) != 0) {
                boolean z;
                if ((newFlag & 2) != 0) {
                    z = true;
                } else {
                    z = false;
                }
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
            }
        }
    }

    @Override
    public void run() {
        Interceptable interceptable = $ic;
        // If the hook returns non-null, neither the task nor scheduleNext() runs.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            try {
                this.val$r.run();
            } finally {
                // Being in finally, scheduleNext() is reached even when the task throws; the
                // exception still propagates out of run() afterwards.
                this.this$0.scheduleNext();
            }
        }
    }
}
