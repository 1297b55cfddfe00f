/*
 * Continue button of the card-overdue dialog with id 34. It records the button label and an event,
 * then dismisses the dialog. It then passes the activity's current error content to the pay
 * controller to update card info and pay, and finally closes the activity without animation.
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
import com.quadalor.wallet.statistics.api.StatisticManager;

public class PayBaseActivity$15 implements View.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public PayBaseActivity this$0;

    public PayBaseActivity$15(PayBaseActivity payBaseActivity) {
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
            // The statistic is tagged with the string resource ebpay_wallet_continue_pay, looked
            // up through the activity's context.
            this.this$0.addDoPayorCheckCardStatistics(ResUtils.getString(this.this$0.getActivity(), "ebpay_wallet_continue_pay"));
            StatisticManager.onEvent("continueFromCardOverdue");
            WalletGlobalUtils.safeDismissDialog(this.this$0, 34);
            // mErrorContent is read at click time, so the update uses whatever the activity last
            // stored there.
            PayController.getInstance().updateCardInfoPay(this.this$0, this.this$0.mErrorContent);
            // Finishing comes last, after the controller call has been made with this activity.
            this.this$0.finishWithoutAnim();
        }
    }
}
