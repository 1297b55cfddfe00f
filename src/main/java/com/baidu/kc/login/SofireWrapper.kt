/*
 * Bridges a WebView page to the FH SDK: building the wrapper registers it as the page's Xsw
 * object, and each wgz call packs the page's string with the stored url, app id and account uid
 * into JSON for FH.gzfi, returning its answer. Until setUrl runs, url is null, so JSONObject.put
 * drops the url key.
 */
package com.baidu.kc.login

import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebView

import com.baidu.kc.conf.AppConfig
import com.baidu.sofire.ac.FH

import org.json.JSONObject

class SofireWrapper(val context: Context, val webview: WebView) {
    private var url: String? = null

    init {
        // Exposes wgz() to page scripts as "Xsw"
        webview.addJavascriptInterface(this, "Xsw")
    }

    fun setUrl(url: String) {
        this.url = url
    }

    @JavascriptInterface
    fun wgz(jsonFromJs: String): String {
        return syncGetSdkZid(jsonFromJs)
    }

    private fun syncGetSdkZid(jsonFromJs: String): String {
        return try {
            val obj = JSONObject()
            obj.put("js", jsonFromJs)
            obj.put("url", url)
            obj.put("c", wrapperGetCuid())
            obj.put("a", wrapperGetUid())
            FH.gzfi(context, "", 2030, obj.toString())
        } catch (e: Throwable) {
            e.printStackTrace()
            ""
        }
    }

    private fun wrapperGetCuid(): String {
        return AppConfig.appId
    }

    private fun wrapperGetUid(): String {
        return AccountManager.getInstance().uId
    }

    companion object {

        @JvmStatic
        fun init(context: Context, delaySeconds: Int = 0, appKey: String = "", secKey: String = "") {
            // Zero or negative delays initialise at once.
            if (delaySeconds <= 0) {
                FH.init(context, appKey, secKey, 1)
            } else {
                FH.initDelay(context, delaySeconds, appKey, secKey, 1)
            }
        }

        @JvmStatic
        fun registerWebView(context: Context, webview: WebView): SofireWrapper {
            return SofireWrapper(context, webview)
        }
    }
}
