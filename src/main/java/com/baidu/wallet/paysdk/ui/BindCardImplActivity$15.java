/*
 * Click listener that only dismisses the owning activity's dialog with id 629128. It holds no
 * state besides the activity reference and does nothing further after the dismissal.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.quadalor.wallet.core.utils.WalletGlobalUtils;

public class BindCardImplActivity$15 implements View.OnClickListener {
    // Titan hotfix hook
    public static Interceptable $ic;
    public transient /* synthetic */ FieldHolder $fh;
    /**
     * Activity whose dialog is dismissed. It remains unset if the hook handles construction.
     */
    public /* synthetic */ BindCardImplActivity this$0;

    /**
     * Assigns this$0 unless $ic is present and the flag from invokeUnInit has bit 1 set, in which
     * case invokeInitBody runs and the constructor returns early.
     */
    public BindCardImplActivity$15(BindCardImplActivity this$0) {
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
        // Without a hook, or when invokeL returns null, the click dismisses the dialog; otherwise
        // nothing happens.
        if (interceptable == null || interceptable.invokeL(1048576, this, v) == null) {
            WalletGlobalUtils.safeDismissDialog(this.this$0, 629128);
        }
    }
}
