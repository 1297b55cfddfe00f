/*
 * An IInvokeCallback that creates a live room through the master entry once the plugin load
 * completes. The context and params set in the constructor are read only inside onResult. On code
 * 14 it stores a new plugin instance in the manager's mLiveNPSPlugin and calls createLiveRoom. On
 * other codes it shows a failure toast unless loading was canceled, and it logs the code in debug
 * builds.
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

public class LiveNPSPluginManager$12 implements IInvokeCallback{
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public LiveNPSPluginManager this$0;
    public Context val$context;
    public String val$params;

    public LiveNPSPluginManager$12(LiveNPSPluginManager manager, 
                                      Context context, 
                                      String params){
        // Titan hotfix hook: an installed interceptor may take over construction
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] args = new Object[3];
            initContext.initArgs = args;
            args[0] = manager;
            args[1] = context;
            args[2] = params;
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            // With bit 1 set, the interceptor runs the body through invokeInitBody and val$context
            // and val$params are never assigned here.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
       this$0 = manager;
       val$context = context;
       val$params = params;
    }

    @Override
    public void onResult(int code, String message, Object obj){
        Interceptable interceptable = $ic;
        // A non-null invokeILL return skips room creation entirely.
        if (interceptable == null || interceptable.invokeILL(1048576, this, code, message, obj) == null) {
       if (code == 14) {
                    try {
                        // A bad or null obj throws into the catch before mLiveNPSPlugin is
                        // written.
                        this$0.mLiveNPSPlugin = (ILiveNPSPlugin) ((Class) obj).newInstance();
                        // This goes through getLiveShowMasterEntry, not the show entry; a null
                        // master entry or a canceled load creates no room and shows no toast.
                        if (!this$0.isLoadingCanceled && this$0.mLiveNPSPlugin.getLiveShowMasterEntry() != null) {
                            this$0.mLiveNPSPlugin.getLiveShowMasterEntry().createLiveRoom(val$context, val$params);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // The toast is skipped after a cancel, while the debug log below is still
                    // written.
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
