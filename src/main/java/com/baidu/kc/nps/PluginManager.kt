/*
 * Wraps the NPS plugin framework behind one shared instance. init stores the channel, creates the
 * package getter once, initialises NPSManager and then fetches bundle info. loadPlugin tries to
 * load the class when the bundle status is 43; otherwise it installs the bundle and retries the
 * load once if install reports code 13. The caller hears back only through InvokeCallback, and
 * only when the load reports status 14.
 */
package com.baidu.kc.nps

import android.app.Application
import com.baidu.nps.NPSHookManager
import com.baidu.nps.main.install.IInstallCallback
import com.baidu.nps.main.invoke.IInvokeCallback
import com.baidu.nps.main.manager.Configurations
import com.baidu.nps.main.manager.NPSManager
import com.baidu.nps.pm.manager.NPSPackageManager
import com.baidu.searchbox.pms.init.RequestParams

class PluginManager private constructor() {


    private var channelId: String? = null
    /**
     * Created at most once by initPackageGetter and never replaced, so the channel id of the first
     * call wins and later ids are ignored.
     */
    internal var mPackageGetterHelper: PackageGetterHelper? = null


    fun init(application: Application, isDebug: Boolean, channelId: String) {
        this.channelId = channelId
        initPackageGetter(channelId)
        NPSManager.getInstance().init(application.applicationContext, Configurations.Builder()
                .debug(isDebug)
                .build())
        NPSPackageManager.getInstance().fetchBundleInfo()
    }

    fun loadPlugin(packageName: String, clazzName: String, ancestor: Class<*>, callback: InvokeCallback) {
        // A false result means the bundle status was not 43, so nothing was loaded and an install
        // is started instead.
        if (!loadClazz(packageName, clazzName, ancestor, callback)) {
            NPSPackageManager.getInstance().installBundle(packageName, object : IInstallCallback {
                override fun onProgress(done: Long, total: Long) {

                }

                override fun onResult(code: Int, message: String) {

                    // Any other result code is dropped, so callback is never invoked in that case.
                    if (code == 13) {
                        loadClazz(packageName, clazzName, ancestor, callback)
                    }

                }
            })
        }
    }

    fun getFetchAllChannel(channelId: String): RequestParams.Channel? {
        initPackageGetter(channelId)

        mPackageGetterHelper?.let {
            return it.fetchAllChannel
        }

        return null
    }


    private fun initPackageGetter(channelId: String) {
        // Locking on the instance stops concurrent init and getFetchAllChannel calls from creating
        // two helpers.
        synchronized(this) {

            if (mPackageGetterHelper == null) {
                mPackageGetterHelper = PackageGetterHelper(channelId)
            }

        }
    }

    private fun loadClazz(packageName: String, clazzName: String, ancestor: Class<*>?, callback: InvokeCallback): Boolean {

        //判断是否完成
        if (NPSPackageManager.getInstance().getBundleStatus(packageName) == 43) {
            NPSManager.getInstance().loadClazz(packageName, clazzName, ancestor, object : IInvokeCallback {
                override fun onResult(status: Int, reason: String?, plugin: Any?) {
                    if (status == 14) {
                        try {
                            callback.invoke(plugin!!)
                        } catch (e: IllegalAccessException) {
                            e.printStackTrace()
                        } catch (e: InstantiationException) {
                            e.printStackTrace()
                        }

                    }
                }
            })
            // True only means the load was requested; its outcome comes through onResult above.
            return true
        }

        return false

    }

    companion object {

        val instance: PluginManager = PluginManager()

        /**
         * Exposed as a Java static so an Application subclass can call it from attachBaseContext.
         */
        @JvmStatic
        fun attachBaseContext(application: Application) {
            NPSHookManager.init(application)
        }
    }


}
