/*
 * An IInvokeCallback for opening the guardian list page once the plugin load reports back. It
 * keeps the context, charm value and uid from construction until onResult runs. On result code 14
 * it instantiates the plugin class into the manager's mLiveNPSPlugin and calls
 * openGuardianListPage on the show entry. On any other code it shows a load-failure toast unless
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

public class LiveNPSPluginManager$10 implements IInvokeCallback{
    /**
     * Static, so an interceptor placed here affects all instances at construction and in onResult.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public LiveNPSPluginManager this$0;
    public Context val$context;
    public String val$charmValue;
    public String val$uid;

    public LiveNPSPluginManager$10(LiveNPSPluginManager manager, 
                                      Context context, 
                                      String charmValue, 
                                      String uid){
        // Titan hotfix hook: an installed interceptor may take over construction
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] args = new Object[4];
            initContext.initArgs = args;
            args[0] = manager;
            args[1] = context;
            args[2] = charmValue;
            args[3] = uid;
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            // When the interceptor sets bit 1 it runs the body itself and returns early, and the
            // field assignments below are skipped.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
       this$0 = manager;
       val$context = context;
       val$charmValue = charmValue;
       val$uid = uid;
    }

    @Override
      public void onResult(int code, String message, Object obj){
        Interceptable interceptable = $ic;
        // A non-null invokeILL result means the interceptor consumed the call and the page is not
        // opened here.
        if (interceptable == null || interceptable.invokeILL(1048576, this, code, message, obj) == null) {
       if (code == 14) {
                    try {
                        // A null obj, a non-Class obj or a failing constructor throws before this
                        // assignment completes, so the caught exception leaves the manager's
                        // plugin field untouched.
                        this$0.mLiveNPSPlugin = (ILiveNPSPlugin) ((Class) obj).newInstance();
                        // The plugin stays stored even when loading was canceled; only the page
                        // launch is skipped, as it is for a null show entry, and neither case
                        // shows a toast.
                        if (!this$0.isLoadingCanceled && this$0.mLiveNPSPlugin.getLiveShowEntry() != null) {
                            this$0.mLiveNPSPlugin.getLiveShowEntry().openGuardianListPage(val$context, val$charmValue, val$uid);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A cancel hides the failure toast, but the debug log still records the code.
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
