/*
 * Callback for the preload-finished event. It copies the preload state from the event into the
 * outer ViewStarter and asks the starter to recheck and update progress. It keeps references to
 * both the starter and the loading view.
 */
package com.baidu.swan.apps.view;

import android.util.Log;

import com.baidu.swan.apps.runtime.SwanEvent;
import com.baidu.swan.apps.util.typedbox.TypedCallback;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanAppLoadingView$ViewStarter$1
implements TypedCallback<SwanEvent.Impl> {
public static Interceptable $ic;
public transient FieldHolder $fh;
public SwanAppLoadingView.ViewStarter this$1;
/**
 * Loading view captured alongside the starter; onCallback works only through the starter.
 */
public SwanAppLoadingView val$this$0;

public SwanAppLoadingView$ViewStarter$1(SwanAppLoadingView.ViewStarter viewStarter, SwanAppLoadingView swanAppLoadingView) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
        InitContext context = TitanRuntime.newInitContext();
        Object[] args = new Object[2];
        context.initArgs = args;
        args[0] = viewStarter;
        args[1] = swanAppLoadingView;
        interceptable.invokeUnInit(65536, context);
        int flag = context.flag;
        if ((flag & 1) != 0) {
            int i = flag & 2;
            context.thisArg = this;
            interceptable.invokeInitBody(65536, context);
            return;
        }
    }
    this$1 = viewStarter;
    val$this$0 = swanAppLoadingView;
}

@Override
public void onCallback(SwanEvent.Impl impl) {
    Interceptable interceptable = $ic;
    // A non-null result from an installed hook means it handled the event, so the starter's state
    // is not changed.
    if (interceptable == null || interceptable.invokeL(1048576, this, impl) == null) {
        // Logging happens only when DEBUG is set, and before any state changes.
        if (SwanAppLoadingView.DEBUG) {
            Log.i("SwanAppLoadingView", "onCallback: EVENT_PRELOAD_FINISH");
        }
        // The status is stored before checkAndUpdateProgress so that the check sees the new
        // preload state.
        this.this$1.mPreloadStatus = impl.getInt("KEY_PRELOAD_STATE");
        this.this$1.checkAndUpdateProgress();
    }
}
}
