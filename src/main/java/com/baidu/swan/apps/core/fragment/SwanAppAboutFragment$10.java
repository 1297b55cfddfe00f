/*
 * Action that receives the wanted on/off state of the offline perf tool. It writes that state as 1
 * or 0 under the captured key in the captured shared-preferences wrapper, then shows an alert. The
 * alert's confirm button is handled by SwanAppAboutFragment$10$1, which ends the task and the
 * process. The 1/0 encoding is the one SwanAppAboutFragment$11 checks to decide what to pass next.
 */
package com.baidu.swan.apps.core.fragment;

import com.baidu.swan.apps.R;
import com.baidu.swan.apps.res.widget.dialog.SwanAppAlertDialog;
import com.baidu.swan.apps.storage.sp.SwanAppSharedPrefsWrapper;
import com.baidu.swan.apps.view.decorate.SwanAppDialogDecorate;
import com.baidu.swan.config.utils.ActionRunnable;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

/**
 * Stores the offline perf tool switch and asks to restart
 */
public class SwanAppAboutFragment$10 implements ActionRunnable<Boolean> {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public SwanAppAboutFragment this$0;
    public SwanAppSharedPrefsWrapper val$spWrapper;
    public String val$storageKey;

    public SwanAppAboutFragment$10(SwanAppAboutFragment this$0, SwanAppSharedPrefsWrapper swanAppSharedPrefsWrapper, String str) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] os = new Object[3];
            context.initArgs = os;
            os[0] = this$0;
            os[1] = swanAppSharedPrefsWrapper;
            os[2] = str;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        // The wrapper and key are fixed at construction, so every run writes to the same
        // preference entry.
        this.this$0 = this$0;
        this.val$spWrapper = swanAppSharedPrefsWrapper;
        this.val$storageKey = str;
    }

    @Override
    public void run(Boolean arg) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, arg) == null) {
            // Null and false both store 0, and only true stores 1. For example, run(null) writes
            // 0.
            if (arg != null && arg.booleanValue()) {
                val$spWrapper.putInt(val$storageKey, 1);
            } else {
                val$spWrapper.putInt(val$storageKey, 0);
            }
            // The dialog is built on the outer fragment's mActivity. The value is written before
            // the dialog appears, so it persists whether or not the confirm button is pressed.
            new SwanAppAlertDialog.Builder(this.this$0.mActivity).setTitle(R.string.swan_offline_perf_tool_tip).setMessage(R.string.swan_offline_perf_tool_message).setDecorate(new SwanAppDialogDecorate()).setPositiveButton(R.string.aiapps_confirm, new SwanAppAboutFragment$10$1(this)).show();
        }
    }
}
