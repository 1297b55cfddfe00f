/*
 * Confirm button of the quit dialog with id 18. It records cancellation statistics, dismisses that
 * dialog and reports a client cancel through PayCallBackManager. The cancel call carries a fixed
 * tag string that names where it came from.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.paysdk.PayCallBackManager;
import com.baidu.wallet.paysdk.storage.PayDataCache;
import com.quadalor.wallet.base.statistics.StatServiceEvent;
import com.quadalor.wallet.core.utils.WalletGlobalUtils;
import com.quadalor.wallet.statistics.api.StatisticManager;
import com.quadalor.wallet.utils.StatHelper;

public class PayBaseActivity$12 implements View.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public PayBaseActivity this$0;

    public PayBaseActivity$12(PayBaseActivity payBaseActivity) {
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
            // The standard cancel event is recorded only when the flow did not start from the
            // pre-cashier; the confirm-click event below is recorded in every case.
            if (!PayDataCache.getInstance().isFromPreCashier()) {
                StatHelper.statServiceEvent("std_pay_cancel");
            }
            StatisticManager.onEvent(StatServiceEvent.EVENT_CLICK_CONFIRM_IN_QUIT_DIALOG);
            // The dialog is dismissed first, and only then is the cancel callback sent to the
            // client.
            WalletGlobalUtils.safeDismissDialog(this.this$0, 18);
            PayCallBackManager.callBackClientCancel(this.this$0, "PayBaseActivity.onPrepareDialog().1");
        }
    }
}
