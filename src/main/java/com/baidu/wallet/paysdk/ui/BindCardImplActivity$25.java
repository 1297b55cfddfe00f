/*
 * Runnable that shows the soft input method for the true-name field, the same action
 * BindCardImplActivity$22 performs, in a separate class.
 */
package com.baidu.wallet.paysdk.ui;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.quadalor.apollon.utils.GlobalUtils;

public class BindCardImplActivity$25 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public BindCardImplActivity this$0;

    public BindCardImplActivity$25(BindCardImplActivity bindcardimplactivity) {
        // Titan hotfix hook: a patch may take over this constructor
        Interceptable interceptable = $ic;
        // If a patch sets bit 1 in the returned flag, it runs the constructor body and this$0 is
        // left unset.
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            (context.initArgs = new Object[1])[0] = bindcardimplactivity;
            interceptable.invokeUnInit(65536, context);
            int initFlag = context.flag;
            if ((initFlag & 1) != 0) {
                int i = initFlag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.this$0 = bindcardimplactivity;
    }

    @Override
    public void run()
    {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null)
        {
            // The field is fetched from mBankUserInfoView at run time, so it reflects the view
            // held when the runnable executes.
            GlobalUtils.showInputMethod(this.this$0.getActivity(), this.this$0.mBankUserInfoView.getTrueNameText());
        }
    }
}
