/*
 * Resumes a bind-card request once a login attempt finishes. The constructor keeps the delegate
 * together with the context, BindBack, map and string for the bind. onSuccess hands these to
 * BaiduPay.doBindCardExt. onFail either starts login again through the delegate's login proxy or
 * reports -5 to the BindBack and clears that proxy. Each method first offers the call to the Titan
 * Interceptable in $ic, and runs its own body only when no interceptor is installed or the
 * interceptor returns null.
 */
package com.baidu.wallet.api;

import android.content.Context;

import com.baidu.android.pay.BindBack;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.paysdk.api.BaiduPay;
import com.quadalor.wallet.passport.LoginBackListenerProxy;
import com.quadalor.wallet.statistics.api.StatisticManager;

import java.util.Map;

public class BaiduPayDelegate$15 implements ILoginBackListener {
    /**
     * Static Titan interceptor shared by every instance; while it is null, each method runs its
     * own body.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public /* synthetic */ BaiduPayDelegate this$0;
    public /* synthetic */ BindBack val$back;
    public /* synthetic */ Context val$context;
    public /* synthetic */ String val$str;
    public /* synthetic */ Map val$map;

    public BaiduPayDelegate$15(BaiduPayDelegate baiduPayDelegate,
                        Context context,
                        BindBack bindBack,
                        Map map,
                        String str) {
        // Titan hotfix hook: a patch may take over the initialization
        Interceptable interceptable = $ic;
        // The interceptor receives all five arguments in order. If it sets bit 1 of flag, it runs
        // the init body with this object and the constructor returns before the field assignments
        // below, so those fields stay null.
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] args = new Object[5];
            initContext.initArgs = args;
            args[0] = baiduPayDelegate;
            args[1] = context;
            args[2] = bindBack;
            args[3] = map;
            args[4] = str;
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
        this.val$context = context;
        this.val$back = bindBack;
        this.val$map = map;
        this.val$str = str;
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
                StatisticManager.onEvent("#onBindResult");
                this.val$back.onBindResult(-5, null);
                BaiduPayDelegate.setLoginProxy(this.this$0, (LoginBackListenerProxy) null);
            }
        }
    }

    @Override
    public void onSuccess(int i, String str) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeIL(1048577, this, i, str) == null) {
            // The bind goes ahead only while the login proxy still holds a context. The bind
            // itself uses val$context rather than the proxy's context. If the proxy has no
            // context, the BindBack receives no result from this listener.
            if (BaiduPayDelegate.getLoginProxy(this.this$0).getContext() != null) {
                BaiduPay.getInstance().doBindCardExt(this.val$context, this.val$back, this.val$map, this.val$str);
            }
        }
    }
}
