/*
 * Confirm-button listener for the prompt built in SwanAppAboutFragment$10. It ends the current
 * swan activity's task if there is one, then terminates the whole process with exit code 0. The
 * dialog and click arguments are not read.
 */
package com.baidu.swan.apps.core.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;

import com.baidu.swan.apps.runtime.Swan;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

/**
 * Closes the swan activity and exits the process
 */
public class SwanAppAboutFragment$10$1 implements DialogInterface.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public SwanAppAboutFragment$10 this$1;

    /**
     * When $ic is null, or bit 1 of the flag it sets is off, the constructor only stores the outer
     * listener in this$1.
     */
    public SwanAppAboutFragment$10$1(SwanAppAboutFragment$10 this$1) {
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
    public void onClick(DialogInterface dialog, int which) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLI(1048576, this, dialog, which) == null) {
            Activity ac = Swan.get().getSwanActivity();
            // finishAndRemoveTask exists only from API level 21, so on older systems, or with no
            // swan activity, only the process exit runs.
            if (!(ac == null || Build.VERSION.SDK_INT < 21)) {
                ac.finishAndRemoveTask();
            }
            // This runs whatever the activity check decided, and System.exit does not return
            // normally, so nothing after it in this handler executes.
            System.exit(0);
        }
    }
}
