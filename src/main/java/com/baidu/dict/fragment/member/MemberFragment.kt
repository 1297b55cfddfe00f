/*
 * Shows a web page in a WebView inside a fragment and switches between a loading spinner, the page
 * and a retry error view. initData builds the error view, sets up the WebView and its client, and
 * then loads the view model's URL. The client's page-finished and error callbacks pick which of
 * the three states shows, and pageError keeps the error view up after a failed load. One
 * JavaScript bridge is created, its script and "login" handler are installed again after each
 * finished page, and it tells the page when the fragment leaves or returns to the foreground.
 */
package com.baidu.dict.fragment.member

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import com.baidu.dict.R
import com.baidu.dict.activity.WebDetailActivity
import com.baidu.dict.databinding.FragmentMemberBinding
import com.baidu.dict.network.HttpManager
import com.baidu.dict.utils.WebViewJavascriptBridge
import com.baidu.dict.utils.router.RouterUtils
import com.baidu.dict.viewcomponent.load.LoadErrorViewComponent
import com.baidu.dict.viewcomponent.load.LoadViewModel
import com.baidu.kc.conf.AppConfig
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.login.SofireWrapper
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.StatisticsModule
import com.baidu.rp.lib.base.BaseAACFragment
import com.baidu.rp.lib.util.NetUtil
import org.json.JSONException
import org.json.JSONObject

class MemberFragment : BaseAACFragment<FragmentMemberBinding, MemberViewModel>() {

    private var bridge: WebViewJavascriptBridge? = null
    /**
     * Set to true by onReceivedError and cleared each time loadUrl starts a load, so a page that
     * finishes after an error does not hide the error view in showNormal.
     */
    private var pageError = false
    private lateinit var errorViewModel: LoadViewModel
    private lateinit var errorViewComponent: LoadErrorViewComponent
    private var soFireWrapper: SofireWrapper? = null
    /**
     * Becomes false at the first onPause, so the first onResume after creation sends no status and
     * only resumes that follow a pause send 0 to the page.
     */
    private var isFirstForeground = true

    override fun addLoggerParamsBeforeCreate(logger: Logger) {
        super.addLoggerParamsBeforeCreate(logger)
        // Tags this fragment's logger with the VIP statistics module before creation.
        logger.setModule(StatisticsModule.VIP).withPv()
    }

    override fun initViewObservable() {
        // This reloads whatever page the WebView is on, without a network check, unlike the retry
        // path, which goes through loadUrl and the view model's URL.
        viewModel.uc.reloadEvent.observe(this, Observer<Any> {
            binding.webView.reload()
        })
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_member
    }

    override fun initVariableId(): Int {
        return 19
    }

    override fun initData() {
        initErrorViewComponent()
        initWebView()
        loadUrl()
    }

    override fun onResume() {
        super.onResume()
        if (!isFirstForeground) {
            changePageStatus(0)
        }
    }

    override fun onPause() {
        super.onPause()
        isFirstForeground = false
        changePageStatus(1)
    }

    /**
     * Returns true when a load was started, or false when the network is unavailable and the error
     * view is shown instead.
     */
    private fun loadUrl(): Boolean {
        if (NetUtil.isNetworkAvailable()) {
            errorViewModel.setShow(false)
            // Cookies are set up for the same URL before the WebView is asked to load it.
            HttpManager.initCookies(viewModel.getUrl(), context)
            binding.webView.loadUrl(viewModel.getUrl())
            // The WebView stays hidden until onPageFinished calls showNormal.
            showLoading()
            pageError = false
            return true
        } else {
            showError()
            return false
        }
    }

    private fun showLoading() {
        binding.webView.visibility = View.GONE
        binding.loading.visibility = View.VISIBLE
        errorViewModel.setShow(false)

    }

    private fun showError() {
        errorViewModel.setShow(true)
        binding.loading.visibility = View.GONE
        binding.webView.visibility = View.GONE
    }

    private fun showNormal() {
        binding.loading.visibility = View.GONE
        binding.webView.visibility = View.VISIBLE
        // After a failed load, onPageFinished still calls this, so the error view stays visible
        // even though the WebView is shown again.
        if (!pageError) {
            errorViewModel.setShow(false)
        }
    }

    private fun initErrorViewComponent() {
        errorViewComponent = LoadErrorViewComponent(ViewComponentContext(this))
        // The error view is attached into webViewLayout, so it shares that container with the
        // WebView.
        errorViewComponent.createView(layoutInflater, binding.webViewLayout as ViewGroup, true)
        errorViewModel = LoadViewModel()
        errorViewModel.setShow(false)
        // Tapping retry runs the whole loadUrl path again, including the network check; the
        // observer is tied to the view's lifecycle.
        errorViewModel.clickEvent.observe(viewLifecycleOwner, Observer<Void> {
            loadUrl()
        })
        errorViewComponent.bindModel(errorViewModel)
    }

    private fun initWebView() {

        //隐藏无障碍接口
        binding.webView.removeJavascriptInterface("accessibility")
        binding.webView.removeJavascriptInterface("accessibilityTraversal")

        // Remote debugging of web contents follows AppConfig.isDebug and applies to every WebView
        // in the process.
        WebView.setWebContentsDebuggingEnabled(AppConfig.isDebug)
        binding.webView.isVerticalScrollBarEnabled = false
        binding.webView.isHorizontalScrollBarEnabled = false

        initJSBridge(binding.webView)
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        // With no context, no wrapper exists and onPageStarted skips setUrl.
        soFireWrapper = context?.let { SofireWrapper.registerWebView(it, binding.webView) }

        binding.webView.webViewClient = object : WebViewClient() {

            // URLs for which URLUtil.isNetworkUrl is true, or that start with "ftp", are loaded in
            // this WebView. Any other scheme goes to RouterUtils.router with the activity, and
            // true is returned whether or not it was routed. For example, a custom-scheme link
            // that the router cannot handle is simply dropped.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (view == null || url == null) {
                    return true
                }
                if (URLUtil.isNetworkUrl(url) || url.startsWith("ftp")) {
                    view.loadUrl(url)
                    return false
                } else {
                    activity?.let {
                        if (RouterUtils.router(it, url)) { // app内协议
                            return true
                        }
                    }
                }
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                url?.let {
                    soFireWrapper?.setUrl(url)
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The bridge object is kept from the first call, but its script and login handler
                // are set up again for each finished page.
                view?.let {
                    initJSBridge(view)
                }
                showNormal()
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // 证书有误时不继续加载
                handler?.cancel()
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                // The flag is set before showError so that a later onPageFinished leaves the error
                // view in place.
                pageError = true
                showError()
            }
        }
    }

    /**
     * Called from initWebView and again from every onPageFinished. The bridge is only built with
     * the first WebView it is given.
     */
    private fun initJSBridge(webView: WebView) {
        if (bridge == null) {
            bridge = WebViewJavascriptBridge(context, webView)
        }
        bridge?.let {
            it.loadJs()
            // js主动调native
            it.registerHandler("login", JSHandler("login"))
        }
    }

    // 通知页面当前显示状态：0 回到前台，1 进入后台
    private fun changePageStatus(status: Int) {
        // Sends {"status": 0 or 1}. Before initWebView has run the bridge is null and nothing is
        // sent; a JSONException is only printed.
        try {
            bridge?.callHandler("jsPageShowStatus", JSONObject().put("status", status))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private inner class JSHandler(private var handleName: String) : WebViewJavascriptBridge.WVJBHandler {

        override fun handle(data: String, jsCallback: WebViewJavascriptBridge.WVJBResponseCallback) {
            // Only the login handler acts, and only for the app's own pages (not one a link led to).
            // The JS payload is ignored and the callback is passed to the view model.
            if (!WebDetailActivity.isAppPage(binding.webView.url)) return
            if ("login" == handleName) {
                viewModel.login(jsCallback)
            }
        }
    }

    override fun supportTintStatusBar(): Boolean {
        return false
    }

    companion object {

        /**
         * Takes no arguments; the URL that is loaded is read from the view model.
         */
        @JvmStatic
        fun newInstance(): MemberFragment {
            return MemberFragment()
        }

    }
}
