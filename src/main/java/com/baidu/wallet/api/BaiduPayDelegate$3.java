/*
 * Login listener for a real-name authentication request. After a successful login, it calls
 * BaiduPay.doPayRNAuth with the captured auth parameter and RNAuthCallBack, using the context held
 * by the delegate's login proxy. Error type 603 restarts login with that proxy. Any other failure
 * reports -5 to the callback and clears the proxy, but only when a callback was supplied.
 */
package com.baidu.wallet.api;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.paysdk.api.BaiduPay;
import com.baidu.wallet.rnauth.RNAuthCallBack;
import com.quadalor.wallet.passport.LoginBackListenerProxy;

public class BaiduPayDelegate$3 implements ILoginBackListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public String val$authParam;
    public RNAuthCallBack val$back;
    public BaiduPayDelegate this$0;

    public BaiduPayDelegate$3(BaiduPayDelegate baiduPayDelegate, String authParam, RNAuthCallBack back) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] initArgs = new Object[3];
            newInitContext.initArgs = initArgs;
            initArgs[0] = baiduPayDelegate;
            initArgs[1] = authParam;
            initArgs[2] = back;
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
        this.val$authParam = authParam;
        this.val$back = back;
    }

    @Override // com.baidu.wallet.api.ILoginBackListener
    public void onFail(int errType, String errMsg) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeIL(1048576, this, errType, errMsg) == null) {
            // Early return: for 603 the callback is not notified and the proxy is kept so the
            // retried login can deliver its result.
            if (errType == 603) {
                com.quadalor.wallet.api.WalletLoginHelper.getInstance().onlyLogin(BaiduPayDelegate.getLoginProxy(this.this$0));
                return;
            }
            RNAuthCallBack back = this.val$back;
            // With a null callback nothing is reported and the proxy is left in place. With one,
            // -5 with null data is reported before the proxy is set to null.
            if (back != null) {
                back.onRNAuthResult(-5, null);
                BaiduPayDelegate.setLoginProxy(this.this$0, (LoginBackListenerProxy) null);
            }
        }
    }

    @Override // com.baidu.wallet.api.ILoginBackListener
    public void onSuccess(int resultCode, String msg) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeIL(1048577, this, resultCode, msg) == null) {
            // If the proxy has no context, the success is dropped: no auth call is made and the
            // callback is never told.
            if (BaiduPayDelegate.getLoginProxy(this.this$0).getContext() == null) {
                return;
            }
            // The context is read from the proxy a second time rather than kept from the check
            // above; both reads go through the delegate's current proxy.
            BaiduPay.getInstance().doPayRNAuth(BaiduPayDelegate.getLoginProxy(this.this$0).getContext(), this.val$authParam, this.val$back);
        }
    }
}
