/*
 * Callback for the console resource load that SwanAppAboutFragment$15 starts when the console is
 * not enabled. A true result toggles the console through ConsoleController with the outer
 * fragment's context. A false result shows the game console's load-failure dialog on the
 * fragment's activity.
 */
package com.baidu.swan.apps.core.fragment;

import com.baidu.swan.apps.console.ConsoleController;
import com.baidu.swan.apps.ioc.SwanGameRuntime;
import com.baidu.swan.apps.util.typedbox.TypedCallback;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

/**
 * Toggles the console once its resources are loaded
 */
public class SwanAppAboutFragment$15$1 implements TypedCallback<Boolean> {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public SwanAppAboutFragment$15 this$1;

    /**
     * This holds the authentication listener, through which the callback reaches the fragment's
     * context and mActivity.
     */
    public SwanAppAboutFragment$15$1(SwanAppAboutFragment$15 this$1) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            (context.initArgs = new Object[1])[0] = this$1;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.this$1 = this$1;
    }

    @Override
    public void onCallback(Boolean isSuccess) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, isSuccess) == null) {
            // On success it takes the same toggle step that SwanAppAboutFragment$15 takes directly
            // when the console is already enabled.
            if (isSuccess.booleanValue()) {
                ConsoleController.toggleConsole(this$1.this$0.getContext());
            } else {
                // The failure dialog is shown on mActivity, and null is passed as its second
                // argument.
                SwanGameRuntime.getSwanGameConsole().showLoadFailedDialog(this$1.this$0.mActivity, null);
            }
        }
    }
}
