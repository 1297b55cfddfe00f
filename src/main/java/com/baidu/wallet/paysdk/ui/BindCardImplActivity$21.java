/*
 * Runnable that delays the activity's secure keyboard setup and passes the five captured flags to
 * initSafeKeyBoards when it runs. It holds copies of the booleans, so the setup uses the values
 * from construction, not any later change in the activity.
 */
package com.baidu.wallet.paysdk.ui;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class BindCardImplActivity$21 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public BindCardImplActivity this$0;
    public boolean val$AT;
    public boolean val$BF;
    public boolean val$CT;
    public boolean val$E;
    public boolean val$isBD;

    public BindCardImplActivity$21(BindCardImplActivity bindcardimplactivity, boolean flag, boolean flag1, boolean flag2, boolean flag3, boolean flag4) {
        // Titan hotfix hook: a patch may take over this constructor
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] os = new Object[6];
            context.initArgs = os;
            os[0] = bindcardimplactivity;
            os[1] = flag;
            os[2] = flag1;
            os[3] = flag2;
            os[4] = flag3;
            os[5] = flag4;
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
        // The constructor's flag through flag4 are stored in val$AT, val$BF, val$CT, val$isBD,
        // val$E, in that order.
        this.val$AT = flag;
        this.val$BF = flag1;
        this.val$CT = flag2;
        this.val$isBD = flag3;
        this.val$E = flag4;
    }

    @Override
    public void run()
    {
        Interceptable interceptable = $ic;
        // run takes no arguments, so invokeV is used; a non-null result skips the default setup.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null)
        {
            // Arguments are passed as AT, BF, CT, isBD, E, which matches the constructor's order.
            BindCardImplActivity.initSafeKeyBoards(this.this$0, val$AT, val$BF, val$CT, val$isBD, val$E);
        }
    }
}
