/*
 * Handles the result of turning fingerprint payment off. Code 0 logs the close-success event,
 * tells the delegate the setting changed and reports 2200. Every other code logs the close-failure
 * event and reports 2201. Both branches forward err as the message and then release the captured
 * IFingerprintPay. As with the other callbacks, construction and onAuthorizeResult defer to the
 * static interceptor $ic when it is set and it returns non-null.
 */
package com.baidu.wallet.api;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.paysdk.fingerprint.FingerprintCallback;
import com.baidu.wallet.paysdk.fingerprint.FingerprintPayResult;
import com.baidu.wallet.paysdk.fingerprint.IFingerprintPay;
import com.quadalor.wallet.statistics.api.StatisticManager;

public class BaiduPayDelegate$24 implements FingerprintCallback {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public BaiduPayDelegate this$0;
    public FingerprintPayResult val$fingerprintPayResult;
    public IFingerprintPay val$fingerprintPay;

    public BaiduPayDelegate$24(BaiduPayDelegate baiduPayDelegate, FingerprintPayResult fingerprintPayResult, IFingerprintPay fingerprintPay) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] initArgs = new Object[3];
            newInitContext.initArgs = initArgs;
            initArgs[0] = baiduPayDelegate;
            initArgs[1] = fingerprintPayResult;
            initArgs[2] = fingerprintPay;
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
        this.val$fingerprintPay = fingerprintPay;
    }

    @Override // com.baidu.wallet.paysdk.fingerprint.FingerprintCallback
    public void onAuthorizeResult(IFingerprintPay.Action action, int resultCode, String err) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLIL(1048576, this, action, resultCode, err) == null) {
            // Only 0 is success; any other value, negatives included, falls into the failure
            // branch.
            if (resultCode == 0) {
                StatisticManager.onEvent("fp_paysetting_close_success");
                // Called only on success, so the delegate's fingerprint state is refreshed only
                // when the setting actually changed.
                BaiduPayDelegate.onFingerprintSettingChanged(this.this$0);
                this.val$fingerprintPayResult.notifyResult(2200, err);
            } else {
                StatisticManager.onEvent("fp_paysetting_close_failed");
                this.val$fingerprintPayResult.notifyResult(2201, err);
            }
            // Runs after both branches, once the result has been reported, so each handled result
            // releases the fingerprint object exactly once.
            this.val$fingerprintPay.destory();
        }
    }
}
