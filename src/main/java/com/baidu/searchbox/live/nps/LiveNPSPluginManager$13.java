/*
 * An IInvokeCallback that opens the admin list page through the master entry once the plugin has
 * loaded. It needs only the context, which the constructor stores. On code 14 it puts a fresh
 * plugin instance into the manager's mLiveNPSPlugin before making the call. On any other code it
 * shows a failure toast if loading was not canceled and writes a debug log.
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

public class LiveNPSPluginManager$13 implements IInvokeCallback{
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public LiveNPSPluginManager this$0;
    public Context val$context;

    public LiveNPSPluginManager$13(LiveNPSPluginManager manager, 
                                      Context context){
        // Titan hotfix hook: an installed interceptor may take over construction
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] args = new Object[2];
            initContext.initArgs = args;
            args[0] = manager;
            args[1] = context;
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            // Bit 1 means the interceptor builds the object itself, so the method returns before
            // val$context is set.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
       this$0 = manager;
       val$context = context;
    }

    @Override
    public void onResult(int code, String message, Object obj){
        Interceptable interceptable = $ic;
        // The normal path runs only if $ic is null or invokeILL returns null.
        if (interceptable == null || interceptable.invokeILL(1048576, this, code, message, obj) == null) {
       if (code == 14) {
                    try {
                        // If obj is null or not an instantiable plugin class, the exception is
                        // caught and printed, and nothing else happens.
                        this$0.mLiveNPSPlugin = (ILiveNPSPlugin) ((Class) obj).newInstance();
                        // Both a cancel and a missing master entry skip the page without any
                        // feedback, yet the plugin is still stored.
                        if (!this$0.isLoadingCanceled && this$0.mLiveNPSPlugin.getLiveShowMasterEntry() != null) {
                            this$0.mLiveNPSPlugin.getLiveShowMasterEntry().openAdminListPage(val$context);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A cancel suppresses only the toast; the debug log is unconditional apart
                    // from isDebug.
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
