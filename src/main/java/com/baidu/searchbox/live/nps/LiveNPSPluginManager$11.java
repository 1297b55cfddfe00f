/*
 * An IInvokeCallback for opening the live experience page after the plugin load reports back. It
 * carries the current experience as a long and the level as an int from construction into
 * onResult. On code 14 it instantiates the loaded class into the manager's mLiveNPSPlugin and
 * calls openLiveExpPage on the show entry. On every other code it falls back to a failure toast,
 * which is shown only when loading was not canceled, plus a debug log.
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

public class LiveNPSPluginManager$11 implements IInvokeCallback{
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public LiveNPSPluginManager this$0;
    public Context val$context;
    public long val$currentExp;
    public int val$currentLevel;

    public LiveNPSPluginManager$11(LiveNPSPluginManager manager, 
                                      Context context, 
                                      long currentExp, 
                                      int currentLevel){
        // Titan hotfix hook: an installed interceptor may take over construction
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] args = new Object[4];
            initContext.initArgs = args;
            args[0] = manager;
            args[1] = context;
            // The long and the int are boxed when stored in the Object array handed to the
            // interceptor.
            args[2] = currentExp;
            args[3] = currentLevel;
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            // Bit 1 hands the whole constructor body to the interceptor; returning here leaves
            // val$currentExp and val$currentLevel at 0 unless it sets them.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
       this$0 = manager;
       val$context = context;
       val$currentExp = currentExp;
       val$currentLevel = currentLevel;
    }

    @Override
    public void onResult(int code, String message, Object obj){
        Interceptable interceptable = $ic;
        // The page path below runs only if there is no interceptor or invokeILL returns null.
        if (interceptable == null || interceptable.invokeILL(1048576, this, code, message, obj) == null) {
       if (code == 14) {
                    try {
                        // Any exception from the cast or newInstance is caught below and printed,
                        // and mLiveNPSPlugin keeps its earlier value.
                        this$0.mLiveNPSPlugin = (ILiveNPSPlugin) ((Class) obj).newInstance();
                        // The cancel flag is checked only after the plugin is stored, so a
                        // canceled load still replaces mLiveNPSPlugin but opens no page.
                        if (!this$0.isLoadingCanceled && this$0.mLiveNPSPlugin.getLiveShowEntry() != null) {
                            this$0.mLiveNPSPlugin.getLiveShowEntry().openLiveExpPage(val$context, val$currentExp, val$currentLevel);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // The toast depends on the cancel flag; the debug log does not.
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
