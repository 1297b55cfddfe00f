/*
 * Cancel button of the dialog with id 34. It records a fixed cancel label for the statistic and
 * clears the activity's record of that dialog. It finishes the activity only when the activity is
 * a WalletSmsActivity; any other subclass stays open.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class PayBaseActivity$17 implements View.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public PayBaseActivity this$0;

    public PayBaseActivity$17(PayBaseActivity payBaseActivity) {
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
            this.this$0.addDoPayorCheckCardStatistics("取消");
            // The dialog state is cleared through the activity's own clearDialogState, not through
            // safeDismissDialog as the other handlers of dialog 34 do.
            PayBaseActivity.clearDialogState(this.this$0, 34);
            // This instanceof check makes finishing depend on the activity's runtime class.
            if (this.this$0 instanceof WalletSmsActivity) {
                this.this$0.finishWithoutAnim();
            }
        }
    }
}
