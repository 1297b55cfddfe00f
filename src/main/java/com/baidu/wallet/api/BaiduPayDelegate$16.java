/*
 * Opens the security center after a login attempt finishes. It keeps the delegate, a string, a
 * context and a SecurityCenterCallback. onSuccess passes them to
 * BaiduPayDelegate.invokeSecurityCenter. onFail starts login again on 603, or otherwise reports -5
 * to the callback. Each method consults the Titan interceptor in $ic first and skips its body when
 * the interceptor returns a non-null value.
 */
package com.baidu.wallet.api;

import android.content.Context;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.paysdk.securitycenter.SecurityCenterCallback;

public class BaiduPayDelegate$16 implements ILoginBackListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public /* synthetic */ BaiduPayDelegate this$0;
    public /* synthetic */ SecurityCenterCallback val$callback;
    public /* synthetic */ Context val$context;
    public /* synthetic */ String val$str;

    public BaiduPayDelegate$16(BaiduPayDelegate baiduPayDelegate,
                        String str,
                        Context context,
                        SecurityCenterCallback callback) {
        // Titan hotfix hook: a patch may take over the initialization
        Interceptable interceptable = $ic;
        // If the interceptor sets bit 1 of flag, the constructor returns before any field is
        // assigned, leaving them null for the callbacks below.
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] args = new Object[4];
            initContext.initArgs = args;
            args[0] = baiduPayDelegate;
            args[1] = str;
            args[2] = context;
            args[3] = callback;
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        this.this$0 = baiduPayDelegate;
        this.val$str = str;
        this.val$context = context;
        this.val$callback = callback;
    }

    @Override
    public void onFail(int i, String str) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeIL(1048576, this, i, str) == null) {
            // 603: start a plain login again
            if (i == 603) {
                com.quadalor.wallet.api.WalletLoginHelper.getInstance()
                        .onlyLogin(BaiduPayDelegate.getLoginProxy(this.this$0));
            } else if (this.val$callback != null) {
                this.val$callback.onResult(-5, "未登录");
            }
        }
    }

    @Override
    public void onSuccess(int i, String str) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeIL(1048577, this, i, str) == null) {
            // There is no check of the login proxy or of the success code. The security center is
            // invoked on any success, with the arguments in the order str, context, callback.
            BaiduPayDelegate.invokeSecurityCenter(this.this$0, this.val$str, this.val$context, this.val$callback);
        }
    }
}
