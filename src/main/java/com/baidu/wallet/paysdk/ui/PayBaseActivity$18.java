/*
 * Pay-by-order-price button of the dialog with id 35. It records an event and the button label,
 * dismisses the dialog and then lets the activity handle its stored error content.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.quadalor.apollon.utils.ResUtils;
import com.quadalor.wallet.core.utils.WalletGlobalUtils;
import com.quadalor.wallet.statistics.api.StatisticManager;

public class PayBaseActivity$18 implements View.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public PayBaseActivity this$0;

    public PayBaseActivity$18(PayBaseActivity payBaseActivity) {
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
            StatisticManager.onEvent("origPriceFromAlert");
            this.this$0.addDoPayorCheckCardStatistics(ResUtils.getString(this.this$0.getActivity(), "bd_wallet_pay_by_order_price"));
            // The dialog is dismissed first, then the activity takes over through
            // handleErrorContent; this handler neither navigates nor finishes the activity itself.
            WalletGlobalUtils.safeDismissDialog(this.this$0, 35);
            this.this$0.handleErrorContent();
        }
    }
}
