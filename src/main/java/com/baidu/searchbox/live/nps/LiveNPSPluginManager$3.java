/*
 * Receives the outcome of an asynchronous plugin load. When the plugin class arrives, it
 * instantiates it, stores the instance in the manager's shared mLiveNPSPlugin field and asks it
 * whether the captured room id is in history, handing over the captured status callback. Any other
 * outcome shows a load-failure toast and, when the manager reports debug mode, logs the error
 * code. Because the instance is kept on the manager, later manager calls reuse it.
 */
package com.baidu.searchbox.live.nps;

import android.util.Log;

import com.baidu.live.nps.R;
import com.baidu.nps.main.invoke.IInvokeCallback;
import com.baidu.searchbox.live.interfaces.ILiveNPSPlugin;
import com.baidu.searchbox.live.interfaces.callback.LiveStatusDataCallback;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class LiveNPSPluginManager$3 implements IInvokeCallback {
    // Set by the Titan runtime when a hotfix patch intercepts this class
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public LiveNPSPluginManager manager;
    public String roomId;
    public LiveStatusDataCallback callback;

    /**
     * When a patch interceptor sets bit 1 of the flag, the patched body performs construction and
     * the captured fields are not assigned here.
     */
    public LiveNPSPluginManager$3(LiveNPSPluginManager manager, String roomId, LiveStatusDataCallback callback) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] args = new Object[3];
            initContext.initArgs = args;
            args[0] = manager;
            args[1] = roomId;
            args[2] = callback;
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int superFlag = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        this.manager = manager;
        this.roomId = roomId;
        this.callback = callback;
    }

    @Override
    public void onResult(int errCode, String msg, Object value) {
        Interceptable interceptable = $ic;
        // A non-null interceptor result means a patch handled the callback, so the original logic
        // is skipped.
        if (interceptable == null || interceptable.invokeILL(1048576, this, errCode, msg, value) == null) {
            // Only code 14 treats value as a Class to instantiate; every other code goes to the
            // failure branch.
            if (errCode == 14) {
                try {
                    // If the cast or instantiation throws, isInHistory is never reached, so the
                    // captured callback is never handed to the plugin and the exception is only
                    // printed.
                    this.manager.mLiveNPSPlugin = (ILiveNPSPlugin) ((Class) value).newInstance();
                    this.manager.mLiveNPSPlugin.isInHistory(this.roomId, this.callback);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // This toast is shown whether or not loading was canceled, with a duration of 0.
                this.manager.showNormalToast(R.string.liveshow_plugin_impl_load_fail, 0);
                if (this.manager.isDebug()) {
                    Log.w(LiveNPSPluginManager.TAG, "load live nps plugin error=" + errCode);
                }
            }
        }
    }
}
