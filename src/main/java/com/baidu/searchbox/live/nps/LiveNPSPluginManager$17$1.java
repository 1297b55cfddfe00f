/*
 * An ILiveShowMasterEntry.ArSdkLoadCallback that relays AR SDK load progress and the final result
 * to the val$callback field of the enclosing LiveNPSPluginManager$17 instance, passing every
 * argument through unchanged. Each relay is skipped when the static $ic interceptor handles the
 * call and returns non-null. It stores no other state, so the receiver is the callback held by
 * this$1 at the moment each event arrives.
 */
package com.baidu.searchbox.live.nps;

import com.baidu.searchbox.live.interfaces.entry.ILiveShowMasterEntry;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class LiveNPSPluginManager$17$1 implements ILiveShowMasterEntry.ArSdkLoadCallback{
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * The enclosing $17 instance; its val$callback is read on every event rather than copied here,
     * so it must be set before the SDK reports.
     */
    public LiveNPSPluginManager$17 this$1;

    public LiveNPSPluginManager$17$1(LiveNPSPluginManager$17 outer){
        // Titan hotfix hook: an installed interceptor may take over construction
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] args = new Object[1];
            initContext.initArgs = args;
            args[0] = outer;
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            // With bit 1 set, the interceptor runs the body and this$1 is not assigned here, so a
            // later relay would throw unless the interceptor sets it.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
       this$1 = outer;
    }

    @Override
      public void onResult(boolean success, String message){
        Interceptable interceptable = $ic;
        // success and message reach the outer callback as given, unless invokeZL returns non-null.
        if (interceptable == null || interceptable.invokeZL(1048577, this, success, message) == null) {
       this$1.val$callback.onResult(success, message);
        }
    }

    @Override
    public void onProgress(int current, int total){
        Interceptable interceptable = $ic;
        // current and total are forwarded without any range check or scaling, unless invokeII
        // returns non-null.
        if (interceptable == null || interceptable.invokeII(1048576, this, current, total) == null) {
       this$1.val$callback.onProgress(current, total);
        }
    }
}
