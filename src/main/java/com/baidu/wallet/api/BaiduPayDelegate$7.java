/*
 * Login listener for a password check that carries a parameter map. After a successful login, it
 * calls BaiduPay.doCheckPwd with the proxy's context, the captured map and the CheckCallBack.
 * Error type 603 restarts login through the delegate's proxy. Other failures report 2 with an
 * empty message and clear the proxy, but only when a callback was supplied.
 */
package com.baidu.wallet.api;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.paysdk.api.BaiduPay;
import com.quadalor.wallet.passport.LoginBackListenerProxy;

import java.util.Map;

public class BaiduPayDelegate$7 implements ILoginBackListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public CheckCallBack val$back;
    /**
     * Raw, untyped map passed unchanged to doCheckPwd.
     */
    public Map val$map;
    public BaiduPayDelegate this$0;

    public BaiduPayDelegate$7(BaiduPayDelegate baiduPayDelegate, Map map, CheckCallBack checkCallBack) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] initArgs = new Object[3];
            newInitContext.initArgs = initArgs;
            initArgs[0] = baiduPayDelegate;
            initArgs[1] = map;
            initArgs[2] = checkCallBack;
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
        this.val$map = map;
        this.val$back = checkCallBack;
    }

    @Override // com.baidu.wallet.api.ILoginBackListener
    public void onFail(int errType, String errMsg) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeIL(1048576, this, errType, errMsg) == null) {
            // For 603, login is retried with the same proxy and the callback is not told, so the
            // check can still run when the retried login succeeds.
            if (errType == 603) {
                com.quadalor.wallet.api.WalletLoginHelper.getInstance().onlyLogin(BaiduPayDelegate.getLoginProxy(this.this$0));
                return;
            }
            CheckCallBack checkCallBack = this.val$back;
            // A null callback skips both the report and the proxy reset, so the proxy stays set.
            if (checkCallBack != null) {
                checkCallBack.onCheckResult(2, "");
                BaiduPayDelegate.setLoginProxy(this.this$0, (LoginBackListenerProxy) null);
            }
        }
    }

    @Override // com.baidu.wallet.api.ILoginBackListener
    public void onSuccess(int resultCode, String msg) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeIL(1048577, this, resultCode, msg) == null) {
            // If the proxy has no context, the success is dropped and the callback hears nothing.
            if (BaiduPayDelegate.getLoginProxy(this.this$0).getContext() == null) {
                return;
            }
            // The context is read again from the delegate's current proxy, then passed with the
            // map and callback to the check.
            BaiduPay.getInstance().doCheckPwd(BaiduPayDelegate.getLoginProxy(this.this$0).getContext(), this.val$map, this.val$back);
        }
    }
}
