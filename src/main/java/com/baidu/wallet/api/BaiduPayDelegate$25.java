/*
 * Login listener for a card-binding request. After login succeeds, it starts BaiduPay's bind-card
 * flow with the captured extra and a BaiduPayDelegate$25$1 that opens the captured Intent when a
 * response arrives. On a failure it either restarts login (error type 603) or ends the flow.
 * Ending the flow reports 2 to BindBack, clears BaiduPay's extra bind callback and drops the
 * delegate's login proxy. The delegate's proxy must still be set when onSuccess runs, because its
 * context drives the bind call.
 */
package com.baidu.wallet.api;

import android.content.Context;
import android.content.Intent;

import com.baidu.android.pay.BindBack;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.paysdk.api.BaiduPay;
import com.baidu.wallet.paysdk.storage.PayRequestCache;
import com.quadalor.wallet.passport.LoginBackListenerProxy;

public class BaiduPayDelegate$25 implements ILoginBackListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Told the outcome only on a non-603 login failure; the success path does not use it.
     */
    public BindBack val$bindBack;
    public Context val$context;
    public String val$extra;
    /**
     * Opened by BaiduPayDelegate$25$1 once the bind returns a response.
     */
    public Intent val$intent;
    public BaiduPayDelegate this$0;

    public BaiduPayDelegate$25(BaiduPayDelegate baiduPayDelegate, BindBack bindBack, Intent intent, Context context, String extra) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] initArgs = new Object[5];
            newInitContext.initArgs = initArgs;
            initArgs[0] = baiduPayDelegate;
            initArgs[1] = bindBack;
            initArgs[2] = intent;
            initArgs[3] = context;
            initArgs[4] = extra;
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
        this.val$bindBack = bindBack;
        this.val$intent = intent;
        this.val$context = context;
        this.val$extra = extra;
    }

    @Override // com.baidu.wallet.api.ILoginBackListener
    public void onFail(int errType, String errMsg) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeIL(1048576, this, errType, errMsg) == null) {
            // Error type 603 re-enters login with the same proxy and returns early. BindBack is
            // not told, and the proxy stays registered for the next result.
            if (errType == 603) {
                com.quadalor.wallet.api.WalletLoginHelper.getInstance().onlyLogin(BaiduPayDelegate.getLoginProxy(this.this$0));
                return;
            }
            // Any other failure gives BindBack 2 with an empty message. After that, the bind
            // callback extension kept by BaiduPay is cleared and the delegate's proxy is set to
            // null.
            this.val$bindBack.onBindResult(2, "");
            BaiduPay.getInstance().clearBindCallbackExt();
            BaiduPayDelegate.setLoginProxy(this.this$0, (LoginBackListenerProxy) null);
        }
    }

    @Override // com.baidu.wallet.api.ILoginBackListener
    public void onSuccess(int i, String response) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeIL(1048577, this, i, response) == null) {
            // The context comes from the delegate's current proxy, so the proxy must not have been
            // cleared before login success arrives. The bind result is routed to a new
            // BaiduPayDelegate$25$1 bound to this listener, and val$extra is forwarded last.
            BaiduPay.getInstance().bindCardOnCardaddReturn(BaiduPayDelegate.getLoginProxy(this.this$0).getContext(), new BaiduPayDelegate$25$1(this), PayRequestCache.BindCategory.Initiative, 1, null, this.val$extra);
        }
    }
}
