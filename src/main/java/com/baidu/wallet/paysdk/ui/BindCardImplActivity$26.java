/*
 * Listener on a checkable control. Each check change is recorded as a statistics event, and then
 * the activity's Next button is refreshed so it follows the new checked state.
 */
package com.baidu.wallet.paysdk.ui;

import android.widget.CompoundButton;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.quadalor.wallet.utils.StatHelper;

public class BindCardImplActivity$26 implements CompoundButton.OnCheckedChangeListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public BindCardImplActivity this$0;

    public BindCardImplActivity$26(BindCardImplActivity bindcardimplactivity) {
        // Titan hotfix hook: a patch may take over this constructor
        Interceptable interceptable = $ic;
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
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        Interceptable interceptable = $ic;
        // invokeLZ carries both the button and the boolean; a non-null result skips both steps
        // below.
        if (interceptable == null || interceptable.invokeLZ(1048576, this, compoundbutton, flag) == null)
        {
            // The event value is "0" when checked and "1" when unchecked, and the second argument
            // is null.
            StatHelper.statServiceEvent("clickAgreeBtn", null, flag?"0":"1");
            // The button refresh runs after the stat call on every change, including when the box
            // is unchecked.
            BindCardImplActivity.updateNextButton(this.this$0);
        }
    }
}
