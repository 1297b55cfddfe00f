/*
 * Hosts a web page, whose URL comes from the view model, inside a WebView and switches between a
 * loading spinner, the page and a retryable error component. loadWebPage checks the network, syncs
 * cookies and starts the load. ToolsWebViewClient then calls showContent when the page finishes,
 * or sets hasLoadError and calls showError when it fails. A JavaScript bridge is set up in
 * initWebView and again after every finished page, and its "login" handler passes callbacks to the
 * view model. Pause and later resumes are reported to the page through "jsPageShowStatus", and
 * refreshEvent from the view model reloads the page.
 */
package com.baidu.dict.fragment.tools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import com.baidu.dict.R
import com.baidu.dict.activity.WebDetailActivity
import com.baidu.dict.activity.main.tab.MainTabViewModel
import com.baidu.dict.databinding.FragmentToolsBinding
import com.baidu.dict.network.HttpManager
import com.baidu.dict.utils.WebViewJavascriptBridge
import com.baidu.dict.viewcomponent.load.LoadViewComponent
import com.baidu.dict.viewcomponent.load.LoadViewModel
import com.baidu.kc.conf.AppConfig
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.login.SofireWrapper
import com.baidu.kc.statistics.StatisticsLogger
import com.baidu.kc.statistics.StatisticsModule
import com.baidu.rp.lib.base.BaseAACFragment
import com.baidu.rp.lib.util.NetUtil
import org.json.JSONException
import org.json.JSONObject

class ToolsFragment : BaseAACFragment<FragmentToolsBinding, ToolsViewModel>() {

    /**
     * Created once and then reused, so every later initJSBridge call works on the first instance.
     */
    private var bridge: WebViewJavascriptBridge? = null

    var webHelper: SofireWrapper? = null

    /**
     * Set by ToolsWebViewClient.onReceivedError and cleared by each loadWebPage; while it is true,
     * showContent leaves the error component visible.
     */
    var hasLoadError = false

    private lateinit var errorViewComponent: LoadViewComponent
    private lateinit var errorViewModel: LoadViewModel
    /**
     * Becomes false at the first onPause, so the first onResume sends no status while the page is
     * still loading.
     */
    private var isFirstForeground = true

    companion object {
        @JvmStatic
        fun newInstance(): ToolsFragment {
            return ToolsFragment()
        }
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_tools
    }

    override fun initVariableId(): Int {
        return 19
    }

    override fun supportTintStatusBar(): Boolean {
        return false
    }

    override fun addLoggerParamsBeforeCreate(logger: StatisticsLogger) {
        super.addLoggerParamsBeforeCreate(logger)
        logger.setModule(StatisticsModule.VIP).commit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.apply {
            val mainTabViewModel = ViewModelProvider(this).get(MainTabViewModel::class.java)
            // The activity-scoped MainTabViewModel receives this fragment's view model as a
            // tab-selected listener.
            mainTabViewModel.addTabSelectedListener(viewModel)
        }
    }

    override fun initViewObservable() {
        viewModel.uc.refreshEvent().observe(this, {
            reloadPage()
        })
    }

    private fun reloadPage() {
        // Reloads the page now in the WebView, not viewModel.url; unlike loadWebPage it neither
        // checks the network nor clears hasLoadError.
        showLoading()
        binding.webView.scrollTo(0, 0)
        binding.webView.reload()
    }

    override fun initData() {
        // Order matters: loadWebPage and showLoading use the lateinit errorViewModel, so the error
        // component must exist first.
        initErrorComponent()
        initWebView()
        loadWebPage()
    }

    override fun onResume() {
        super.onResume()
        if (!isFirstForeground) {
            // 0 tells the page it is visible again; onPause sends 1.
            changePageStatus(0)
        }
    }

    override fun onPause() {
        super.onPause()
        isFirstForeground = false
        changePageStatus(1)
    }

    /**
     * Returns true only when a load was started; the error component's retry click ignores the
     * result.
     */
    private fun loadWebPage(): Boolean {
        if (NetUtil.isNetworkAvailable()) {
            errorViewModel.setShow(false)
            // Cookies are synced before loadUrl so the first request already carries them.
            HttpManager.syncCookie(viewModel.url, context)
            binding.webView.loadUrl(viewModel.url)
            showLoading()
            // Cleared here so that a successful retry lets showContent hide the error component.
            hasLoadError = false
            return true
        } else {
            showError()
            return false
        }
    }

    private fun showLoading() {
        // The WebView stays hidden until ToolsWebViewClient.onPageFinished calls showContent.
        binding.webView.visibility = View.GONE
        binding.loading.visibility = View.VISIBLE
        errorViewModel.setShow(false)
    }

    internal fun showError() {
        errorViewModel.setShow(true)
        binding.loading.visibility = View.GONE
        binding.webView.visibility = View.GONE
    }

    internal fun showContent() {
        binding.loading.visibility = View.GONE
        binding.webView.visibility = View.VISIBLE
        // 没有加载失败时才隐藏 errorComponent
        if (!hasLoadError) {
            errorViewModel.setShow(false)
        }
    }

    private fun initErrorComponent() {
        errorViewComponent = LoadViewComponent(ViewComponentContext(this))
        errorViewComponent.inflate(layoutInflater, binding.webViewLayout as ViewGroup?, true)
        errorViewModel = LoadViewModel()
        errorViewModel.setShow(false)
        // Each tap on the error view retries through loadWebPage, which shows the error again if
        // there is still no network.
        errorViewModel.clickEvent.observe(viewLifecycleOwner, { loadWebPage() })
        errorViewComponent.bindModel(errorViewModel)
    }


    private fun initWebView() {
        binding.webView.removeJavascriptInterface("accessibility")
        binding.webView.removeJavascriptInterface("accessibilityTraversal")
        // This setting is static and affects every WebView in the process, not only this one.
        WebView.setWebContentsDebuggingEnabled(AppConfig.DEBUG)
        binding.webView.isVerticalScrollBarEnabled = false
        binding.webView.isHorizontalScrollBarEnabled = false
        initJSBridge(binding.webView)
        // Compatibility mode lets an HTTPS page load some HTTP subresources, such as images.
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // Stays null without a context; ToolsWebViewClient.onPageStarted hands each new URL to it.
        webHelper = context?.let { SofireWrapper.registerWebView(it, binding.webView) }
        binding.webView.setWebViewClient(ToolsWebViewClient(this))
    }

    internal fun initJSBridge(webView: WebView?) {
        // Runs from initWebView and after every finished page, so loadJs and the handler
        // registration repeat on each load. Any later webView argument is ignored once the bridge
        // exists.
        if (bridge == null) {
            bridge = WebViewJavascriptBridge(context, webView)
        }
        bridge?.apply {
            loadJs()
            // 注册login方法
            registerHandler("login", LoginHandler("login"))
        }
    }


    private fun changePageStatus(status: Int) {
        try {
            bridge?.apply {
                // Sends {"status": 0} or {"status": 1}; before initWebView has run, bridge is null
                // and nothing is sent.
                callHandler("jsPageShowStatus", JSONObject().put("status", status))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    private inner class LoginHandler internal constructor(private val handleName: String) :
        WebViewJavascriptBridge.BridgeHandler {
        override fun handle(data: String, jsCallback: WebViewJavascriptBridge.BridgeCallback) {
            // The payload in data is ignored; only the callback goes to the view model, and only
            // for the app's own pages (not one a link led to).
            if (!WebDetailActivity.isAppPage(binding.webView.url)) return
            // The handler is only registered under "login", so this check passes for every
            // instance created here.
            if ("login" == handleName) {
                viewModel.login(jsCallback)
            }
        }
    }


    override fun onDestroyView() {
        // Nothing is released here; bridge and webHelper are kept.
        super.onDestroyView()
    }

}
