/*
 * Receives a Bundle through the provider-based IPC delegation, reads its integer "swanAppState"
 * and passes it to the callback that SwanInit holds, then returns the same Bundle as the reply.
 * The constructor and execCall first let the interceptor in `$ic`, when set, take over.
 */
package com.baidu.kc.swan.app

import android.os.Bundle
import com.baidu.kc.swan.SwanInit
import com.baidu.searchbox.process.ipc.delegate.provider.ProviderDelegation
import com.baidu.titan.sdk.runtime.FieldHolder
import com.baidu.titan.sdk.runtime.Interceptable
import com.baidu.titan.sdk.runtime.TitanRuntime

class LifecycleDelegation : ProviderDelegation {

    companion object {
        @JvmField
        var `$ic`: Interceptable? = null
    }

    @Transient
    @JvmField
    var `$fh`: FieldHolder? = null

    public constructor() : super() {
        var tmpIc = `$ic`;
        if (tmpIc != null) {
            var uninit_1 = TitanRuntime.newInitContext();
            tmpIc.invokeUnInit(65536, uninit_1);
            // Bit 1 of the flag means the interceptor runs the construction itself, so the
            // constructor returns right after.
            if ((uninit_1.flag and 1) != 0) {
                var fhSuper = uninit_1.flag and 2;
                uninit_1.thisArg = this;
                tmpIc.invokeInitBody(65536, uninit_1);
                return;
            }
        }
    }

    override fun execCall (args: Bundle?): Bundle? {
        var tmpIc = `$ic`;
        if (tmpIc != null) {
            var ret = tmpIc.invokeL(1048576, this, args);
            if (ret != null) {
                return ret.objValue as Bundle?;
            }
        }
        // Bundle.getInt yields 0 for a missing key, so this is null only when args is null; a
        // Bundle without the key forwards state 0.
        var swanAppState = args?.getInt("swanAppState");
        if (swanAppState != null) {
            var callback = SwanInit.getCallback();
            if (callback != null) {
                callback.lifecycleCallback(swanAppState);
            }
        }
        return args;
    }
}
