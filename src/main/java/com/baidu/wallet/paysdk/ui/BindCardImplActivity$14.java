/*
 * Click listener for the card-check dialog's confirm option. It reports "confirmCardNo" with the
 * captured statInfo, dismisses dialog 33, and then chooses how to resume binding from the
 * activity's stored card-check error code. Code 100027 reuses the activity's saved continue flag,
 * code 100028 forces true, and any other code only closes the dialog.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.quadalor.wallet.core.utils.WalletGlobalUtils;
import com.quadalor.wallet.utils.StatHelper;

public class BindCardImplActivity$14 implements View.OnClickListener {
    // Titan hotfix hook
    public static Interceptable $ic;
    public transient /* synthetic */ FieldHolder $fh;
    public /* synthetic */ BindCardImplActivity this$0;
    /**
     * Statistic payload captured when the dialog was set up.
     */
    public /* synthetic */ String val$statInfo;

    /**
     * Saves the activity and the stat string unless a hook with bit 1 set in context.flag performs
     * construction.
     */
    public BindCardImplActivity$14(BindCardImplActivity this$0, String str) {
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
        if (interceptable == null || interceptable.invokeL(1048576, this, v) == null) {
            StatHelper.statServiceEvent("confirmCardNo", null, this.val$statInfo);
            // Dismissal precedes the branch, so the dialog is closed whichever path follows,
            // including when neither code matches.
            WalletGlobalUtils.safeDismissDialog(this.this$0, 33);
            // The error code is read twice through the accessor, once per comparison. Each read
            // returns whatever the activity currently holds.
            if (BindCardImplActivity.getCardCheckErrorCode(this.this$0) == 100027) {
                BindCardImplActivity.continueBindCard(this.this$0, BindCardImplActivity.getContinueBindCardFlag(this.this$0));
            } else if (BindCardImplActivity.getCardCheckErrorCode(this.this$0) == 100028) {
                // For this code the saved flag is ignored and binding always continues with true.
                BindCardImplActivity.continueBindCard(this.this$0, true);
            }
        }
    }
}
