/*
 * Shows a course web page in a WebView and switches between a loading view, an error view and the
 * page itself as loads start, finish or fail. initData builds the error view, sets up the WebView
 * and its client, then loads the view model's URL. The error view's retry click and the view
 * model's reload event both load the page again. After each finished page, a JavaScript bridge is
 * set up again; its only handler is login, and it answers only app pages. onResume and onPause
 * tell the page whether it is visible through the bridge, and use a weakly held handler with
 * one-second delayed messages to show or hide a floating button.
 */
package com.baidu.dict.fragment.course.web

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Message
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
import com.baidu.dict.databinding.FragmentWebCourseBinding
import com.baidu.dict.network.HttpManager
import com.baidu.dict.utils.WebViewJavascriptBridge
import com.baidu.dict.utils.router.RouterUtils
import com.baidu.dict.viewcomponent.act.courseLean.CourseLeanFloatButtonComponent
import com.baidu.dict.viewcomponent.load.LoadErrorViewComponent
import com.baidu.dict.viewcomponent.load.LoadViewModel
import com.baidu.kc.conf.AppConfig
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.login.SofireWrapper
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.StatisticsModule
import com.baidu.rp.lib.base.BaseAACFragment
import com.baidu.rp.lib.util.NetUtil
import java.lang.ref.WeakReference
import org.json.JSONException
import org.json.JSONObject

class WebCourseFragment : BaseAACFragment<FragmentWebCourseBinding, WebCourseViewModel>() {

    /**
     * The handler holds the fragment only through a WeakReference, so queued messages do not keep
     * it alive, and onDestroy removes both message kinds.
     */
    private val lifecycleHandler: MyHandler = MyHandler(this)

    private var bridge: WebViewJavascriptBridge? = null

    private var soFireWrapper: SofireWrapper? = null

    private lateinit var errorViewModel: LoadViewModel
    private lateinit var errorViewComponent: LoadErrorViewComponent
    private var leanFloatBtn: CourseLeanFloatButtonComponent? = null
    /**
     * Set by onReceivedError and cleared by loadUrl. showNormal reads it, so the onPageFinished
     * that follows a failed load does not hide the error view.
     */
    private var pageError = false
    /**
     * Becomes false on the first onPause, so onResume sends visibility status 0 only when
     * returning, never on the first appearance.
     */
    private var isFirstForeground = true

    companion object {
        @JvmStatic
        fun newInstance(): WebCourseFragment {
            return WebCourseFragment()
        }

        const val MSG_RESUME = 0
        const val MSG_PAUSE = 1

        /**
         * The no-argument Handler constructor binds to the looper of the thread that builds the
         * fragment, since the handler is created as a field initializer.
         */
        private class MyHandler(fragment: WebCourseFragment) : Handler() {
            private val fgWrf: WeakReference<WebCourseFragment> = WeakReference(fragment)

            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                val fragment = fgWrf.get()
                if (fragment != null) {
                    when (msg.what) {
                        MSG_RESUME -> {
                            // The button appears only while the shared isStartTask flag is set.
                            // The component is created once and reused on later resumes.
                            if (CourseLeanFloatButtonComponent.isStartTask) {
                                if (fragment.leanFloatBtn == null) {
                                    fragment.leanFloatBtn = CourseLeanFloatButtonComponent(fragment)
                                }
                                fragment.leanFloatBtn?.show()
                            }
                        }
                        MSG_PAUSE -> {
                            // Clearing the shared flag means later resumes show nothing until
                            // other code sets it again.
                            CourseLeanFloatButtonComponent.isStartTask = false
                            fragment.leanFloatBtn?.hide()
                        }
                    }
                }
            }
        }
    }

    override fun addLoggerParamsBeforeCreate(logger: Logger) {
        super.addLoggerParamsBeforeCreate(logger)
        logger.setModule(StatisticsModule.COURSE_H5).withPv()
    }

    override fun initVariableId(): Int {
        return 19
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_web_course
    }

    override fun initViewObservable() {
        // Reloads the WebView directly, so unlike loadUrl it skips the network check, the cookie
        // setup and the loading view.
        viewModel.uc.reloadEvent.observe(this, androidx.lifecycle.Observer<Any> { binding.webView.reload() })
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
        // Dropping pending messages leaves exactly one MSG_RESUME queued. A MSG_PAUSE from a pause
        // less than a second earlier is discarded, so a quick pause and resume does not hide the
        // button.
        if (lifecycleHandler.hasMessages(MSG_PAUSE)) {
            lifecycleHandler.removeMessages(MSG_PAUSE)
        }
        if (lifecycleHandler.hasMessages(MSG_RESUME)) {
            lifecycleHandler.removeMessages(MSG_RESUME)
        }
        lifecycleHandler.sendEmptyMessageDelayed(MSG_RESUME, 1000)
    }

    override fun onPause() {
        super.onPause()
        isFirstForeground = false
        changePageStatus(1)
        // If the resume message is still pending, the hide is delayed too. Example: a pause 0.5 s
        // after resume posts MSG_PAUSE for about 1.5 s, and MSG_RESUME still fires at 1 s. A pause
        // later than 1 s hides the button at once.
        if (lifecycleHandler.hasMessages(MSG_RESUME)) {
            lifecycleHandler.sendEmptyMessageDelayed(MSG_PAUSE, 1000)
        } else {
            CourseLeanFloatButtonComponent.isStartTask = false
            leanFloatBtn?.hide()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (lifecycleHandler.hasMessages(MSG_PAUSE)) {
            lifecycleHandler.removeMessages(MSG_PAUSE)
        }
        if (lifecycleHandler.hasMessages(MSG_RESUME)) {
            lifecycleHandler.removeMessages(MSG_RESUME)
        }
    }

    /**
     * Returns false and shows the error view when offline. Otherwise it sets cookies for the URL
     * before the WebView requests it, shows the loading view and returns true.
     */
    fun loadUrl(): Boolean {
        if (NetUtil.isNetworkAvailable()) {
            errorViewModel.setShow(false)
            HttpManager.initCookies(viewModel.getUrl(), context)
            binding.webView.loadUrl(viewModel.getUrl())
            showLoading()
            // Reset after the load call; a failure in this load sets it again through
            // onReceivedError.
            pageError = false
        } else {
            showError()
            return false
        }
        return true
    }

    // 展示加载页
    private fun showLoading() {
        binding.webView.visibility = View.GONE
        binding.loading.visibility = View.VISIBLE
        errorViewModel.setShow(false)
    }

    // 展示错误页
    fun showError() {
        errorViewModel.setShow(true)
        binding.loading.visibility = View.GONE
        binding.webView.visibility = View.GONE
    }

    // 展示正常的页面
    fun showNormal() {
        binding.loading.visibility = View.GONE
        binding.webView.visibility = View.VISIBLE
        // The error view stays visible when the load failed, because onPageFinished calls this
        // even after an error.
        if (!pageError) {
            errorViewModel.setShow(false)
        }
    }

    private fun initErrorViewComponent() {
        errorViewComponent = LoadErrorViewComponent(ViewComponentContext(this))
        errorViewComponent.createView(layoutInflater, binding.webViewLayout, true)
        errorViewModel = LoadViewModel()
        errorViewModel.setShow(false)
        // Retrying goes through loadUrl, so the network is checked again before reloading.
        errorViewModel.clickEvent.observe(viewLifecycleOwner, Observer {
            loadUrl()
        })
        errorViewComponent.bindModel(errorViewModel)
    }

    private fun initWebView() {
        //移除js2接口
        binding.webView.removeJavascriptInterface("accessibility")
        binding.webView.removeJavascriptInterface("accessibilityTraversal")
        // Remote debugging of web contents is turned on only in debug builds.
        WebView.setWebContentsDebuggingEnabled(AppConfig.isDebug)
        binding.webView.isVerticalScrollBarEnabled = false
        binding.webView.isHorizontalScrollBarEnabled = false
        //启用js桥接
        initJSBridge(binding.webView)

        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            //若存在部分可见的Http Url，则仍然允许Http Url访问，其它Http Url将不可见

        soFireWrapper = context?.let { SofireWrapper.registerWebView(it, binding.webView) }

        binding.webView.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                view?.let {
                    url?.let {
                        // http, https and ftp URLs are loaded in this WebView. Any other scheme
                        // goes to RouterUtils with the host activity. Returning true in every
                        // other branch, including a null view or url, keeps the WebView from
                        // loading it.
                        return if (URLUtil.isNetworkUrl(url) || url.startsWith("ftp")) {
                            view.loadUrl(url)
                            false
                        } else {
                            activity?.run {
                                if (RouterUtils.router(this, url)) {
                                    return true
                                }
                            }
                            true
                        }
                    }
                }
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                url?.let {
                    soFireWrapper?.setUrl(it)
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                view?.let {
                    // Runs for every finished page, including reloads and navigations. The bridge
                    // object is reused, but its script is loaded and the login handler registered
                    // again each time.
                    initJSBridge(view)
                }
                showNormal()
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // Any SSL error cancels the request, so pages with certificate errors are never
                // shown.
                handler?.cancel()
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                // Must be set before showError so the following showNormal keeps the error view
                // up.
                pageError = true
                showError()
            }
        }
    }

    fun initJSBridge(webView: WebView) {
        // The bridge is created only on the first call; later calls reuse it with the WebView it
        // was built with.
        if (bridge == null)
            bridge = WebViewJavascriptBridge(context, webView)

        if (bridge == null) {
            return
        }

        bridge!!.loadJs()
        bridge!!.registerHandler("login", JSHandler("login"));

    }

    private inner class JSHandler(private val handleName: String) : WebViewJavascriptBridge.WVJBHandler {
        override fun handle(data: String, jsCallback: WebViewJavascriptBridge.WVJBResponseCallback) {
            // Only "login" is registered, so this is the only name that reaches the view model;
            // only the app's own pages get it, not one a link led to.
            if (!WebDetailActivity.isAppPage(binding.webView.url)) return
            if ("login" == handleName) {
                viewModel.login(jsCallback)
            }
        }
    }

    private fun changePageStatus(status: Int) {
        // 页面状态 0=重新显示在前台时调用: webview出现在前台时调用
        //页面状态 1=隐藏：切换后台和打开新的页面时调用
        try {
            // Sends {"status": n} to the page's jsPageShowStatus handler. It does nothing before
            // the bridge exists, for example on a pause before any page has finished loading.
            bridge?.callHandler("jsPageShowStatus", JSONObject().put("status", status))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun supportTintStatusBar(): Boolean {
        return false
    }
}
