/*
 * Hosts the dictation list screen: a login gate, a two-tab pager (text list and glossary) and a
 * textbook picker panel backed by three option adapters. With no account session, only an error
 * view with a login button is shown, and the pager and picker are built after login succeeds. The
 * view model loads filter data, the fragment fills the adapters from it and from persisted
 * choices, and the submit event saves the picked grade, book and edition. The saved choice reaches
 * the text list page through a callback that this page registers with the fragment when it is
 * created.
 */
package com.baidu.dict.activity.dictation

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.baidu.dict.R
import com.baidu.dict.activity.dictation.glossary.DictationGlossaryFragment
import com.baidu.dict.activity.dictation.list.DictationTextListFragment
import com.baidu.dict.databinding.FragmentDictationListBinding
import com.baidu.dict.fragment.course.GradeModel
import com.baidu.dict.network.model.FiltersV3
import com.baidu.dict.network.model.TextbookFiltersV3
import com.baidu.dict.utils.PassportSDKManager
import com.baidu.dict.utils.Persist
import com.baidu.dict.utils.Persist.Keys.KEY_FILTER_BOOK_KEY
import com.baidu.dict.utils.Persist.Keys.KEY_FILTER_BOOK_KEY_ZH
import com.baidu.dict.utils.Persist.Keys.KEY_FILTER_GRADE_KEY
import com.baidu.dict.utils.Persist.Keys.KEY_FILTER_GRADE_KEY_ZH
import com.baidu.dict.utils.Persist.Keys.KEY_FILTER_VERSION_KEY
import com.baidu.dict.utils.Persist.Keys.KEY_FILTER_VERSION_KEY_ZH
import com.baidu.dict.viewcomponent.load.LoadErrorViewComponent
import com.baidu.dict.viewcomponent.load.LoadViewModel
import com.baidu.dict.widget.recyclerview.CatchLinearLayoutManager
import com.baidu.kc.framework.base.BaseFragment
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.Statistics
import com.baidu.kc.statistics.StatisticsModule
import com.baidu.kc.tools.utils.StatusBarUtil
import com.baidu.sapi2.SapiAccountManager
import com.google.android.material.tabs.TabLayoutMediator

class DictationListFragment : BaseFragment<FragmentDictationListBinding, DictationListViewModel>() {

    companion object {
        fun newInstance() = DictationListFragment()
    }

    /**
     * Tab titles; the array size also sets the pager's item count, and the mediator uses each
     * index as a tab's label.
     */
    private val tabs = arrayOf("课文", "生词本")
    private var mediator: TabLayoutMediator? = null
    private var loginViewVisible = false
    /**
     * Set only by the text list page through setSelectedCallback, so it stays null until that page
     * is created and every invoke is skipped before then.
     */
    private var selectedCallback: ((grade: Int, book: Int, version: String) -> Unit)? = null

    /**
     * One adapter feeds each picker column; their selected values are read back in onSelectedBook.
     */
    val gradeAdapter = DictationSelectBookAdapter()
    val bookAdapter = DictationSelectBookAdapter()
    val editionAdapter = DictationSelectBookAdapter()

    override fun initData() {
        // The pager and picker are built here only when a session exists; otherwise the login
        // success handler builds them.
        if (checkLoginState()){
            initView()
        }
    }

    /**
     * The close and submit events drive the picker panel; selectDataEvent carries the filter lists
     * that loadFiltersData fetches.
     */
    override fun initViewObservable() {
        viewModel.uc.selectDataEvent.observe(this, Observer {
            setSelectViewData(it)
        })
        viewModel.uc.closeBtnClickedEvent.observe(this, Observer {
            binding.selectBookLayout.visibility = View.GONE
        })

        viewModel.uc.submitBtnClickedEvent.observe(this, Observer {
            onSelectedBook()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching breaks the link between the TabLayout and ViewPager2 so the old view hierarchy
        // is not kept after the view is destroyed.
        mediator?.detach()
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_dictation_list
    }

    override fun initVariableId(): Int {
        return 19
    }

    override fun supportTintStatusBar(): Boolean {
        return true
    }

    override fun afterStatusBarInit() {
        // The flag is set only when the login prompt was shown, so light status bar mode applies
        // to that prompt.
        if (loginViewVisible) {
            activity?.let {
                StatusBarUtil.setLightMode(it)
            }
        }
    }

    private fun initView() {
        // The empty listener consumes taps on the panel so they do not reach the pager beneath it.
        binding.selectBookLayout.setOnClickListener {
            // 本方法用来拦截点击事件
        }
        // The value -1 is ViewPager2's default limit, so no extra pages are kept offscreen.
        binding.viewPager.offscreenPageLimit = -1
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {

            override fun getItemCount(): Int = tabs.size

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    // Only the text list page gets both callbacks: one to toggle the picker and
                    // one to register the callback that receives the chosen book.
                    0 -> DictationTextListFragment.newInstance().apply {
                        setCallback(showSelectViewCallback)
                        setSelectedCallback(setSelectedCallback)
                    }
                    // Positions other than 0 and 1 cannot occur while the item count is 2, but
                    // they fall back to the glossary page.
                    1 -> DictationGlossaryFragment.newInstance()
                    else -> DictationGlossaryFragment.newInstance()
                }
            }
        }
        mediator = TabLayoutMediator(
            binding.tabLayout, binding.viewPager, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.setText(tabs[position])
            })
        mediator?.attach()
        initSelectView()

        // Posting delays the load until the freshly built views have been attached.
        binding.root.post {
            viewModel.loadFiltersData()
        }
    }

    private fun initSelectView() {
        // With no context the picker lists are left without layout managers or adapters.
        context?.let {
            binding.gradesItemLayout.layoutManager = GridLayoutManager(it, 3)
            binding.gradesItemLayout.adapter = gradeAdapter

            binding.booksItemLayout.layoutManager = GridLayoutManager(it, 3)
            binding.booksItemLayout.adapter = bookAdapter

            binding.editionsItemLayout.layoutManager = CatchLinearLayoutManager(
                it
            ).setCatchLog("DictationListFragment")
            binding.editionsItemLayout.adapter = editionAdapter
        }
    }

    /**
     * Stores the callback passed in by the text list page so that later picks and resets reach it.
     */
    private val setSelectedCallback = { callback: (grade: Int, book: Int, version: String) -> Unit ->
        this.selectedCallback = callback
    }

    /**
     * Each call flips the panel, and a view event is logged only when the panel opens.
     */
    private val showSelectViewCallback: () -> Unit = {
        // 切换选择课本列表的显示
        if (binding.selectBookLayout.visibility == View.VISIBLE) {
            binding.selectBookLayout.visibility = View.GONE
        } else {
            binding.selectBookLayout.visibility = View.VISIBLE
            Statistics.logView(Logger().setModule(StatisticsModule.DICTATION_PICKER))
        }
    }

    private fun setSelectViewData(data: TextbookFiltersV3) {
        // The reset runs first, so the persisted values read on the next lines already reflect the
        // current grade.
        reSetSelectedFilter(data.grades)
        gradeAdapter.setData(data.grades, Persist.getInt(KEY_FILTER_GRADE_KEY),Persist.getString(KEY_FILTER_GRADE_KEY_ZH))
        gradeAdapter.notifyDataSetChanged()
        bookAdapter.setData(data.books, Persist.getInt(KEY_FILTER_BOOK_KEY),Persist.getString(KEY_FILTER_BOOK_KEY_ZH))
        bookAdapter.notifyDataSetChanged()
        editionAdapter.setEditionData(data.edition, Persist.getString(KEY_FILTER_VERSION_KEY),Persist.getString(KEY_FILTER_VERSION_KEY_ZH))
        editionAdapter.notifyDataSetChanged()

    }

    /**
     * 重新设置默认选项值
     *
     * 年级数据发生变化，且与上次本地存储年级数据不一致，则重置value为默认值
     *
     * @param dataList 最新的年级列表
     */
    private fun reSetSelectedFilter(dataList: List<FiltersV3>) {
        // For example, if the current grade is 3, the filter value is 3*2-1 = 5, and a stored 5
        // leaves everything unchanged.
        val rememberGrade = Persist.getInt(KEY_FILTER_GRADE_KEY)
        val grade = GradeModel.getGrade()
        val gradeFilterValue = (GradeModel.getGrade() * 2) - 1
        // A mismatch means the grade changed elsewhere, so the grade is rewritten and the book and
        // edition fall back to their key defaults.
        if (rememberGrade != gradeFilterValue) {
            Persist.set(KEY_FILTER_GRADE_KEY, gradeFilterValue)
            // The label is taken only when the grade falls in 1..size, as a 1-based index into the
            // list; otherwise the old label stays.
            if (grade <= dataList.size && grade > 0) {
                Persist.set(KEY_FILTER_GRADE_KEY_ZH, dataList[grade - 1].displayName)
            }
            // Each key is reset only when its default value has the type checked here; otherwise
            // its stored value is kept.
            if (KEY_FILTER_BOOK_KEY.defaultValue is Int) {
                Persist.set(KEY_FILTER_BOOK_KEY, (KEY_FILTER_BOOK_KEY.defaultValue as Int))
            }
            if (KEY_FILTER_BOOK_KEY_ZH.defaultValue is String) {
                Persist.set(KEY_FILTER_BOOK_KEY_ZH, (KEY_FILTER_BOOK_KEY_ZH.defaultValue as String))
            }
            if (KEY_FILTER_VERSION_KEY.defaultValue is Int) {
                Persist.set(KEY_FILTER_VERSION_KEY, (KEY_FILTER_VERSION_KEY.defaultValue as Int))
            }
            if (KEY_FILTER_VERSION_KEY_ZH.defaultValue is String) {
                Persist.set(KEY_FILTER_VERSION_KEY_ZH, (KEY_FILTER_VERSION_KEY_ZH.defaultValue as String))
            }
            // Notifies the text list page with the reset values, if that page has registered.
            selectedCallback?.invoke(gradeFilterValue, Persist.getInt(KEY_FILTER_BOOK_KEY), Persist.getString(
                KEY_FILTER_VERSION_KEY))
        }
    }

    private fun onSelectedBook() {
        val grade = gradeAdapter.getSelectValue()
        val book = bookAdapter.getSelectValue()
        val version = editionAdapter.getSelectStringValue()

        // If any column has no choice (grade or book at -1, or an empty edition), nothing is saved
        // and the panel stays open.
        if (grade > -1 && book > -1 && version.isNotEmpty()) {
            binding.selectBookLayout.visibility = View.GONE
            Persist.set(KEY_FILTER_GRADE_KEY, grade)
            // This inverts the reset formula: filter value 5 gives (5+1)/2 = 3, and an even value
            // like 6 also gives 3 through integer division.
            GradeModel.setGrade((grade + 1) / 2)
            Persist.set(KEY_FILTER_BOOK_KEY, book)
            Persist.set(KEY_FILTER_VERSION_KEY, version)
            // The display labels are stored alongside the values so that setSelectViewData can
            // restore both on the next load.
            Persist.set(KEY_FILTER_GRADE_KEY_ZH, gradeAdapter.getSelectKey())
            Persist.set(KEY_FILTER_BOOK_KEY_ZH, bookAdapter.getSelectKey())
            Persist.set(KEY_FILTER_VERSION_KEY_ZH, editionAdapter.getSelectStringKey())
            selectedCallback?.invoke(grade, book, version)
        }
    }

    private fun checkLoginState(): Boolean {
        val accountManager = SapiAccountManager.getInstance()
        // A null session means no login; the fragment then shows a white error view with a login
        // prompt instead of the content.
        if (accountManager.session == null) {
            val factory = LoadErrorViewComponent(ViewComponentContext(this))
            val errorView = factory.createView(
                layoutInflater,
                mLayoutManager.rootView as ViewGroup,
                false
            )
            val viewModel = LoadViewModel()
            errorView.setBackgroundColor(Color.WHITE)
            viewModel.content = resources.getString(R.string.dictation_login)
            viewModel.icon = resources.getDrawable(R.drawable.ic_no_login, null)
            viewModel.btnTxt = resources.getString(R.string.login)
            // Each tap on the prompt button starts a fresh login through a new manager with its
            // own listener.
            viewModel.clickEvent.observe(this, Observer<Void> {
                val passportSdkManager = PassportSDKManager(activity)
                passportSdkManager.setI(object : PassportSDKManager.StateChangeListener {
                    override fun loginSuccess() {
                        activity?.let {
                            StatusBarUtil.setDarkMode(it)
                        }
                        // After login the dark status bar is restored, and the deferred pager and
                        // picker setup runs before the content view is shown.
                        initView()
                        showContentView()
                    }
                })
                passportSdkManager.login("extra_login_with_username")
            })
            factory.bindModel(viewModel)
            mLayoutManager.setErrorView(errorView)
            showErrorView()
            loginViewVisible = true
            // Returning false keeps initData from building the pager now.
            return false
        }
        return true
    }

}
