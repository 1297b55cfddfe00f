// Stand-in for the NPS plugin framework (com.baidu.nps, not served): how the host finds and downloads plugin bundles.
package com.baidu.nps.interfa;

import com.baidu.nps.pm.IBundleInfo;

import java.util.List;

public interface IPackageGetter {
    void getBundleInfo(List<IBundleInfo> bundleInfoList, IPackageGetCallback callback);

    void downloadBundle(IBundleInfo bundleInfo, String path, int downType, IPackageDownloadCallback callback);
}
