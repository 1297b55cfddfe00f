/*
 * Wraps a WebView in a FrameLayout that also hosts optional loading and error views, and reports
 * page results through a status callback. getView must run first, since it creates the container
 * and WebView that other methods reach through nullable fields. A loadError flag, cleared at page
 * start and set by a main-frame error, decides at page finish whether success is reported.
 */
package com.baidu.searchbox.live.imp.lightbrowser

import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.baidu.searchbox.live.interfaces.browser.IBrowserView

class BrowserViewImpl : IBrowserView {

    private var mWebViewParent: FrameLayout? = null
    private var mWebView: WebView? = null
    private var mLoadingView: View? = null
    private var mErrorView: View? = null
    private var loadError = false

    override fun getView(context: Context): View {
        val webView = FrameLayout(context)
        mWebViewParent = webView
        val childWebView = WebView(context)
        mWebView = childWebView
        initWebView(childWebView)
        webView.addView(childWebView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        return webView
    }

    override fun loadUrl(url: String) {
        mLoadingView?.visibility = View.VISIBLE
        mWebView?.loadUrl(url)
    }

    /**
     * After this the null field turns every later WebView call into a no-op, while the container
     * and overlay views stay in place.
     */
    override fun onDestroy() {
        mWebView?.destroy()
        mWebView = null
    }

    override fun refresh() {
        mWebView?.reload()
    }

    override fun setDisallowInterceptTouchEvent(allow: Boolean) {
        mWebView?.requestDisallowInterceptTouchEvent(allow)
    }

    override fun setDynamicDispatcherEnabled(enabled: Boolean) {
    }

    /**
     * Must follow getView, or the view is stored but never attached; it starts hidden and is shown
     * only by a main-frame error.
     */
    override fun setErrorView(view: View) {
        this.mErrorView = view
        mWebViewParent?.addView(view)
        view.visibility = View.GONE
    }

    override fun setLoadingView(view: View) {
        this.mLoadingView = view
        mWebViewParent?.addView(view)
        view.visibility = View.GONE
    }

    /**
     * Replaces the WebView's client, so it must follow getView; a later call supersedes the
     * earlier callback.
     */
    override fun setOnBrowserStatusChangeCallBack(callback: IBrowserView.OnBrowserStatusChangeCallBack) {
        val closureCallback = callback
        mWebView?.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                loadError = false
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // Refuse pages whose certificate failed validation
                handler?.cancel()
            }

            // onHideLoading fires on every finish, while onLoadSuccess fires only when no
            // main-frame error was seen since onPageStarted.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                mLoadingView?.visibility = View.GONE
                if (!loadError) {
                    mErrorView?.visibility = View.GONE
                    mWebView?.visibility = View.VISIBLE
                    closureCallback.onLoadSuccess()
                }
                closureCallback.onHideLoading()
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // Errors from subresources such as images are ignored; a null request still counts
                // as a main-frame failure.
                if (request?.isForMainFrame == false) return
                mErrorView?.visibility = View.VISIBLE
                mWebView?.visibility = View.GONE
                loadError = true
                closureCallback.onLoadFailure()
            }
        }
    }

    private fun initWebView(webView: WebView) {
        val webViewSetting = webView.settings
        webViewSetting.javaScriptEnabled = true

    }

    /**
     * Always reports scrollable in either direction, whatever the page position.
     */
    override fun canScrollVertically(direction: Int): Boolean {
        return true
    }
}
