/*
 * Supplies the live module with host-app information under the "live"/"appInfo" registration. Most
 * values come from AppConfig. Some getters return fixed values instead. The class is both the
 * fetcher and the service: createService returns this, so callers are handed this same object.
 */
package com.baidu.kc.live.impl

import android.app.Application

import com.baidu.kc.conf.AppConfig
import com.baidu.pyramid.annotation.ServiceProvider
import com.baidu.pyramid.runtime.service.CachedServiceFetcher
import com.baidu.sofire.ac.FH

@ServiceProvider(module = "live", name = "appInfo")
class AppInfoServiceImpl : CachedServiceFetcher<com.baidu.searchbox.live.interfaces.service.AppInfoService>(), com.baidu.searchbox.live.interfaces.service.AppInfoService {
    override fun getApplication(): Application {
        return AppConfig.application
    }

    override fun getPackageName(): String {
        return AppConfig.application.packageName
    }

    override fun getVersionCode(): String {
        // The version code is turned into text with toString because the interface returns a
        // String.
        return AppConfig.versionCode.toString();
    }

    override fun getVersionName(): String {
        return AppConfig.versionName
    }

    override fun isDebug(): Boolean {
        return AppConfig.isDebug
    }

    override fun getCuid(): String {
        return AppConfig.appId
    }

    override fun getZid(): String {
        // Passes the shared Application, an empty string, 0 and null to FH.gzfi and returns its
        // result unchanged.
        return FH.gzfi(AppConfig.application, "", 0, null)
    }

    override fun createService(): com.baidu.searchbox.live.interfaces.service.AppInfoService {
        return this
    }

    override fun getImAppId(): String {
        // These ids are constants in code, not read from AppConfig. Changing one changes what
        // every caller of this service receives.
        return "20206245"
    }

    override fun getLiveAppId(): String {
        return "baiduhanyu"
    }

    // 直播空实现
    override fun getSid(): String {
        return ""
    }

    override fun getUA(): String {
        return ""
    }

    override fun isNightMode(): Boolean {
        return false
    }
}
