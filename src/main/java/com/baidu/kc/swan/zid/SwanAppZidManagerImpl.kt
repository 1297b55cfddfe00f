/*
 * Returns a zid string from any process: the main process calls getZid directly, while any other
 * process asks the main process through a content-provider delegation and reads the "result"
 * string out of the reply bundle.
 */
package com.baidu.kc.swan.zid

import android.content.Context

import com.baidu.searchbox.process.ipc.delegate.DelegateUtils
import com.baidu.searchbox.process.ipc.util.ProcessUtils
import com.baidu.sofire.ac.FH
import com.baidu.swan.apps.ioc.interfaces.ISwanAppZidManager

class SwanAppZidManagerImpl : ISwanAppZidManager {

    /**
     * 主进程外走主进程代理
     */
    public override fun getZidAnyProcess(context: Context): String {
        return if (!ProcessUtils.isMainProcess()) {
            getZidWithDelegation(context)
        } else getZid(context)
    }

    /**
     * multi process's case
     */
    private fun getZidWithDelegation(context: Context): String {
        val p = DelegateUtils.callOnMainWithContentProvider(context, GetZidWithDelegation::class.java, null)
        // A failed delegation and a missing "result" key both give an empty string, so callers
        // cannot tell those cases apart.
        return if (p.isOk) p.mResult.getString("result", "") else ""
    }

    companion object {
        fun getZid(context: Context): String {
            return FH.gzfi(context, null, 0, null)
        }
    }
}
