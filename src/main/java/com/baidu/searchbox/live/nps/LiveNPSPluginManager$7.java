/*
 * Completes a deferred request to open the patronage page. When the plugin load succeeds, the
 * plugin is instantiated and saved in the manager's shared mLiveNPSPlugin field, and the page is
 * opened with the captured context, unless loading was canceled while it was in flight. On
 * failure, a toast appears only if loading was not canceled, and in debug mode the error code is
 * logged.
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

public class LiveNPSPluginManager$7 implements IInvokeCallback {
    // Set by the Titan runtime when a hotfix patch intercepts this class
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public LiveNPSPluginManager manager;
    public Context context;

    /**
     * When a patch interceptor sets bit 1 of the flag, the patched body performs construction, so
     * manager and context are not assigned by this code.
     */
    public LiveNPSPluginManager$7(LiveNPSPluginManager manager, Context context) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] args = new Object[2];
            initContext.initArgs = args;
            args[0] = manager;
            args[1] = context;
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
        this.context = context;
    }

    @Override
    public void onResult(int errCode, String msg, Object value) {
        Interceptable interceptable = $ic;
        // A non-null interceptor result means a patch handled the callback, and the original logic
        // is skipped.
        if (interceptable == null || interceptable.invokeILL(1048576, this, errCode, msg, value) == null) {
            // Code 14 is the only value for which value is treated as a Class and instantiated.
            if (errCode == 14) {
                try {
                    // The assignment happens before the cancel check, so the manager keeps the
                    // loaded plugin even when navigation is abandoned.
                    this.manager.mLiveNPSPlugin = (ILiveNPSPlugin) ((Class) value).newInstance();
                    // Navigation needs two conditions: loading must not have been canceled and the
                    // plugin must expose a show entry. If either fails, nothing is opened and no
                    // error is raised.
                    if ((!this.manager.isLoadingCanceled)
                            && (this.manager.mLiveNPSPlugin.getLiveShowEntry() != null)) {
                        this.manager.mLiveNPSPlugin.getLiveShowEntry().enterPatronagePage(this.context);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // The toast is suppressed for a canceled load, while the debug log is still
                // written.
                if (!this.manager.isLoadingCanceled) {
                    this.manager.showNormalToast(R.string.liveshow_plugin_impl_load_fail, 0);
                }
                if (this.manager.isDebug()) {
                    Log.w(LiveNPSPluginManager.TAG, "load live nps plugin error=" + errCode);
                }
            }
        }
    }
}
