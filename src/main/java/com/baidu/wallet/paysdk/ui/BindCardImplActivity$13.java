/*
 * Click listener for the card-check dialog's modify option. It reports the
 * "bind_card_check_dialog_modify" service event with the statInfo string captured when the
 * listener was built, then dismisses dialog id 33, leaving the user on the form to edit the card.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.quadalor.wallet.core.utils.WalletGlobalUtils;
import com.quadalor.wallet.utils.StatHelper;

public class BindCardImplActivity$13 implements View.OnClickListener {
    // Titan hotfix hook
    public static Interceptable $ic;
    public transient /* synthetic */ FieldHolder $fh;
    public /* synthetic */ BindCardImplActivity this$0;
    /**
     * Statistic payload fixed at construction time and sent unchanged with every click.
     */
    public /* synthetic */ String val$statInfo;

    /**
     * Captures the activity and the stat string. A hook that sets bit 1 of the init flag takes
     * over and skips both assignments.
     */
    public BindCardImplActivity$13(BindCardImplActivity this$0, String str) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] os = new Object[2];
            context.initArgs = os;
            os[0] = this$0;
            os[1] = str;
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
        this.val$statInfo = str;
    }

    @Override
    public void onClick(View v) {
        Interceptable interceptable = $ic;
        // A non-null result from the hook's invokeL suppresses both the event and the dismissal.
        if (interceptable == null || interceptable.invokeL(1048576, this, v) == null) {
            StatHelper.statServiceEvent("bind_card_check_dialog_modify", null, this.val$statInfo);
            WalletGlobalUtils.safeDismissDialog(this.this$0, 33);
        }
    }
}
