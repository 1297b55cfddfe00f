/*
 * Runnable that hands control back to the fragment stored in this$0: run() calls that fragment's
 * startRunningInfoFragment(). Both the constructor and run() first check the static $ic, and a
 * non-null result from it replaces the plain body.
 */
package com.baidu.swan.apps.core.fragment;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

/**
 * Opens the running info page
 */
public class SwanAppAboutFragment$1 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public SwanAppAboutFragment this$0;

    /**
     * If $ic is set and the flag it writes has bit 1 on, the constructor returns after
     * invokeInitBody without assigning this$0 here.
     */
    public SwanAppAboutFragment$1(SwanAppAboutFragment this$0) {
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
    public void run() {
        Interceptable interceptable = $ic;
        // The fragment call runs only when $ic is null or its invokeV call returns null.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            this.this$0.startRunningInfoFragment();
        }
    }
}
