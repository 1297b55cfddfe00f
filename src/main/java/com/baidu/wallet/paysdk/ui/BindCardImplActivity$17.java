/*
 * Click listener that closes one specific PromptDialog passed in at construction. It calls
 * dismiss() on that instance directly rather than through the activity's dialog id.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.quadalor.wallet.base.widget.dialog.PromptDialog;

public class BindCardImplActivity$17 implements View.OnClickListener {
    // Titan hotfix hook
    public static Interceptable $ic;
    public transient /* synthetic */ FieldHolder $fh;
    public /* synthetic */ BindCardImplActivity this$0;
    /**
     * Dialog instance this listener closes. It is held for the listener's lifetime.
     */
    public /* synthetic */ PromptDialog val$dialog;

    /**
     * Keeps the activity and the dialog. When the hook reports bit 1 in its init flag,
     * invokeInitBody runs and neither field is set here.
     */
    public BindCardImplActivity$17(BindCardImplActivity this$0, PromptDialog promptDialog) {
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
        // Only a null invokeL result, or no hook at all, lets the dismiss run.
        if (interceptable == null || interceptable.invokeL(1048576, this, v) == null) {
            this.val$dialog.dismiss();
        }
    }
}
