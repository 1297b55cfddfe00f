/*
 * Shows a dictation preparation screen. It reads grade, book, edition and sid from its arguments
 * and checks that an account session exists. It then asks the view model to load words and draws
 * them as a tappable grid of word cells. With no session, the error view is replaced by a login
 * prompt, and a successful login repeats the loading steps. View-model events drive tab colours,
 * expanding and collapsing the grid, hiding the tip, dimming setting rows and a delayed fade-out
 * before finishing.
 */
package com.baidu.dict.activity.dictation.ready

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.baidu.dict.R
import com.baidu.dict.activity.dictation.TianZiGeTextView
import com.baidu.dict.databinding.FragmentDictationReadyBinding
import com.baidu.dict.network.HttpManager
import com.baidu.dict.utils.PassportSDKManager
import com.baidu.dict.utils.router.RouterUtils
import com.baidu.dict.utils.router.SchemeUtils
import com.baidu.dict.viewcomponent.load.LoadErrorViewComponent
import com.baidu.dict.viewcomponent.load.LoadViewModel
import com.baidu.kc.framework.base.BaseFragment
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.Statistics
import com.baidu.kc.statistics.StatisticsModule
import com.baidu.kc.tools.utils.StatusBarUtil
import com.baidu.sapi2.SapiAccountManager

class DictationReadyFragment : BaseFragment<FragmentDictationReadyBinding, DictationReadyViewModel>() {
    /**
     * -1 means "not supplied": initParam finishes the activity while either value is negative.
     * These keep -1 only when arguments is null, because Bundle.getInt returns 0 for an absent
     * key.
     */
    private var grade = -1
    private var book = -1
    private var edition: String? = null
    private var sid: String? = null

    /**
     * setTab compares against this value to skip recolouring when the same tab is chosen again,
     * unless a forced refresh is requested.
     */
    private var currentTab = TAB_ALL
    /**
     * Set to true only by checkLoginState when the login prompt is installed; afterStatusBarInit
     * reads it to switch the status bar to light mode.
     */
    private var loginViewVisible = false

    override fun addLoggerParamsBeforeCreate(logger: Logger) {
        super.addLoggerParamsBeforeCreate(logger)
        logger.setModule(StatisticsModule.PREPARE_DICTATION)
    }

    override fun supportTintStatusBar(): Boolean {
        return true
    }

    override fun afterStatusBarInit() {
        if (loginViewVisible) {
            activity?.let { StatusBarUtil.setLightMode(it) }
        }
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_dictation_ready
    }

    override fun initVariableId(): Int {
        return 19
    }

    override fun initParam() {
        arguments?.let {
            grade = it.getInt("grade")
            book = it.getInt("book")
            edition = it.getString("edition")
            sid = it.getString("sid")
        }

        // Blank strings are rejected here as well as null ones. finish() does not end this method,
        // so later lifecycle calls still guard edition and sid themselves.
        if (grade < 0 || book < 0 || edition.isNullOrBlank() || sid.isNullOrBlank()) {
            activity?.finish()
        }
    }

    override fun initData() {
        // Returning here keeps the !! conversions below from throwing when initParam found missing
        // arguments.
        if (edition == null || sid == null) {
            return
        }
        // When no session exists, checkLoginState has already shown the login prompt, and loading
        // is deferred to its loginSuccess callback.
        if (!checkLoginState()) {
            return
        }

        showLoadingView()
        initView()

        // The result comes back through wordsDataEvent, which initViewObservable routes to
        // setData, which then picks the content, empty or error view.
        viewModel.loadData(grade, book, edition!!, sid!!)

        Statistics.logPv(this)
    }

    override fun initViewObservable() {
        viewModel.uc.tabChangeEvent.observe(this, {
            setTab(it)
        })

        viewModel.uc.showMoreBtnClickEvent.observe(this, {
            openWordsUp(it)
        })

        viewModel.uc.tipBtnClickEvent.observe(this, {
            hideTipView()
        })

        viewModel.uc.wordsDataEvent.observe(this, {
            setData(it)
        })

        // The fade runs in two steps: window alpha drops to 0 after 500 ms, and viewModel.finish()
        // is called at 600 ms, so the window is already invisible when finishing starts.
        viewModel.uc.finishDelayEvent.observe(this, {
            // A finishing activity is skipped, so no delayed callbacks are posted for a screen
            // that is already closing.
            activity?.let { safeActivity ->
                if (!safeActivity.isFinishing) {
                    val alphaAnimationDelay = 500L
                    binding.root.postDelayed({
                        val window = safeActivity.window
                        val attr = window.attributes
                        attr.alpha = 0f
                        window.attributes = attr
                    }, alphaAnimationDelay)
                    binding.root.postDelayed({
                        viewModel.finish()
                    }, alphaAnimationDelay + 100L)
                }
            }
        })

        viewModel.uc.switchEnableEvent.observe(this, {
            changeSwitchItemEnable(it)
        })

        viewModel.uc.settingsLayoutEnableEvent.observe(this, {
            changeSettingsItemEnable(it)
        })

        // Forced so that the tab colours are recomputed from switchData even when the selected tab
        // is unchanged.
        viewModel.uc.flushTabEvent.observe(this, {
            setTab(viewModel.currentTab, true)
        })
    }

    override fun onErrorViewClicked() {
        // 重试，重新load数据
        showLoadingView()
        // Reuses the stored arguments; this relies on initParam having set non-null edition and
        // sid.
        viewModel.loadData(grade, book, edition!!, sid!!)

        Statistics.logPv(this)
    }

    override fun onEmptyViewClicked() {
        // 重试，重新load数据
        showLoadingView()
        viewModel.loadData(grade, book, edition!!, sid!!)

        Statistics.logPv(this)
    }

    /**
     * A null event is ignored. SUCCESS with null or empty words shows the empty view; any other
     * error code shows the error view.
     */
    private fun setData(wordsData: DictationReadyViewModel.WordsData?) {
        wordsData?.let { data ->
            if (data.errorCode == HttpManager.ErrorCode.SUCCESS) {
                data.words.let { it ->
                    if (it.isNullOrEmpty()) {
                        showEmptyView()
                    } else {
                        binding.wordCountTv.text = viewModel.getWordsTotalNumber(it.size)
                        setWordsList(it)
                        showContentView()
                    }
                }
            } else {
                //加载数据失败显示错误文案
                showErrorView()
            }
        }
    }

    private fun initView() {
        setTab(TAB_ALL)
    }

    /**
     * Every tab is first reset to black. Term and idiom are reset to half-transparent black
     * (#80000000) while switchData is true. Then only the selected tab turns green. A value
     * matching no constant leaves all tabs in the reset state.
     */
    private fun setTab(currentTab: Int, isForceFlush: Boolean = false) {
        if (currentTab == this.currentTab && !isForceFlush) {
            return
        }

        this.currentTab = currentTab
        binding.tabAllBtn.setTextColor(Color.parseColor("#000000"))
        binding.tabWordBtn.setTextColor(Color.parseColor("#000000"))
        binding.tabTermBtn.setTextColor(if (viewModel.switchData.get() != true) Color.parseColor("#000000") else Color.parseColor("#80000000"))
        binding.tabIdiomBtn.setTextColor(if (viewModel.switchData.get() != true) Color.parseColor("#000000") else Color.parseColor("#80000000"))

        when (currentTab) {
            TAB_ALL -> {
                binding.tabAllBtn.setTextColor(Color.parseColor("#25C67E"))
            }
            TAB_WORD -> {
                binding.tabWordBtn.setTextColor(Color.parseColor("#25C67E"))
            }
            TAB_TERM -> {
                binding.tabTermBtn.setTextColor(Color.parseColor("#25C67E"))
            }
            TAB_IDIOM -> {
                binding.tabIdiomBtn.setTextColor(Color.parseColor("#25C67E"))
            }
        }
    }

    /**
     * Each pair is (word, pinyin). The grid is cleared and rebuilt on every call, so repeated data
     * events never duplicate cells.
     */
    private fun setWordsList(words: Array<Pair<String, String>>) {
        binding.wordsLayout.removeAllViews()
        if (words.isNotEmpty()) {
            words.forEach {
                // 创建View并加入布局
                val word = LayoutInflater.from(context).inflate(
                    R.layout.layout_dictation_text_list_item_word_view,
                    binding.wordsLayout,
                    false
                ) as TianZiGeTextView
                binding.wordsLayout.addView(word)

                // 设置View
                word.setWord(it.first)
                word.setPinyin(it.second)
                word.updateView()

                // 设置水波纹点击效果
                val typedValue = TypedValue()
                // The theme's selectableItemBackground is resolved to a resource id and read as a
                // drawable. Each cell gets its own ripple drawable, and the TypedArray is recycled
                // once it has been read.
                context?.theme?.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
                val attrs = intArrayOf(android.R.attr.selectableItemBackground)
                val typedArray = context?.theme?.obtainStyledAttributes(typedValue.resourceId, attrs)
                val backgroundDrawable = typedArray?.getDrawable(0)
                typedArray?.recycle()
                backgroundDrawable?.let {
                    word.background = it
                }

                // 设置点击跳转字词页
                word.setOnClickListener { _ ->
                    context?.let { context ->
                        SchemeUtils.makeWordTermScheme(it.first, "click")?.let { scheme ->
                            RouterUtils.router(context, scheme)
                        }
                    }
                }
            }
        }

        // 设置布局展开/收起
        setFlexboxLayoutMaxLine(binding.wordsLayout, 3)
    }

    /**
     * The height is reset to WRAP_CONTENT so the next layout measures every row. After layout, the
     * cap is the first child's height plus its vertical margins, times maxLine. For example, a 60
     * px child with 8 px margins and maxLine 3 gives 228 px; a 300 px grid is clamped to 228 px
     * and the more button shows. This assumes every row is as tall as the first child.
     */
    private fun setFlexboxLayoutMaxLine(viewGroup: ViewGroup, maxLine: Int) {
        viewGroup.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        viewGroup.requestLayout()
        if (maxLine > 0) {
            viewGroup.post {
                viewGroup.getChildAt(0).let { child ->
                    val params = child.layoutParams as ViewGroup.MarginLayoutParams
                    (child.height + params.topMargin + params.bottomMargin) * maxLine
                }.let { lineHeight ->
                    if (viewGroup.height > lineHeight) {
                        viewGroup.layoutParams.height = lineHeight
                        viewGroup.requestLayout()
                        showWordsMore(true)
                    } else {
                        showWordsMore(false)
                    }
                }
            }
        } else {
            // maxLine 0 means expanded: the full height is kept and the button stays visible so
            // the grid can be collapsed again.
            showWordsMore(true)
        }

    }

    private fun showWordsMore(isShow: Boolean) {
        // The extra icon is visible only when the button is shown and isWordsOpened is exactly
        // false. A null value hides it.
        binding.wordsMoreIc.visibility = if (!isShow || viewModel.isWordsOpened.get() != false)
            View.GONE
        else
            View.VISIBLE
        binding.wordsMoreBtn.visibility = if (isShow) View.VISIBLE else View.GONE
        if (isShow) {
            // The arrow points up only when isWordsOpened is true; false or null shows the down
            // arrow.
            if (viewModel.isWordsOpened.get() == true) {
                binding.wordsMoreBtn.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.icon_dictation_ready_arrow_up,
                    0
                )
            } else {
                binding.wordsMoreBtn.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.icon_dictation_ready_arrow_down,
                    0
                )
            }
        }
    }

    private fun openWordsUp(isOpenWordsUp: Boolean) {
        // Expanding passes 0, meaning no cap; collapsing goes back to three rows.
        setFlexboxLayoutMaxLine(binding.wordsLayout, if (isOpenWordsUp) 0 else 3)
    }

    private fun hideTipView() {
        binding.tipLayout.visibility = View.GONE
    }

    /**
     * Returns true when a session exists. Otherwise it builds a login prompt from
     * LoadErrorViewComponent, installs it as the layout manager's error view, shows it and returns
     * false.
     */
    private fun checkLoginState(): Boolean {
        val sapiAccount = SapiAccountManager.getInstance()
        return if (sapiAccount.session == null) {
            val mContext = ViewComponentContext(this)

            val loadErrorViewComponent = LoadErrorViewComponent(mContext)
            val rootView = mLayoutManager.rootView as ViewGroup
            val errorView = loadErrorViewComponent.createView(layoutInflater, rootView, false)
            val errorViewModel = LoadViewModel()
            errorView.setBackgroundColor(Color.WHITE)
            errorViewModel.content = resources.getString(R.string.dictation_login)
            errorViewModel.icon = resources.getDrawable(R.drawable.ic_no_login, null)
            errorViewModel.btnTxt = resources.getString(R.string.login)

            // Each click creates a new PassportSDKManager. On loginSuccess it repeats initData's
            // steps, then shows the content view at once; setData later switches to the empty or
            // error view if the load does not succeed.
            errorViewModel.clickEvent.observe(this, {
                val sdk = PassportSDKManager(activity)
                sdk.setI(object : PassportSDKManager.StateChangeListener {
                    override fun loginSuccess() {
                        activity?.let { activity ->
                            StatusBarUtil.setDarkMode(activity)
                        }
                        showLoadingView()
                        initView()
                        viewModel.loadData(grade, book, edition!!, sid!!)
                        showContentView()
                    }
                })
                sdk.login("extra_login_with_username")
            })

            loadErrorViewComponent.bindModel(errorViewModel)
            mLayoutManager.setErrorView(errorView)
            showErrorView()
            loginViewVisible = true
            false
        } else {
            true
        }
    }

    private fun changeSwitchItemEnable(enable: Boolean) {
        // The write-online row is both dimmed and disabled, unlike the settings row below.
        binding.writeOnlineLayout.alpha = if (enable) 1f else 0.5f
        binding.writeOnlineLayout.isEnabled = enable
    }

    private fun changeSettingsItemEnable(enable: Boolean) {
        // Only the alpha changes here; enabled state is not touched.
        binding.settingLayout.alpha = if (enable) 1f else 0.5f
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Tab values are compared in setTab and can also arrive from tabChangeEvent and
         * viewModel.currentTab.
         */
        const val TAB_ALL = 0
        const val TAB_WORD = 1
        const val TAB_TERM = 2
        const val TAB_IDIOM = 3

        /**
         * The bundle is stored as is; a null bundle leaves grade and book at -1, so initParam
         * finishes the activity.
         */
        fun newInstance(parser: Bundle?): DictationReadyFragment {
            val fragment = DictationReadyFragment()
            fragment.arguments = parser
            return fragment
        }
    }
}
