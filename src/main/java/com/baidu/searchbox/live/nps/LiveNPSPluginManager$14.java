/*
 * An IInvokeCallback that opens the forbidden list page through the master entry after the plugin
 * load reports back. Only the context is kept, set in the constructor unless the interceptor takes
 * over. On code 14 it instantiates the returned class into the manager's mLiveNPSPlugin and then
 * opens the page. On other codes it gives a failure toast, unless loading was canceled, and a
 * debug log.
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

public class LiveNPSPluginManager$14 implements IInvokeCallback{
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public LiveNPSPluginManager this$0;
    public Context val$context;

    public LiveNPSPluginManager$14(LiveNPSPluginManager manager, 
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
            // When bit 1 is set, construction is delegated to invokeInitBody and the early return
            // skips the val$context assignment.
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
        // If the interceptor returns non-null, the whole result handling below is bypassed.
        if (interceptable == null || interceptable.invokeILL(1048576, this, code, message, obj) == null) {
       if (code == 14) {
                    try {
                        // A null obj, a cast failure or a constructor exception is caught below
                        // and leaves the previous plugin in place.
                        this$0.mLiveNPSPlugin = (ILiveNPSPlugin) ((Class) obj).newInstance();
                        // A canceled load still stores the plugin; the page is opened only if
                        // loading was not canceled and the master entry is non-null.
                        if (!this$0.isLoadingCanceled && this$0.mLiveNPSPlugin.getLiveShowMasterEntry() != null) {
                            this$0.mLiveNPSPlugin.getLiveShowMasterEntry().openForbiddenListPage(val$context);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // The toast honors the cancel flag, and the log below honors only isDebug.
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
