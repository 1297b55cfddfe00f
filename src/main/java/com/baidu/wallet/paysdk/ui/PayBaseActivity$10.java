/*
 * Handles the guidance action that switches the payment type. It logs a click statistic, clears
 * any marketing solution from the pay request cached under key_pay_request, opens the pay type
 * page and then resets the activity's pay state. As in every handler here, the body runs only when
 * $ic is null or returns null.
 */
package com.baidu.wallet.paysdk.ui;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.base.controllers.PayController;
import com.baidu.wallet.paysdk.beans.PayGuidanceListener;
import com.baidu.wallet.paysdk.datamodel.PayRequest;
import com.baidu.wallet.paysdk.storage.PayRequestCache;
import com.quadalor.wallet.utils.StatHelper;

public class PayBaseActivity$10 implements PayGuidanceListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public PayBaseActivity this$0;

    public PayBaseActivity$10(PayBaseActivity payBaseActivity) {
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
            StatHelper.statServiceEvent("pay_guidance_click", null, "change_paytype");
            PayRequest payRequest = (PayRequest) PayRequestCache.getInstance().getBeanRequestFromCache("key_pay_request");
            // If no request is cached there is nothing to clear, and navigation still goes ahead.
            if (payRequest != null) {
                payRequest.clearMktSolution();
            }
            // The pay state is reset only after the pay type page has been requested from this
            // activity.
            PayController.getInstance().gotoPayTypePage(this.this$0, false);
            PayBaseActivity.resetPayState(this.this$0);
        }
    }
}
