/*
 * Login listener that runs the default-pay-method query whatever the login outcome. Both onFail
 * and onSuccess pass the captured context, info string and callback to
 * BaiduPayDelegate.queryDefaultPayMethod. Unlike the other login listeners here, it has no 603
 * retry and does not touch the login proxy.
 */
package com.baidu.wallet.api;

import android.content.Context;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.paysdk.precashier.IDefaultPayMethodCallback;

public class BaiduPayDelegate$4 implements ILoginBackListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Handed to the query unchanged; this class never calls it directly.
     */
    public IDefaultPayMethodCallback val$callback;
    public Context val$context;
    /**
     * Opaque request string forwarded to the query as is.
     */
    public String val$info;
    public BaiduPayDelegate this$0;

    public BaiduPayDelegate$4(BaiduPayDelegate baiduPayDelegate, Context context, String info, IDefaultPayMethodCallback callback) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] initArgs = new Object[4];
            newInitContext.initArgs = initArgs;
            initArgs[0] = baiduPayDelegate;
            initArgs[1] = context;
            initArgs[2] = info;
            initArgs[3] = callback;
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            // the interceptor replaces the constructor body
            if ((flag & 1) != 0) {
                int i = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.this$0 = baiduPayDelegate;
        this.val$context = context;
        this.val$info = info;
        this.val$callback = callback;
    }

    @Override // com.baidu.wallet.api.ILoginBackListener
    public void onFail(int errType, String errMsg) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeIL(1048576, this, errType, errMsg) == null) {
            // errType and errMsg are ignored, so a failed login leads to exactly the same query
            // call as a successful one.
            BaiduPayDelegate.queryDefaultPayMethod(this.this$0, this.val$context, this.val$info, this.val$callback);
        }
    }

    @Override // com.baidu.wallet.api.ILoginBackListener
    public void onSuccess(int i, String response) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeIL(1048577, this, i, response) == null) {
            // Same call as in onFail; the login code and response text are not used.
            BaiduPayDelegate.queryDefaultPayMethod(this.this$0, this.val$context, this.val$info, this.val$callback);
        }
    }
}
