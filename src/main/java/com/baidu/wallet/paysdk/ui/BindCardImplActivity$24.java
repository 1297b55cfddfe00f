/*
 * Validity check given to a SafeKeyBoardEditText. It ignores the text it receives and returns what
 * the activity's isIdInputValid reports for the activity's current state.
 */
package com.baidu.wallet.paysdk.ui;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.quadalor.wallet.base.widget.SafeKeyBoardEditText;

public class BindCardImplActivity$24 implements SafeKeyBoardEditText.CheckFunc {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public BindCardImplActivity this$0;

    public BindCardImplActivity$24(BindCardImplActivity bindcardimplactivity) {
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
    public boolean check(String s)
    {
        Interceptable interceptable = $ic;
        // A patch may supply the answer through InterceptResult.booleanValue. Only a missing
        // interceptor or a null result falls through to the activity check.
        if (interceptable != null)
        {
            InterceptResult result = interceptable.invokeL(1048576, this, s);
            if (result != null)
            {
                return result.booleanValue;
            }
        }
        // The argument s is never read, so the result depends only on the activity, not on the
        // string passed in.
        return BindCardImplActivity.isIdInputValid(this.this$0);
    }
}
