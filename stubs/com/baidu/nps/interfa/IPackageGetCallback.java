// Stand-in for the NPS plugin framework (com.baidu.nps, not served). This build has no plugins: the answer to a bundle-info request.
package com.baidu.nps.interfa;

import com.baidu.nps.pm.IBundleInfo;

import java.util.List;

public interface IPackageGetCallback {
    void onBundleInfoGetSuccess(List<IBundleInfo> bundleInfoList);

    void onBundleInfoGetFail(int code, String message);
}
