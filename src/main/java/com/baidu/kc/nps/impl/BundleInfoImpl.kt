package com.baidu.kc.nps.impl

import com.baidu.nps.pm.IBundleInfo
import com.baidu.searchbox.pms.bean.PackageInfo

/**
 * A plugin bundle as the package server (PMS) describes it.
 */
class BundleInfoImpl(private val packageInfo: PackageInfo) : IBundleInfo {
    override fun getPackageName(): String? = packageInfo.packageName

    override fun getMd5(): String? = packageInfo.md5

    override fun getDownloadUrl(): String? = packageInfo.downloadUrl
}
