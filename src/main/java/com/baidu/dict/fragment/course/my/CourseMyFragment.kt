/*
 * Shows a list of course items in a recycler view and switches the screen between loading, empty,
 * error and content states. initData builds the list first and then loads. Each load checks for an
 * account session first: without one it swaps a login prompt in as the error view and never
 * fetches. Results of the view model's refreshData come back through updateDataEvent into
 * updateData, which picks the state, while flushEvent reloads and logs a page view. The
 * empty-state button runs a callback that the host supplies through setSelectCourseBtnCallback.
 */
package com.baidu.dict.fragment.course.my

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.baidu.dict.R
import com.baidu.dict.databinding.FragmentCourseMyBinding
import com.baidu.dict.fragment.course.index.CourseIndexListItemViewModel
import com.baidu.dict.network.HttpManager
import com.baidu.dict.utils.PassportSDKManager
import com.baidu.dict.viewcomponent.load.LoadErrorViewComponent
import com.baidu.dict.viewcomponent.load.LoadViewModel
import com.baidu.dict.widget.recyclerview.CatchLinearLayoutManager
import com.baidu.kc.framework.base.BaseFragment
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.Statistics
import com.baidu.kc.statistics.StatisticsModule
import com.baidu.kc.tools.utils.toPx
import com.baidu.kc.widget.recyclerview.VSRecyclerView
import com.baidu.kc.widget.recyclerview.adapter.VSRecyclerAdapter
import com.baidu.sapi2.SapiAccountManager

class CourseMyFragment : BaseFragment<FragmentCourseMyBinding, CourseMyViewModel>()  {
    companion object {
        fun newInstance(): CourseMyFragment {
            return CourseMyFragment()
        }
    }

    /**
     * Stays null until the host calls setSelectCourseBtnCallback, so clicking the empty view
     * before then does nothing.
     */
    private var onSelectCourseBtnCallback: (()->Unit)? =  null

    private var mAdapter = VSRecyclerAdapter<CourseIndexListItemViewModel>()

    override fun addLoggerParamsBeforeCreate(logger: Logger) {
        super.addLoggerParamsBeforeCreate(logger)
        logger.setModule(StatisticsModule.COURSE_MY).withPv()
    }

    override fun initViewObservable() {
        viewModel.uc.updateDataEvent.observe(this, Observer {
            updateData(it)
        })
        viewModel.uc.showLoadingEvent.observe(this, Observer {
            mAdapter.setDataLoading()
        })
        // The event's value is passed as showLoading: true shows the loader before refreshing, and
        // false refreshes behind the current content.
        viewModel.uc.flushEvent.observe(this, Observer {
            loadData(it)
            Statistics.logPv(this)
        })
    }

    override fun initData() {
        initView()
        loadData()
    }

    /**
     * When there is no session, checkLoginState shows the login prompt and refreshData is not
     * called at all.
     */
    fun loadData(showLoading: Boolean = true) {
        if (checkLoginState()) {
            if (showLoading) showLoadingView()
            viewModel.refreshData()
        }
    }

    /**
     * Retries straight through refreshData and skips checkLoginState, unlike loadData.
     */
    override fun onErrorViewClicked() {
        showLoadingView()
        viewModel.refreshData()
        Statistics.logPv(this)
    }

    override fun onEmptyViewClicked() {
        onSelectCourseBtnCallback?.invoke()
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_course_my
    }

    override fun initVariableId(): Int = 19

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setSelectCourseBtnCallback(callback: () -> Unit) {
        onSelectCourseBtnCallback = callback
    }

    private fun initView() {
        // When the fragment has no context, nothing here runs, so the list gets no adapter,
        // decoration or empty-view content.
        context?.let {
            binding.listView.layoutManager = CatchLinearLayoutManager(it).setCatchLog("CourseMyFragment")
            // The header takes adapter positions ahead of the items, so MyItemDecoration maps
            // positions back with getRealItemPosition.
            binding.listView.addHeaderView(CourseMyHeaderView(binding.listView as ViewGroup, viewModel).getRootView())
            binding.listView.setPullRefreshEnabled(false)
            binding.listView.setLoadingMoreEnabled(false)
            binding.listView.adapter = mAdapter
            binding.listView.addItemDecoration(MyItemDecoration())
            mAdapter.registerSingle(CourseMyListProvider(this))

            setEmptyViewContent(R.drawable.ic_curse_my_empty, R.string.course_my_list_empty, R.string.course_my_list_empty_btn)
        }
    }

    fun updateData(data: CourseMyViewModel.ListData) {
        if (data.errorCode == HttpManager.ErrorCode.SUCCESS) {
            // A successful reply with a null or empty list shows the empty view. Otherwise setAll
            // replaces the adapter's whole contents.
            if (data.list.isNullOrEmpty()) {
                showEmptyView()
            } else {
                data.list?.let { mAdapter.setAll(it) }
                showContentView()
            }
        } else {
            // Any errorCode other than SUCCESS ends here, whatever the list holds.
            showErrorView()
        }
    }

    private fun checkLoginState(): Boolean {
        val session = SapiAccountManager.getInstance().session
        if (session == null) {
            // A new prompt view and model are built on every call made without a session.
            val loadViewComponent = LoadErrorViewComponent(ViewComponentContext(this))
            val errorView = loadViewComponent.createView(layoutInflater,
                    mLayoutManager.rootView as ViewGroup,false )
            val loadViewModel = LoadViewModel()
            // The value is opaque white.
            errorView.setBackgroundColor(0xffffffff.toInt())
            loadViewModel.content = resources.getString(R.string.dictation_login)
            loadViewModel.icon = resources.getDrawable(R.drawable.ic_no_login, null)
            loadViewModel.btnTxt = resources.getString(R.string.login)
            // The observer is tied to this fragment's lifecycle, and each button click starts a
            // passport login.
            loadViewModel.clickEvent.observe(this, Observer {
                val manager = PassportSDKManager(activity)
                manager.login("extra_login_with_username")
            })
            loadViewComponent.bindModel(loadViewModel)
            mLayoutManager.setErrorView(errorView)
            showErrorView()
            return false
        } else {
            return true
        }
    }

    inner class MyItemDecoration() : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val listView = parent as VSRecyclerView
            val position = parent.getChildAdapterPosition(view)
            // A position of -1 means the view has no adapter position yet, so it gets no offset.
            if (position == -1) return
            // Internal positions, such as the header, are skipped and get no spacing.
            if (listView.isInternalPosition(position)) return
            outRect.top = 17.toPx
            val realPos = listView.getRealItemPosition(position)
            // Example: with three items, every item gets 17.toPx on top, and only real position 2
            // (itemCount 3 minus 1) also gets 17.toPx at the bottom. When the adapter is null,
            // itemCount is taken as 0.
            if (realPos == (parent.adapter?.itemCount ?: 0) - 1) {
                outRect.bottom = 17.toPx
            }
        }
    }
}
