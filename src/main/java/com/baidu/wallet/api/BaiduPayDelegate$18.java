/*
 * Login listener for the precashier pre-order flow. On success it records a statistics event
 * marked "1" and then calls BaiduPay.preOrderPay with the stored context, both strings and the
 * callback, plus a new empty map. On failure it starts login again for 603, through the delegate's
 * pre-order login proxy. For any other code it records the same event marked "0", but only when
 * the pass-login status is "1", and reports result 2 to the callback. The stored map goes only
 * into the statistics events.
 */
package com.baidu.wallet.api;

import android.content.Context;

import com.baidu.android.pay.PayCallBack;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.paysdk.api.BaiduPay;
import com.quadalor.wallet.statistics.api.StatisticManager;
import com.quadalor.wallet.utils.StatHelper;

import java.util.HashMap;
import java.util.Map;

public class BaiduPayDelegate$18 implements ILoginBackListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public /* synthetic */ BaiduPayDelegate this$0;
    public /* synthetic */ PayCallBack val$back;
    public /* synthetic */ Context val$context;
    public /* synthetic */ Map val$map;
    public /* synthetic */ String val$str;
    /**
     * Second string, passed to preOrderPay directly after val$str.
     */
    public /* synthetic */ String val$str1;

    public BaiduPayDelegate$18(BaiduPayDelegate baiduPayDelegate,
                        Map map,
                        PayCallBack payCallBack,
                        Context context,
                        String str,
                        String str2) {
        // Titan hotfix hook: a patch may take over the initialization
        Interceptable interceptable = $ic;
        // If the interceptor sets bit 1 of flag, the constructor returns before any of the six
        // values are stored.
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] args = new Object[6];
            initContext.initArgs = args;
            args[0] = baiduPayDelegate;
            args[1] = map;
            args[2] = payCallBack;
            args[3] = context;
            args[4] = str;
            args[5] = str2;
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
        this.val$back = payCallBack;
        this.val$context = context;
        this.val$str = str;
        this.val$str1 = str2;
    }

    @Override
    public void onFail(int i, String str) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeIL(1048576, this, i, str) == null) {
            // 603: start a plain login again
            if (i == 603) {
                com.quadalor.wallet.api.WalletLoginHelper.getInstance()
                        .onlyLogin(BaiduPayDelegate.getPreOrderLoginProxy(this.this$0));
            } else {
                // The failure event depends on the pass-login status. equals is called on the
                // returned value, so that status must be non-null here. By contrast, the success
                // event is sent unconditionally.
                if (StatHelper.getPassLoginStatus().equals("1"))
                    StatisticManager.onEventWithValues("percashier_openbduss_result",
                            StatHelper.collectData(StatHelper.getOrderNo(), "0"), this.val$map);
                // Result 2 with an empty message. When no callback was given, the failure is only
                // recorded, if at all.
                if (this.val$back != null)
                    this.val$back.onPayResult(2, "");
            }
        }
    }

    @Override
    public void onSuccess(int i, String str) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeIL(1048577, this, i, str) == null) {
            // The statistic is recorded before the pay call starts, for every success code.
            StatisticManager.onEventWithValues("percashier_openbduss_result", StatHelper.
                    collectData(StatHelper.getOrderNo(), "1"),
                    this.val$map);
            // A fresh empty HashMap is passed as the last argument, so val$map never reaches
            // preOrderPay.
            BaiduPay.getInstance().preOrderPay(this.val$context, this.val$str, this.val$str1,
                    this.val$back, new HashMap());
        }
    }
}
