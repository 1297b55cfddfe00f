/*
 * An IInvokeCallback that opens the real-name authentication page through the master entry when
 * the plugin load finishes. It holds the context, uid and certification status from construction
 * until onResult. On code 14 it stores a new plugin instance in the manager's mLiveNPSPlugin and
 * passes those three values to openRealAuthPage. On any other code it shows a failure toast unless
 * loading was canceled, and it logs the code in debug builds.
 */
package com.baidu.searchbox.live.nps;

import android.content.Context;
import android.util.Log;

import com.baidu.live.nps.R;
import com.baidu.nps.main.invoke.IInvokeCallback;
import com.baidu.searchbox.live.interfaces.ILiveNPSPlugin;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class LiveNPSPluginManager$15 implements IInvokeCallback{
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public LiveNPSPluginManager this$0;
    public Context val$context;
    public String val$uid;
    public String val$certifyStatus;

    public LiveNPSPluginManager$15(LiveNPSPluginManager manager, 
                                      Context context, 
                                      String uid, 
                                      String certifyStatus){
        // Titan hotfix hook: an installed interceptor may take over construction
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] args = new Object[4];
            initContext.initArgs = args;
            args[0] = manager;
            args[1] = context;
            args[2] = uid;
            args[3] = certifyStatus;
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            // Bit 1 makes the interceptor run the body and return early, so val$uid and
            // val$certifyStatus stay null unless it fills them.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
       this$0 = manager;
       val$context = context;
       val$uid = uid;
       val$certifyStatus = certifyStatus;
    }

    @Override
      public void onResult(int code, String message, Object obj){
        Interceptable interceptable = $ic;
        // The body runs only when $ic is absent or invokeILL yields null.
        if (interceptable == null || interceptable.invokeILL(1048576, this, code, message, obj) == null) {
       if (code == 14) {
                    try {
                        // A throw from the cast or newInstance is caught before the assignment, so
                        // mLiveNPSPlugin is not replaced.
                        this$0.mLiveNPSPlugin = (ILiveNPSPlugin) ((Class) obj).newInstance();
                        // The uid and certification status are forwarded unchanged; a cancel or a
                        // null master entry skips the call silently after the plugin has been
                        // stored.
                        if (!this$0.isLoadingCanceled && this$0.mLiveNPSPlugin.getLiveShowMasterEntry() != null) {
                            this$0.mLiveNPSPlugin.getLiveShowMasterEntry().openRealAuthPage(val$context, val$uid, val$certifyStatus);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // The toast is shown only for uncanceled loads; the debug log is written
                    // whenever isDebug is true.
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
