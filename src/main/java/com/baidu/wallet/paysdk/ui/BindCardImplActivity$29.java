/*
 * Click listener that treats a tap on its view as the back key by calling the activity's
 * onBackPressed, so the on-screen back control and system back take the same path.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class BindCardImplActivity$29 implements View.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public BindCardImplActivity this$0;

    public BindCardImplActivity$29(BindCardImplActivity bindcardimplactivity) {
        // Titan hotfix hook: a patch may take over this constructor
        Interceptable interceptable = $ic;
        // If a patch sets bit 1 in the returned flag, it runs the constructor body and this$0 is
        // not assigned.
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
    public void onClick(View view)
    {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, view) == null)
        {
            // Whatever the activity does on back also happens here; this listener adds no step of
            // its own.
            this.this$0.onBackPressed();
        }
    }
}
