/*
 * Handles the result of turning fingerprint payment on. It maps the authorize result code to a
 * statistics event and a numbered result for the captured FingerprintPayResult, then calls destory
 * on the captured IFingerprintPay. The constructor stores the delegate, result sink, activity and
 * fingerprint object unless the static interceptor takes over construction. onAuthorizeResult runs
 * its own body only when no interceptor is set or the interceptor returns null.
 */
package com.baidu.wallet.api;

import android.app.Activity;
import android.text.TextUtils;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.paysdk.fingerprint.FingerprintCallback;
import com.baidu.wallet.paysdk.fingerprint.FingerprintPayResult;
import com.baidu.wallet.paysdk.fingerprint.IFingerprintPay;
import com.quadalor.apollon.utils.ResUtils;
import com.quadalor.wallet.statistics.api.StatisticManager;

public class BaiduPayDelegate$23 implements FingerprintCallback {
    /**
     * Static Titan interceptor shared by every instance; while it is null, the constructor and the
     * callback always run their own bodies.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Used only to look up the fallback message string when result code 2 arrives without an error
     * text.
     */
    public Activity val$context;
    public BaiduPayDelegate this$0;
    public FingerprintPayResult val$fingerprintPayResult;
    public IFingerprintPay val$fingerprintPay;

    /**
     * The four arguments are first copied into initArgs so a non-null interceptor can see them
     * before any field is assigned.
     */
    public BaiduPayDelegate$23(BaiduPayDelegate baiduPayDelegate, FingerprintPayResult fingerprintPayResult, Activity activity, IFingerprintPay fingerprintPay) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] initArgs = new Object[4];
            newInitContext.initArgs = initArgs;
            initArgs[0] = baiduPayDelegate;
            initArgs[1] = fingerprintPayResult;
            initArgs[2] = activity;
            initArgs[3] = fingerprintPay;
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
        this.val$fingerprintPayResult = fingerprintPayResult;
        this.val$context = activity;
        this.val$fingerprintPay = fingerprintPay;
    }

    @Override // com.baidu.wallet.paysdk.fingerprint.FingerprintCallback
    public void onAuthorizeResult(IFingerprintPay.Action action, int resultCode, String err) {
        Interceptable interceptable = $ic;
        // A non-null return from invokeLIL means the interceptor handled the call, so no event is
        // logged, nothing is notified and destory is not called.
        if (interceptable == null || interceptable.invokeLIL(1048576, this, action, resultCode, err) == null) {
            String desp;
            // Only code 0 counts as success: it logs the open-success event, tells the delegate
            // the fingerprint setting changed and reports 2100 with a fixed message. Code 1 and
            // every code other than 0, 1 and 2 report 2102 with err unchanged.
            if (resultCode == 0) {
                StatisticManager.onEvent("fp_paysetting_open_success");
                BaiduPayDelegate.onFingerprintSettingChanged(this.this$0);
                this.val$fingerprintPayResult.notifyResult(2100, "\u5f00\u901a\u6210\u529f");
            } else if (resultCode == 1) {
                StatisticManager.onEvent("fp_paysetting_open_cancle");
                this.val$fingerprintPayResult.notifyResult(2102, err);
            } else if (resultCode == 2) {
                StatisticManager.onEvent("fp_paysetting_open_failed");
                // For code 2, a null or empty err is replaced by a localized resource string, so
                // the caller never gets a blank failure text; a non-empty err passes through as
                // is.
                if (TextUtils.isEmpty(err)) {
                    desp = ResUtils.getString(this.val$context, "wallet_fp_try_too_many_times_try_later");
                } else {
                    desp = err;
                }
                this.val$fingerprintPayResult.notifyResult(2102, desp);
            } else {
                this.val$fingerprintPayResult.notifyResult(2102, err);
            }
            // Reached after every branch and after notifyResult, so the fingerprint object is
            // released whatever the outcome.
            this.val$fingerprintPay.destory();
        }
    }
}
