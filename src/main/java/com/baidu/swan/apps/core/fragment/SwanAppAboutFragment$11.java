/*
 * Click listener that reads the stored int for the offline perf tool from the captured
 * shared-preferences wrapper and decides what the switch action receives. A stored 1 runs the
 * action with false and a stored 0 runs it with true, so each click flips the state. Any other
 * value, including the default -1 for an absent key, first needs developer authentication through
 * DeveloperAuthenticateHelper, and the result arrives in SwanAppAboutFragment$11$1.
 */
package com.baidu.swan.apps.core.fragment;

import android.view.View;

import com.baidu.swan.apps.core.console.DeveloperAuthenticateHelper;
import com.baidu.swan.apps.runtime.SwanApp;
import com.baidu.swan.apps.storage.sp.SwanAppSharedPrefsWrapper;
import com.baidu.swan.config.utils.ActionRunnable;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

/**
 * Toggles the offline perf tool, authenticating the developer when no state is stored
 */
public class SwanAppAboutFragment$11 implements View.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public SwanAppAboutFragment this$0;
    public SwanAppSharedPrefsWrapper val$spWrapper;
    public String val$storageKey;
    /**
     * This is the action run with the new state. SwanAppAboutFragment$11$1 also calls it after a
     * successful authentication.
     */
    public ActionRunnable val$switchAction;

    public SwanAppAboutFragment$11(SwanAppAboutFragment this$0, SwanAppSharedPrefsWrapper swanAppSharedPrefsWrapper, String str, ActionRunnable actionRunnable) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] os = new Object[4];
            context.initArgs = os;
            os[0] = this$0;
            os[1] = swanAppSharedPrefsWrapper;
            os[2] = str;
            os[3] = actionRunnable;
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
        this.val$spWrapper = swanAppSharedPrefsWrapper;
        this.val$storageKey = str;
        this.val$switchAction = actionRunnable;
    }

    @Override
    public void onClick(View v) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, v) == null) {
            // -1 differs from both stored values, so an absent key and any other unexpected number
            // all take the authentication branch. For example, a stored 1 leads to run(false).
            int json = val$spWrapper.getInt(val$storageKey, -1);
            if (json == 1) {
                val$switchAction.run(Boolean.valueOf(false));
                return;
            } else if (json == 0) {
                val$switchAction.run(Boolean.valueOf(true));
                return;
            } else {
                // With no current SwanApp nothing happens at all: no authentication, no dialog and
                // no stored value.
                SwanApp swanApp = SwanApp.getOrNull();
                if (swanApp != null) {
                    // The new listener keeps a reference to this instance, which is how the
                    // authentication result reaches val$switchAction.
                    DeveloperAuthenticateHelper.doAuthenticate(swanApp, this.this$0.mActivity, new SwanAppAboutFragment$11$1(this));
                }
            }
        }
    }
}
