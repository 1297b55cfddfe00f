/*
 * Listener for the developer authentication that SwanAppAboutFragment$11 starts when no switch
 * state is stored. When needDisplayToast is true, it runs that listener's switch action with true.
 * Otherwise it shows a failure dialog titled with the perf tool tip and carrying the returned
 * description.
 */
package com.baidu.swan.apps.core.fragment;

import com.baidu.swan.apps.R;
import com.baidu.swan.apps.core.console.DeveloperAuthenticateHelper;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

/**
 * Turns the offline perf tool on after a successful developer authentication
 */
public class SwanAppAboutFragment$11$1 implements DeveloperAuthenticateHelper.AuthenticateListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public SwanAppAboutFragment$11 this$1;

    /**
     * This stores the outer click listener, through which onAuthenticateResult reaches
     * val$switchAction and the fragment's mActivity.
     */
    public SwanAppAboutFragment$11$1(SwanAppAboutFragment$11 this$1) {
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
    public void onAuthenticateResult(boolean needDisplayToast, String desc) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeZL(1048576, this, needDisplayToast, desc) == null) {
            // Only the true branch changes the tool state. The false branch just reports.
            if (needDisplayToast) {
                this$1.val$switchAction.run(Boolean.valueOf(true));
            } else if (!(this$1.this$0.mActivity == null || this$1.this$0.mActivity.isDestroyed())) {
                DeveloperAuthenticateHelper.showAuthenticateFailDialog(this$1.this$0.mActivity, R.string.swan_offline_perf_tool_tip, desc);
            }
        }
    }
}
