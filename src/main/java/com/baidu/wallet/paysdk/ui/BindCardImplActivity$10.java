/*
 * Click listener that records the "clickSupportBankList" statistic, dismisses the owning
 * activity's dialog with id 3, and then resumes binding by calling
 * BindCardImplActivity.continueBindCard with false. Its only state is the reference to the
 * activity it acts on, and each click runs these three steps in that order.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.quadalor.wallet.core.utils.WalletGlobalUtils;
import com.quadalor.wallet.statistics.api.StatisticManager;

public class BindCardImplActivity$10 implements View.OnClickListener {
    // Titan hotfix hook
    public static Interceptable $ic;
    public transient /* synthetic */ FieldHolder $fh;
    public /* synthetic */ BindCardImplActivity this$0;

    /**
     * Stores the owning activity. When $ic is set and the flag that invokeUnInit leaves has bit 1,
     * invokeInitBody runs instead and the constructor returns before this$0 is assigned.
     */
    public BindCardImplActivity$10(BindCardImplActivity this$0) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            (context.initArgs = new Object[1])[0] = this$0;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        Interceptable interceptable = $ic;
        // The body runs only when no hook is installed or the hook's invokeL returns null. A
        // non-null result skips the statistic, the dismissal and the bind step.
        if (interceptable == null || interceptable.invokeL(1048576, this, v) == null) {
            StatisticManager.onEvent("clickSupportBankList");
            // Dismissal comes first, so dialog 3 is already closed when continueBindCard is
            // called.
            WalletGlobalUtils.safeDismissDialog(this.this$0, 3);
            BindCardImplActivity.continueBindCard(this.this$0, false);
        }
    }
}
