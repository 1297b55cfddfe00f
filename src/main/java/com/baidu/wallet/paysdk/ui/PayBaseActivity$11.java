/*
 * Handles the guidance action that retries payment. It logs a retry click and, if the request
 * cache reports a payment still in progress, asks the pay delegate to reorder the payment using
 * the activity's context. When no payment is in progress, only the statistic is recorded.
 */
package com.baidu.wallet.paysdk.ui;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.api.BaiduPayDelegate;
import com.baidu.wallet.paysdk.beans.PayGuidanceListener;
import com.baidu.wallet.paysdk.storage.PayRequestCache;
import com.quadalor.wallet.utils.StatHelper;

public class PayBaseActivity$11 implements PayGuidanceListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public PayBaseActivity this$0;

    public PayBaseActivity$11(PayBaseActivity payBaseActivity) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = new Object[]{payBaseActivity};
            interceptable.invokeUnInit(65536, newInitContext);
            if ((newInitContext.flag & 1) != 0) {
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.this$0 = payBaseActivity;
    }

    @Override // com.baidu.wallet.paysdk.beans.PayGuidanceListener
    public void onAction(Object first, Object second) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(1048576, this, first, second) == null) {
            StatHelper.statServiceEvent("pay_guidance_click", null, "retry_pay");
            // The paying flag gates the retry, so a reorder starts only for a payment the cache
            // still tracks.
            if (PayRequestCache.getInstance().isPaying()) {
                BaiduPayDelegate.getInstance().reOrderPay(this.this$0.getActivity());
            }
        }
    }
}
