/*
 * Connects WebView navigation and load events back to ToolsFragment. Network links stay in the
 * WebView and other schemes go to UrlRouter. A finished page reinstalls the bridge and shows
 * content, while load and SSL errors end in the error view.
 */
package com.baidu.dict.fragment.tools

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient
import com.baidu.dict.utils.router.UrlRouter

class ToolsWebViewClient(private val fragment: ToolsFragment) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (view == null || url == null) {
            // Returning true keeps the WebView from loading anything when the view or URL is
            // missing.
            return true
        }

        //可以直接加载的协议:http/https/ftp
        return if (URLUtil.isNetworkUrl(url) || url.startsWith("ftp")) {
            view.loadUrl(url)
            false
        } else {
            //其它协议交给路由处理
            fragment.activity?.let {
                UrlRouter.route(it, url)
            }
            true
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        url?.apply {
            fragment.webHelper?.setUrl(this)
        }

    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        view?.apply {
            fragment.initJSBridge(view)
        }
        fragment.showContent()
    }


    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // Cancelling makes any page with a certificate error fail to load.
        handler?.cancel()
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        // The flag is set before showError so that a later showContent from onPageFinished keeps
        // the error view visible.
        fragment.hasLoadError = true;
        fragment.showError()
    }
}
