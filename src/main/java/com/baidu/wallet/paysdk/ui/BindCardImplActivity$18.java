/*
 * Click listener for a PromptDialog's cancel action. It tells the activity to handle the cancel,
 * closes the captured dialog, and then reports a client-side cancel to the payment caller through
 * PayCallBackManager. The string passed with the callback tags where the cancel came from.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.paysdk.PayCallBackManager;
import com.quadalor.wallet.base.widget.dialog.PromptDialog;

public class BindCardImplActivity$18 implements View.OnClickListener {
    // Titan hotfix hook
    public static Interceptable $ic;
    public transient /* synthetic */ FieldHolder $fh;
    public /* synthetic */ BindCardImplActivity this$0;
    /**
     * Dialog closed by this listener. It is captured at construction.
     */
    public /* synthetic */ PromptDialog val$dialog;

    /**
     * Saves activity and dialog, unless a hook with bit 1 set in context.flag takes over
     * construction through invokeInitBody.
     */
    public BindCardImplActivity$18(BindCardImplActivity this$0, PromptDialog promptDialog) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] os = new Object[2];
            context.initArgs = os;
            os[0] = this$0;
            os[1] = promptDialog;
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
        this.val$dialog = promptDialog;
    }

    @Override
    public void onClick(View v) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, v) == null) {
            // The activity's own cancel handling runs first, then the dialog closes, and only
            // after both is the caller notified.
            BindCardImplActivity.handleCancel(this.this$0);
            this.val$dialog.dismiss();
            PayCallBackManager.callBackClientCancel(this.this$0, "BindCardImplActivity.onPrepareDialog().1");
        }
    }
}
