/*
 * A BdTask whose doInBackground calls the owning BdDbCallBack's onPreTask and returns null, unless
 * the static $ic hook supplies a result first; it holds no data of its own beyond the owner
 * reference.
 */
package com.baidu.browser.core.database.callback;

import android.content.Context;

import com.baidu.browser.core.BdTask;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class BdDbCallBack$2 extends BdTask {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public final BdDbCallBack this$0;

    public BdDbCallBack$2(BdDbCallBack this$0, Context context) {
        super(context);
        this.this$0 = this$0;
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            int initSize = 2;
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = new Object[initSize];
            objArr[0] = this$0;
            objArr[1] = context;
            newInitContext.initArgs = objArr;
            // When $ic is set, the owner and context go to invokeUnInit, and this instance reaches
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
    public String doInBackground(String... params) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A non-null hook result becomes the task's result, and onPreTask is not called.
            InterceptResult invokeL = interceptable.invokeL(1048577, this, params);
            if (invokeL != null) {
                return (String) invokeL.objValue;
            }
        }
        // The callback sits in doInBackground rather than in the constructor, so it fires only
        // when the task is executed, not when it is created.
        this.this$0.onPreTask();
        // The task exists for the callback's side effect; this path's result is always null.
        return null;
    }
}
