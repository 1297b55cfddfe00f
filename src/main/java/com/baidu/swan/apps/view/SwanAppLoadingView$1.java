/*
 * Runnable that carries a Context into SwanAppLoadingView.preloadContainer. The constructor stores
 * the context, and run hands it on whenever the runnable is executed.
 */
package com.baidu.swan.apps.view;

import android.content.Context;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public final class SwanAppLoadingView$1 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public Context val$context;

    public SwanAppLoadingView$1(Context context) {
        Interceptable interceptable = $ic;
        // When the static hook is installed and sets bit 1 of the returned flag, the hook builds
        // the object itself and val$context is never assigned here.
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            (initContext.initArgs = new Object[1])[0] = context;
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        val$context = context;
    }

    @Override
    public void run() {
        Interceptable interceptable = $ic;
        // A non-null result means the hook has handled run, so the preload call is skipped.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            SwanAppLoadingView.preloadContainer(val$context);
        }
    }
}
