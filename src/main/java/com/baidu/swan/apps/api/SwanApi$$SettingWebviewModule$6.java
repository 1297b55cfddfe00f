/*
 * Carries a throwable caught by the isAllowedAdOpenAppSync bridge method in debug builds and is
 * posted to the main looper, where run throws it again so the error surfaces on the main thread.
 * An interceptor installed in $ic may take over both construction and run.
 */
package com.baidu.swan.apps.api;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanApi$$SettingWebviewModule$6 implements Runnable {
    public Throwable val$t;
    public SwanApi$$SettingWebviewModule this$0;
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public SwanApi$$SettingWebviewModule$6(SwanApi$$SettingWebviewModule swanApi$$SettingWebviewModule, Throwable error) {
        // When an interceptor is installed and sets bit 1 of the returned flag, it runs the
        // constructor body itself and returns early, so the two fields below are assigned only on
        // the normal path.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] initArgs = new Object[2];
            initContext.initArgs = initArgs;
            initArgs[0] = swanApi$$SettingWebviewModule;
            initArgs[1] = error;
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int initFlag = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        this.this$0 = swanApi$$SettingWebviewModule;
        this.val$t = error;
    }

    @Override
    public void run() {
        try {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                // A non-null intercept result cancels the rethrow, and run returns quietly.
                Object interceptResult = interceptable.invokeV(1048576, this);
                if (interceptResult != null) {
                    return;
                }
            }

            throw this.val$t;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so this cast does no check, and checked throwables leave run even though
        // Runnable.run declares none.
        throw (T) thrown;
    }
}
