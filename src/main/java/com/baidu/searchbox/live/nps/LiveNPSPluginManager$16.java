/*
 * An IInvokeCallback that reports whether the AR SDK is loaded once the plugin load completes. On
 * code 14 it instantiates the plugin into the manager's mLiveNPSPlugin and passes isArSdkLoaded
 * from the master entry to the stored LiveNpsArStatusCallback. On any other code, or after a
 * cancel, that callback is never called. Failure shows a toast unless canceled and logs the code
 * in debug builds.
 */
package com.baidu.searchbox.live.nps;

import android.util.Log;

import com.baidu.live.nps.R;
import com.baidu.nps.main.invoke.IInvokeCallback;
import com.baidu.searchbox.live.interfaces.ILiveNPSPlugin;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class LiveNPSPluginManager$16 implements IInvokeCallback{
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public LiveNPSPluginManager this$0;
    public LiveNpsArStatusCallback val$callback;

    public LiveNPSPluginManager$16(LiveNPSPluginManager manager, LiveNpsArStatusCallback callback){
        // Titan hotfix hook: an installed interceptor may take over construction
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] args = new Object[2];
            initContext.initArgs = args;
            args[0] = manager;
            args[1] = callback;
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            // Bit 1 lets the interceptor construct the object; val$callback is then left null
            // unless it is set there.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
       this$0 = manager;
       val$callback = callback;
    }

    @Override
      public void onResult(int code, String message, Object obj){
        Interceptable interceptable = $ic;
        // A non-null invokeILL return means no status is delivered from here.
        if (interceptable == null || interceptable.invokeILL(1048576, this, code, message, obj) == null) {
       if (code == 14) {
                    try {
                        // Errors from the cast or newInstance are caught and printed, and the
                        // caller's callback is not notified.
                        this$0.mLiveNPSPlugin = (ILiveNPSPlugin) ((Class) obj).newInstance();
                        if (!this$0.isLoadingCanceled && this$0.mLiveNPSPlugin.getLiveShowMasterEntry() != null) {
                            // The callback receives the status only after a successful load with
                            // no cancel and a non-null master entry; a null val$callback throws
                            // here and is caught below.
                            val$callback.onArSdkStatus(this$0.mLiveNPSPlugin.getLiveShowMasterEntry().isArSdkLoaded());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // This branch never reaches val$callback, so a caller waiting for a status
                    // gets nothing on failure.
                    if (!this$0.isLoadingCanceled) {
                        this$0.showNormalToast(R.string.liveshow_plugin_impl_load_fail, 0);
                    }
                    if (this$0.isDebug()) {
                        Log.w(LiveNPSPluginManager.TAG, "load live nps plugin error=" + code);
                    }
                }
        }
    }
}
