/*
 * A BdTask that holds a result code and, when executed, reports it through the owning
 * BdDbCallBack's onTaskSucceed, then returns null. The static $ic hook is asked first, both at
 * construction and in doInBackground, and can replace the result.
 */
package com.baidu.browser.core.database.callback;

import android.content.Context;

import com.baidu.browser.core.BdTask;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class BdDbCallBack$4 extends BdTask {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public final BdDbCallBack this$0;

    /**
     * Captured at construction and passed unchanged to onTaskSucceed; a task built with 3 reports
     * onTaskSucceed(3).
     */
    public final int val$res;

    public BdDbCallBack$4(BdDbCallBack this$0, Context context, int i) {
        super(context);
        this.this$0 = this$0;
        this.val$res = i;
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            int initSize = 3;
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = new Object[initSize];
            objArr[0] = this$0;
            objArr[1] = context;
            // The int is boxed because the hook receives its constructor arguments as an Object
            // array.
            objArr[2] = Integer.valueOf(i);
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
            // A non-null hook result is returned as is, and onTaskSucceed is not called.
            if (invokeL != null) {
                return (String) invokeL.objValue;
            }
        }
        // The success callback fires only when the task runs, not when it is created.
        this.this$0.onTaskSucceed(this.val$res);
        // The task's string result is always null on this path.
        return null;
    }
}
