/*
 * Converts a default-pay-method result into a single string for an IPrecashierCallback. Code 0
 * puts the Base64 of the message bytes under the key data and builds a success result through the
 * delegate's assembleResult. Any other code builds a failure result from the code as text plus the
 * message. Either way, onResult receives one string.
 */
package com.baidu.wallet.api;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.paysdk.precashier.IDefaultPayMethodCallback;
import com.quadalor.apollon.utils.Base64Utils;

import java.util.HashMap;

public class BaiduPayDelegate$6 implements IDefaultPayMethodCallback {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public IPrecashierCallback val$callback;
    public BaiduPayDelegate this$0;

    public BaiduPayDelegate$6(BaiduPayDelegate baiduPayDelegate, IPrecashierCallback callback) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] initArgs = new Object[2];
            newInitContext.initArgs = initArgs;
            initArgs[0] = baiduPayDelegate;
            initArgs[1] = callback;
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
        this.val$callback = callback;
    }

    @Override // com.baidu.wallet.paysdk.precashier.IDefaultPayMethodCallback
    public void onReceived(int i, String msg) {
        String assembleResult;
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeIL(1048576, this, i, msg) == null) {
            // Only 0 is treated as success; every other code, negatives included, takes the
            // failure branch.
            if (i == 0) {
                HashMap hashMap = new HashMap();
                // The message bytes are Base64-encoded so the JSON text travels as one opaque
                // value under data.
                hashMap.put("data", Base64Utils.encodeToString(msg.getBytes()));
                assembleResult = this.this$0.assembleResult(hashMap, true);
            } else {
                // Example: code -1 with an empty message becomes assembleFailResult(delegate,
                // "-1", "").
                assembleResult = BaiduPayDelegate.assembleFailResult(this.this$0, String.valueOf(i), msg);
            }
            // The callback is called without a null check, so the caller must supply a non-null
            // IPrecashierCallback.
            this.val$callback.onResult(assembleResult);
        }
    }
}
