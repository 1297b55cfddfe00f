/*
 * Use-other-paytype button of the dialog with id 34. It records the button label and clears the
 * marketing solution from the cached pay request. It then dismisses the dialog, opens the pay type
 * page and finishes the activity without animation.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.base.controllers.PayController;
import com.baidu.wallet.paysdk.datamodel.PayRequest;
import com.baidu.wallet.paysdk.storage.PayRequestCache;
import com.quadalor.apollon.utils.ResUtils;
import com.quadalor.wallet.core.utils.WalletGlobalUtils;

public class PayBaseActivity$16 implements View.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public PayBaseActivity this$0;

    public PayBaseActivity$16(PayBaseActivity payBaseActivity) {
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

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
            this.this$0.addDoPayorCheckCardStatistics(ResUtils.getString(this.this$0.getActivity(), "ebpay_use_other_paytype"));
            // The request is looked up in PayRequestCache under key_pay_request; if none is found,
            // the clearing is skipped and the remaining steps still run.
            PayRequest payRequest = (PayRequest) PayRequestCache.getInstance().getBeanRequestFromCache("key_pay_request");
            if (payRequest != null) {
                payRequest.clearMktSolution();
            }
            WalletGlobalUtils.safeDismissDialog(this.this$0, 34);
            // The pay type page is requested from this activity before the activity finishes.
            PayController.getInstance().gotoPayTypePage(this.this$0, false);
            this.this$0.finishWithoutAnim();
        }
    }
}
