/*
 * A BdTask that carries an Exception and, when executed, reports it through the owning
 * BdDbCallBack's onTaskFailed, then returns null. The static $ic hook is asked first, at
 * construction and in doInBackground, and can take over both.
 */
package com.baidu.browser.core.database.callback;

import android.content.Context;

import com.baidu.browser.core.BdTask;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class BdDbCallBack$6 extends BdTask {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public final BdDbCallBack this$0;

    /**
     * The failure to report; it is stored rather than thrown, and reaches onTaskFailed unchanged
     * only once the task runs, null included.
     */
    public final Exception val$e;

    public BdDbCallBack$6(final BdDbCallBack bdDbCallBack, Context context, Exception exception) {
        super(context);
        this.this$0 = bdDbCallBack;
        this.val$e = exception;
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            int initSize = 3;
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = new Object[initSize];
            objArr[0] = bdDbCallBack;
            objArr[1] = context;
            // The exception travels with the owner and context in the argument array given to the
            // hook.
            objArr[2] = exception;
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
    public String doInBackground(String... params) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(1048577, this, params);
            // A non-null hook result is returned instead, and onTaskFailed is not called.
            if (invokeL != null) {
                return (String) invokeL.objValue;
            }
        }
        // The failure callback fires only when the task runs, not when it is created.
        this.this$0.onTaskFailed(this.val$e);
        // The task's string result is always null on this path.
        return null;
    }
}
