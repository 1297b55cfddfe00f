/*
 * Wraps an AsyncTask's Callable in a FutureTask so that, once the future has finished, done()
 * forwards its outcome to the owning task's postResultIfNotInvoked. The constructor stores the
 * owner right after super(callable), then offers construction to the static $ic hook, and done()
 * likewise asks that hook first.
 */
package com.baidu.browser.core.async;

import android.util.Log;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public class AsyncTask$3 extends FutureTask {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public final AsyncTask this$0;

    public AsyncTask$3(final AsyncTask this$0, Callable callable) {
        super(callable);
        this.this$0 = this$0;
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            int initSize = 2;
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = new Object[initSize];
            objArr[0] = this$0;
            objArr[1] = callable;
            newInitContext.initArgs = objArr;
            // The hook receives the owner and callable, and this instance is handed to
            // invokeInitBody only when bit 1 of the returned flag is set.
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
    public void done() {
        Interceptable interceptable = $ic;
        // A non-null result from the hook means it handled done(), so nothing is posted here.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            try {
                // FutureTask calls done() only after completion, so get() returns at once with the
                // callable's value, which becomes the posted result.
                this.this$0.postResultIfNotInvoked(super.get());
            } catch (InterruptedException e) {
                // Interruption, a failure thrown by the callable (wrapped in ExecutionException)
                // and any other throwable are only logged, and no result is posted for them.
                Log.w("AsyncTask", e);
            } catch (ExecutionException e2) {
                Log.w("AsyncTask", e2);
            } catch (CancellationException e3) {
                // A cancelled task still posts, with null as its result.
                this.this$0.postResultIfNotInvoked(null);
            } catch (Throwable t) {
                Log.w("AsyncTask", t);
            }
        }
    }
}
