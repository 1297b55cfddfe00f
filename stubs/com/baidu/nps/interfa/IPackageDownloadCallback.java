// Stand-in for the NPS plugin framework (com.baidu.nps, not served). This build has no plugins: the answer to a bundle download.
package com.baidu.nps.interfa;

public interface IPackageDownloadCallback {
    void onPackageDownloadSuccess(String packageName, String filePath);

    void onPackageDownloadFail(String packageName, int code, String message);
}
