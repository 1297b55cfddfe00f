/*
 * Use-other-paytype button of the dialog with id 35. It records the button label, dismisses the
 * dialog, opens the pay type page and finishes the activity without animation. Unlike the matching
 * button for dialog 34, it leaves any marketing solution on the cached pay request in place.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.base.controllers.PayController;
import com.quadalor.apollon.utils.ResUtils;
import com.quadalor.wallet.core.utils.WalletGlobalUtils;

public class PayBaseActivity$19 implements View.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public PayBaseActivity this$0;

    public PayBaseActivity$19(PayBaseActivity payBaseActivity) {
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
            WalletGlobalUtils.safeDismissDialog(this.this$0, 35);
            // Navigation starts from this activity before finishWithoutAnim closes it.
            PayController.getInstance().gotoPayTypePage(this.this$0, false);
            this.this$0.finishWithoutAnim();
        }
    }
}
