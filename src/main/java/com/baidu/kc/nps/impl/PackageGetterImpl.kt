/*
 * Implements the NPS package getter by handing every bundle lookup and download to the helper held
 * by the PluginManager singleton. Arguments and callbacks pass through unchanged.
 */
package com.baidu.kc.nps.impl

import com.baidu.kc.nps.PluginManager
import com.baidu.nps.interfa.IPackageDownloadCallback
import com.baidu.nps.interfa.IPackageGetCallback
import com.baidu.nps.interfa.IPackageGetter
import com.baidu.nps.pm.IBundleInfo

class PackageGetterImpl : IPackageGetter {
    override fun getBundleInfo(list: MutableList<IBundleInfo>, iPackageGetCallback: IPackageGetCallback) {
        // When mPackageGetterHelper is null the call is skipped, and the supplied callback is
        // never invoked.
        PluginManager.instance.mPackageGetterHelper?.getBundleInfo(list, iPackageGetCallback)
    }

    override fun downloadBundle(iBundleInfo: IBundleInfo, path: String, downType: Int, iPackageDownloadCallback: IPackageDownloadCallback) {
        PluginManager.instance.mPackageGetterHelper?.downloadBundle(iBundleInfo, path, downType, iPackageDownloadCallback)
    }
}
