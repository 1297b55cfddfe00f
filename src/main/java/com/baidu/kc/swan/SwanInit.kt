/*
 * Exposes the Swan app SDK's setup, launch and debug-inspect helpers through a companion object,
 * so callers need no instance of SwanInit. The object also holds one process-wide SwanCallback,
 * which initCallback sets and getCallback hands back.
 */
package com.baidu.kc.swan

import android.app.Application
import com.baidu.swan.apps.prepose.util.SwanAppDebugUtil
import com.baidu.swan.apps.util.SwanAppUtils
import com.baidu.swan.facade.init.SwanAppInitHelper
import com.baidu.swan.facade.launcher.SwanAppLaunchHelper
import com.baidu.swan.facade.requred.webview.SailorSoDownloadConfig

class SwanInit {


    companion object {
        /**
         * Stays null until initCallback runs, so getCallback can return null; each later
         * initCallback call replaces the stored callback.
         */
        private var swanCallback : SwanCallback? = null
        fun initContext(c : Application) {
            SwanAppInitHelper.initContext(c)
        }
        fun initModules(c: Application, isDelayInit: Boolean, onlyHasLollipop: Boolean) {
            SwanAppInitHelper.initModules(c, isDelayInit, onlyHasLollipop)
        }

        fun initCallback(swanCallback : SwanCallback){
            this.swanCallback = swanCallback
        }

        fun getCallback() : SwanCallback?{
            return swanCallback
        }

        fun initSoDownload() {
            // The silent download is wrapped in a Runnable and handed to postOnUi with 3000 rather
            // than being called directly, so it does not run inside this method call.
            SwanAppUtils.postOnUi(Runnable {
                SailorSoDownloadConfig.downloadSoSilent()
            }, 3000);
        }

        fun launch(scheme: String) {
            SwanAppLaunchHelper.launch(scheme)
        }

        fun setDebugInspect(isChecked : Boolean){
            SwanAppDebugUtil.setSwanAppDebugInspect(isChecked)
        }
        fun isDebugInspect() : Boolean{
            return SwanAppDebugUtil.isSwanAppDebugInspect()
        }
    }
}
