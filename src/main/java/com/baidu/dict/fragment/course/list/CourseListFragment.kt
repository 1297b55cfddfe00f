/*
 * Shows a pull-to-refresh, load-more list of course items for one tag and routes each page of
 * results from the view model into a shared adapter. initParam reads the tag from the arguments.
 * initData then sets the toolbar title, wires the list, shows the loading state and asks for the
 * first refresh. Gestures and the error retry call refreshData or loadMoreData on the view model.
 * Results come back as ListData through uc.updateDataEvent, and updateData applies them to the
 * adapter and to the list's header and footer state.
 */
package com.baidu.dict.fragment.course.list

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.baidu.dict.R
import com.baidu.dict.databinding.FragmentCourseListBinding
import com.baidu.dict.fragment.course.index.CourseIndexListItemViewModel
import com.baidu.dict.fragment.course.index.CourseIndexListProvider
import com.baidu.dict.network.HttpManager
import com.baidu.dict.widget.recyclerview.CatchLinearLayoutManager
import com.baidu.kc.framework.base.BaseFragment
import com.baidu.kc.tools.utils.StatusBarUtil
import com.baidu.kc.tools.utils.toPx
import com.baidu.kc.widget.recyclerview.VSRecyclerView
import com.baidu.kc.widget.recyclerview.adapter.VSRecyclerAdapter

class CourseListFragment : BaseFragment<FragmentCourseListBinding, CourseListViewModel>() {

    companion object {
        const val TAG_NAME = "tag_name"

        /**
         * The bundle is expected to carry the tag under TAG_NAME; a null bundle leaves tagName
         * null.
         */
        fun newInstance(args: Bundle?): CourseListFragment {
            val fragment = CourseListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var tagName: String? = null

    override fun initParam() {
        arguments?.let { bundle ->
            tagName = bundle.getString(TAG_NAME)
        }
    }

    override fun afterStatusBarInit() {
        StatusBarUtil.setLightMode(activity)
    }

    /**
     * Created with the fragment and shared by initView, the error retry listener and updateData,
     * so it exists before any data event arrives.
     */
    val mAdapter = VSRecyclerAdapter<CourseIndexListItemViewModel>()

    override fun initViewObservable() {
        viewModel.uc.updateDataEvent.observe(this, Observer { updateData(it) })
    }

    override fun initData() {
        // 设置toolbar标题
        viewModel.setToolBarTitle(tagName)
        // The adapter must be attached to the list before setDataLoading so that the loading state
        // is actually shown while the first refresh runs.
        initView()
        showContentView()
        // 第一次进入初始化
        mAdapter.setDataLoading()
        viewModel.refreshData()
    }

    inner class MyItemDecoration : RecyclerView.ItemDecoration(){
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Assumes the parent is a VSRecyclerView; any other parent would throw
            // ClassCastException.
            val hotspotView = parent as VSRecyclerView
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            // Internal positions of VSRecyclerView get no offset, so only item rows receive the 17
            // dp top gap.
            if (hotspotView.isInternalPosition(position)) {
                return
            }
            outRect.top = 17.toPx
        }
    }

    private fun initView() {
        // If the fragment has no context yet, nothing is wired and the list stays without an
        // adapter.
        context?.let { ctx ->
            binding.listView.layoutManager = CatchLinearLayoutManager(ctx).setCatchLog("CourseListFragment")
            binding.listView.setPullRefreshEnabled(true)//开启下拉刷新
            binding.listView.setLoadingMoreEnabled(true)//开启加载更多
            binding.listView.adapter = mAdapter
            binding.listView.setLoadingListener(object : VSRecyclerView.OnLoadingListener {
                override fun onRefresh() {
                    viewModel.refreshData()
                }

                override fun onLoadMore() {
                    viewModel.loadMoreData()
                }
            })
            binding.listView.addItemDecoration(MyItemDecoration())
            mAdapter.registerSingle(CourseIndexListProvider(this, binding.listView.topInternalCount))
            binding.listView.refreshHeader.contentView.setBackgroundResource(R.color.dict_main_bg)
            binding.listView.refreshFooter?.contentView?.setBackgroundColor(Color.TRANSPARENT)
            // Retrying after an error restarts from the loading state with a full refresh, not a
            // load-more.
            mAdapter.setOnErrorClick(View.OnClickListener {
                mAdapter.setDataLoading()
                viewModel.refreshData()
            })
        }
    }

    /**
     * Example: a refresh with 3 items and hasMore true replaces all rows and keeps load-more on. A
     * load-more with an empty list keeps the existing rows and only updates hasMore.
     */
    private fun updateData(data: CourseListViewModel.ListData) {
        //成功或失败，关闭下拉刷新和加载更多
        if (data.isRefresh) {
            binding.listView.refreshComplete()
        } else {
            binding.listView.loadMoreComplete()
        }
        if (data.errorCode == HttpManager.ErrorCode.SUCCESS) {
            //成功
            if (!data.list.isNullOrEmpty()) {
                //设置新的数据
                if (data.isRefresh) {
                    mAdapter.setAll(data.list)//设置全量数据
                } else {
                    mAdapter.appendAll(data.list)//追加数据
                }
            } else {
                //空数据
                if (data.isRefresh) {
                    mAdapter.setDataEmpty()
                }
            }
            //是否有更多数据
            binding.listView.setHasMore(data.hasMore)
        } else {
            //失败的处理
            if (data.isRefresh) {
                //没有更多数据
                binding.listView.setHasMore(false)
                mAdapter.setDataError()
            } else {
                binding.listView.loadMoreError()
            }
        }
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_course_list
    }

    override fun initVariableId(): Int {
        return 19
    }

    override fun supportTintStatusBar(): Boolean {
        return true
    }
}
