/*
 * Click listener that records the "selectOtherPayTypeFromCard" statistic and dismisses the owning
 * activity's dialog with id 3. Unlike the neighbouring handler for the same dialog, it does not
 * resume binding, so the user stays on the current screen.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.quadalor.wallet.core.utils.WalletGlobalUtils;
import com.quadalor.wallet.statistics.api.StatisticManager;

public class BindCardImplActivity$11 implements View.OnClickListener {
    // Titan hotfix hook
    public static Interceptable $ic;
    public transient /* synthetic */ FieldHolder $fh;
    public /* synthetic */ BindCardImplActivity this$0;

    /**
     * Keeps the activity reference. If the hook sets bit 1 of context.flag, invokeInitBody handles
     * construction and this$0 is not assigned here.
     */
    public BindCardImplActivity$11(BindCardImplActivity this$0) {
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
        // Only a missing hook, or an invokeL result of null, lets the event and the dismissal run.
        if (interceptable == null || interceptable.invokeL(1048576, this, v) == null) {
            StatisticManager.onEvent("selectOtherPayTypeFromCard");
            WalletGlobalUtils.safeDismissDialog(this.this$0, 3);
        }
    }
}
