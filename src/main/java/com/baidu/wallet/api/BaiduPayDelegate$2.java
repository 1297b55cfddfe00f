/*
 * Login listener for real-name authentication. onSuccess, when the delegate's login proxy still
 * has a context, runs BaiduPay.doRNAuth with that proxy's context, the stored map and the
 * RNAuthCallBack. onFail starts login again for 603; otherwise it reports -5 to the callback and
 * clears the proxy. Each method defers first to the Titan interceptor in $ic.
 */
package com.baidu.wallet.api;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.paysdk.api.BaiduPay;
import com.baidu.wallet.rnauth.RNAuthCallBack;
import com.quadalor.wallet.passport.LoginBackListenerProxy;

import java.util.Map;

public class BaiduPayDelegate$2 implements ILoginBackListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public /* synthetic */ BaiduPayDelegate this$0;
    public /* synthetic */ RNAuthCallBack val$back;
    public /* synthetic */ Map val$map;

    public BaiduPayDelegate$2(BaiduPayDelegate baiduPayDelegate,
                       Map map,
                       RNAuthCallBack rNAuthCallBack) {
        // Titan hotfix hook: a patch may take over the initialization
        Interceptable interceptable = $ic;
        // If the interceptor sets bit 1 of flag, the constructor returns early and the map and
        // callback are never stored.
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] args = new Object[3];
            initContext.initArgs = args;
            args[0] = baiduPayDelegate;
            args[1] = map;
            args[2] = rNAuthCallBack;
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
        this.val$map = map;
        this.val$back = rNAuthCallBack;
    }

    @Override
    public void onFail(int i, String str) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeIL(1048576, this, i, str) == null) {
            // 603: start a plain login again
            if (i == 603) {
                com.quadalor.wallet.api.WalletLoginHelper.getInstance()
                        .onlyLogin(BaiduPayDelegate.getLoginProxy(this.this$0));
            } else if (this.val$back != null) {
                this.val$back.onRNAuthResult(-5, null);
                BaiduPayDelegate.setLoginProxy(this.this$0, (LoginBackListenerProxy) null);
            }
        }
    }

    @Override
    public void onSuccess(int i, String str) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeIL(1048577, this, i, str) == null) {
            // No context is stored in this listener, so the proxy's context is used. getLoginProxy
            // is called twice, and the context passed on is the one read by the second call.
            if (BaiduPayDelegate.getLoginProxy(this.this$0).getContext() != null) {
                BaiduPay.getInstance().doRNAuth(BaiduPayDelegate.getLoginProxy(this.this$0).getContext(),
                        this.val$map, this.val$back);
            }
        }
    }
}
