// Stand-in for the NPS plugin framework (com.baidu.nps, not served). This build has no plugins: what a plugin bundle is.
package com.baidu.nps.pm;

public interface IBundleInfo {
    String getPackageName();

    String getMd5();

    String getDownloadUrl();
}
