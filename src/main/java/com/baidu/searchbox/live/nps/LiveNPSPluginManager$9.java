/*
 * Completes a deferred request to open a user's fans list. When the plugin load succeeds, the
 * plugin is instantiated and stored in the manager's shared mLiveNPSPlugin field, and the list is
 * opened with the captured context, uid and sex, unless loading was canceled meanwhile. On
 * failure, the failure toast is always shown, including after a cancel, and in debug mode the
 * error code is logged.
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

public class LiveNPSPluginManager$9 implements IInvokeCallback {
    // Set by the Titan runtime when a hotfix patch intercepts this class
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public LiveNPSPluginManager manager;
    public Context context;
    public String uid;
    public int sex;

    /**
     * When a patch interceptor sets bit 1 of the flag, the patched body performs construction and
     * all four fields stay unassigned here.
     */
    public LiveNPSPluginManager$9(LiveNPSPluginManager manager, Context context, String uid, int sex) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] args = new Object[4];
            initContext.initArgs = args;
            args[0] = manager;
            args[1] = context;
            args[2] = uid;
            args[3] = sex;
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
        this.uid = uid;
        this.sex = sex;
    }

    @Override
    public void onResult(int errCode, String msg, Object value) {
        Interceptable interceptable = $ic;
        // A non-null interceptor result means a patch handled the callback, and the original logic
        // does not run.
        if (interceptable == null || interceptable.invokeILL(1048576, this, errCode, msg, value) == null) {
            // Code 14 is the only case in which value is cast to a Class and instantiated; every
            // other code goes to the failure branch.
            if (errCode == 14) {
                try {
                    // The plugin is stored before the cancel check, so a canceled request still
                    // leaves a loaded plugin on the manager.
                    this.manager.mLiveNPSPlugin = (ILiveNPSPlugin) ((Class) value).newInstance();
                    // A cancel raised while loading, or a plugin with no show entry, skips opening
                    // the list without any error.
                    if ((!this.manager.isLoadingCanceled)
                            && (this.manager.mLiveNPSPlugin.getLiveShowEntry() != null)) {
                        this.manager.mLiveNPSPlugin.getLiveShowEntry().openFansListPage(this.context, this.uid, this.sex);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // The failure toast is shown even after a cancel, with a duration of 0, followed
                // by a debug-mode log of the error code.
                this.manager.showNormalToast(R.string.liveshow_plugin_impl_load_fail, 0);
                if (this.manager.isDebug()) {
                    Log.w(LiveNPSPluginManager.TAG, "load live nps plugin error=" + errCode);
                }
            }
        }
    }
}
