/*
 * Login listener that continues a precashier payment after its order response is already in hand.
 * onSuccess passes the context, string, PayCallBack, map and PrecashierCreateOrderResponse to
 * BaiduPay.doPrecashierPay. onFail acts only on code 603, starting login again through the
 * delegate's login proxy. Each method runs its own body only when the Titan interceptor in $ic is
 * absent or returns null.
 */
package com.baidu.wallet.api;

import android.content.Context;

import com.baidu.android.pay.PayCallBack;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.paysdk.api.BaiduPay;
import com.baidu.wallet.paysdk.datamodel.PrecashierCreateOrderResponse;

import java.util.Map;

public class BaiduPayDelegate$20 implements ILoginBackListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public /* synthetic */ BaiduPayDelegate this$0;
    public /* synthetic */ PayCallBack val$back;
    public /* synthetic */ Context val$context;
    public /* synthetic */ Map val$map;
    /**
     * Order response captured at construction and forwarded unchanged to doPrecashierPay.
     */
    public /* synthetic */ PrecashierCreateOrderResponse val$response;
    public /* synthetic */ String val$str;

    public BaiduPayDelegate$20(BaiduPayDelegate baiduPayDelegate,
                        Context context,
                        String str,
                        PayCallBack payCallBack,
                        Map map,
                        PrecashierCreateOrderResponse precashierCreateOrderResponse) {
        // Titan hotfix hook: a patch may take over the initialization
        Interceptable interceptable = $ic;
        // If the interceptor sets bit 1 of flag, the constructor returns early and all six fields
        // stay unassigned.
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] args = new Object[6];
            initContext.initArgs = args;
            args[0] = baiduPayDelegate;
            args[1] = context;
            args[2] = str;
            args[3] = payCallBack;
            args[4] = map;
            args[5] = precashierCreateOrderResponse;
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
        this.val$str = str;
        this.val$back = payCallBack;
        this.val$map = map;
        this.val$response = precashierCreateOrderResponse;
    }

    @Override
    public void onFail(int i, String str) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeIL(1048576, this, i, str) == null) {
            // 603: start a plain login again
            if (i == 603) {
                com.quadalor.wallet.api.WalletLoginHelper.getInstance()
                        .onlyLogin(BaiduPayDelegate.getLoginProxy(this.this$0));
            }
        }
    }

    @Override
    public void onSuccess(int i, String str) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeIL(1048577, this, i, str) == null) {
            // Unlike the bind-card and real-name listeners, there is no check of the login proxy's
            // context. The payment proceeds for any success code, and both arguments of this
            // callback are ignored.
            BaiduPay.getInstance().doPrecashierPay(this.val$context, this.val$str,
                    this.val$back, this.val$map, this.val$response);
        }
    }
}
