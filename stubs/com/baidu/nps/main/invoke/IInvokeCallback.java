// Stand-in for the NPS plugin framework (com.baidu.nps, not served). This build has no plugins: the answer to loading a plugin class.
package com.baidu.nps.main.invoke;

public interface IInvokeCallback {
    void onResult(int status, String reason, Object plugin);
}
