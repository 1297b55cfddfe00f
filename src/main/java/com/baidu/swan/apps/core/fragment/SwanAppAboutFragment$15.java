/*
 * Acts on the outcome of console developer authentication. When needDisplayToast is true and the
 * console is enabled, it toggles the console at once. When the console is not enabled, it first
 * loads the console resource and leaves the toggle to SwanAppAboutFragment$15$1. When
 * needDisplayToast is false, it shows the authentication failure dialog with the description.
 */
package com.baidu.swan.apps.core.fragment;

import com.baidu.swan.apps.console.ConsoleController;
import com.baidu.swan.apps.core.console.DeveloperAuthenticateHelper;
import com.baidu.swan.apps.ioc.SwanGameRuntime;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

/**
 * Console Development Authentication Callback Processing
 */
public class SwanAppAboutFragment$15 implements DeveloperAuthenticateHelper.AuthenticateListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public SwanAppAboutFragment this$0;

    /**
     * Only the fragment is stored, because both branches need only its context and mActivity.
     */
    public SwanAppAboutFragment$15(SwanAppAboutFragment this$0) {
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
    public void onAuthenticateResult(boolean needDisplayToast, String desc) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeZL(1048576, this, needDisplayToast, desc) == null) {
            if (needDisplayToast) {
                // Checking isConsoleEnabled skips the resource load when the console is already
                // enabled. Otherwise the toggle happens later, in the load callback.
                if (ConsoleController.isConsoleEnabled()) {
                    ConsoleController.toggleConsole(this.this$0.getContext());
                } else {
                    SwanGameRuntime.getSwanGameConsole().loadConsoleResource(new SwanAppAboutFragment$15$1(this));
                }
            } else {
                // This uses the two-argument overload, without the title resource that the perf
                // tool failure dialog passes.
                DeveloperAuthenticateHelper.showAuthenticateFailDialog(this.this$0.mActivity, desc);
            }
        }
    }
}
