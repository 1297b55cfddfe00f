/*
 * Runs on the UI thread after SwanAppCoreRuntime$8 reports that web view init has finished. It
 * prepares the runtime held by that listener. It first stops if the runtime was released in the
 * meantime, then runs the swan core update and the extension core update. If a core version
 * exists, it prepares the master with the listener's captured V8 flag, then the slave. If there is
 * no version, it sets the preload state to LOAD_FAILED and calls the runtime's fallback handling.
 */
package com.baidu.swan.apps.core.turbo;

import android.util.Log;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanAppCoreRuntime$8$1 implements Runnable {
    public static Interceptable $ic = null;
    public transient FieldHolder $fh;
    public SwanAppCoreRuntime$8 this$1;

    public SwanAppCoreRuntime$8$1(SwanAppCoreRuntime$8 swanAppCoreRuntime$8) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {swanAppCoreRuntime$8};
            newInitContext.initArgs = objArr;
            interceptable.invokeUnInit(65536, newInitContext);
            int i = newInitContext.flag;
            if ((i & 1) != 0) {
                int i2 = i & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.this$1 = swanAppCoreRuntime$8;
    }

    @Override // java.lang.Runnable
    public void run() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            if (SwanAppCoreRuntime.DEBUG) {
                Log.d("SwanAppCoreRuntime", "prepareRuntime addBlinkInitListener do prepare. isReleased: " + this.this$1.runtime.mIsReleased);
            }
            // Posting to the UI thread leaves a gap after the init callback, so the runtime may be
            // released before this runs. In that case nothing is prepared. Debug builds also log a
            // stack trace captured at this point.
            if (this.this$1.runtime.mIsReleased) {
                if (SwanAppCoreRuntime.DEBUG) {
                    Log.d("SwanAppCoreRuntime", Log.getStackTraceString(new Exception("runtime object is release.")));
                    return;
                }
                return;
            }
            // Both update calls come before the version check, so the check below sees
            // mSwanCoreVersion as left by them.
            this.this$1.runtime.updateSwanCoreIfNeeded();
            this.this$1.runtime.updateExtensionCoreIfNeeded();
            if (this.this$1.runtime.mSwanCoreVersion != null) {
                // The flag passed is the value captured when the listener was created, not one
                // read now. The master is prepared before the slave.
                this.this$1.runtime.prepareMaster(this.this$1.val$useV8MasterFinalValue);
                this.this$1.runtime.prepareSlave();
                return;
            }
            // The failed state is set before the fallback call, so the fallback code already sees
            // LOAD_FAILED in sPreloadState.
            SwanAppCoreRuntime.sPreloadState = PreloadState.LOAD_FAILED;
            this.this$1.runtime.handleFallbackCase();
        }
    }
}
