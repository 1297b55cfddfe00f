/*
 * Turns the swan app's lifecycle events into integer states (1 foreground, 2 background, 3 exit, 4
 * destroy) and sends each in a Bundle under "swanAppState" to LifecycleDelegation through
 * DelegateUtils' content-provider call on the main thread, where it reaches the SwanInit callback.
 * Page show and hide are only logged. Every method first offers the call to the interceptor in
 * `$ic` and skips its own body when that returns a non-null result.
 */
package com.baidu.kc.swan.app

import android.os.Bundle
import android.util.Log
import com.baidu.searchbox.process.ipc.delegate.DelegateUtils
import com.baidu.swan.apps.SwanAppActivity
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppLifecycle
import com.baidu.swan.apps.ioc.SwanAppRuntime
import com.baidu.swan.apps.launch.model.SwanAppLaunchInfo
import com.baidu.titan.sdk.runtime.FieldHolder
import com.baidu.titan.sdk.runtime.Interceptable
import com.baidu.titan.sdk.runtime.TitanRuntime

class SwanAppLifecycle : ISwanAppLifecycle {

    companion object {
        @JvmField
        var `$ic`: Interceptable? = null
    }

    @Transient
    @JvmField
    var `$fh`: FieldHolder? = null

    public constructor() {
        var tmpIc = `$ic`;
        if (tmpIc != null) {
            var uninit_1 = TitanRuntime.newInitContext();
            tmpIc.invokeUnInit(65536, uninit_1);
            // Bit 1 set means the interceptor performs construction and the constructor ends
            // there.
            if ((uninit_1.flag and 1) != 0) {
                var fhSuper = uninit_1.flag and 2;
                uninit_1.thisArg = this;
                tmpIc.invokeInitBody(65536, uninit_1);
                return;
            }
        }
    }

    override fun onAppExit(activity: SwanAppActivity, statusCode: Int, launchInfo: SwanAppLaunchInfo<out SwanAppLaunchInfo<*>>?) {
        var tmpIc = `$ic`;
        if (tmpIc != null) {
            // A non-null result means the interceptor handled the exit, so nothing is sent.
            if (tmpIc.invokeLIL(1048578, this, activity, statusCode, launchInfo) != null) {
                return;
            }
        }
        // Only the state is sent; activity, statusCode and launchInfo do not leave this method.
        var args = Bundle();
        args.putInt("swanAppState",3);
        // subscribe() is called without handlers, so the reply Bundle from execCall is not used
        // here.
        DelegateUtils.safeCallOnMainWithContentProvider(SwanAppRuntime.getAppContext(), LifecycleDelegation::class.java, args).subscribe();
        return;
    }

    override fun onAppDestroy() {
        var tmpIc = `$ic`;
        if (tmpIc != null) {
            if (tmpIc.invokeV(1048577, this) != null) {
                return;
            }
        }
        // Destroy uses the same Bundle shape as the other app events, differing only in state 4.
        var args = Bundle();
        args.putInt("swanAppState",4);
        DelegateUtils.safeCallOnMainWithContentProvider(SwanAppRuntime.getAppContext(), LifecycleDelegation::class.java, args).subscribe();
        return;
    }

    override fun onAppForeground(appId: String?) {
        var tmpIc = `$ic`;
        if (tmpIc != null) {
            if (tmpIc.invokeL(1048579, this, appId) != null) {
                return;
            }
        }
        // appId goes only into the log, not into the Bundle, so the receiver cannot tell which app
        // changed state.
        var args = Bundle();
        args.putInt("swanAppState",1);
        DelegateUtils.safeCallOnMainWithContentProvider(SwanAppRuntime.getAppContext(), LifecycleDelegation::class.java, args).subscribe();
        Log.d("jdoe","onAppForeground = ${appId}");
        return;
    }

    override fun onAppBackground(appId: String?) {
        var tmpIc = `$ic`;
        if (tmpIc != null) {
            if (tmpIc.invokeL(1048576, this, appId) != null) {
                return;
            }
        }
        var args = Bundle();
        args.putInt("swanAppState",2);
        DelegateUtils.safeCallOnMainWithContentProvider(SwanAppRuntime.getAppContext(), LifecycleDelegation::class.java, args).subscribe();
        Log.d("jdoe","onAppBackground = ${appId}");
        return;
    }

    override fun onPageShow(pagePath: String?) {
        var tmpIc = `$ic`;
        if (tmpIc != null) {
            if (tmpIc.invokeL(1048581, this, pagePath) != null) {
                return;
            }
        }
        // No IPC call is made for page events; pagePath is just logged.
        Log.d("jdoe","onPageShow = ${pagePath}");
        return;
    }

    override fun onPageHide(pagePath: String?) {
        var tmpIc = `$ic`;
        if (tmpIc != null) {
            if (tmpIc.invokeL(1048580, this, pagePath) != null) {
                return;
            }
        }
        Log.d("jdoe","onPageHide = ${pagePath}");
        return;
    }
}
