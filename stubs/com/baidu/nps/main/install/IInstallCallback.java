// Stand-in for the NPS plugin framework (com.baidu.nps, not served). This build has no plugins: the answer to a plugin install.
package com.baidu.nps.main.install;

public interface IInstallCallback {
    void onProgress(long done, long total);

    void onResult(int code, String message);
}
