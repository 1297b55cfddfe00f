/*
 * Shows collected items of one type in a two-column staggered grid, loaded through
 * JijinListViewModel when the fragment starts and again whenever the error or empty placeholder is
 * tapped. The type comes from the arguments that newInstance sets; without a type the fragment
 * goes straight to the empty view. Results arrive through the view model's feedDataEvent, and the
 * observer either fills the adapter and shows the content or clears it and shows the empty or
 * error view. The root view is cached across view recreation, so a reused view gets a freshly
 * configured layout manager instead of being inflated again.
 */
package com.baidu.dict.fragment.collect.jijin.list

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.baidu.dict.R
import com.baidu.dict.databinding.FragmentCollectJijinFeedBinding
import com.baidu.dict.fragment.homefeed.provider.FeedArticleProvider
import com.baidu.dict.fragment.homefeed.provider.FeedVideoProvider
import com.baidu.dict.network.model.JijinItemV2
import com.baidu.kc.framework.base.BaseFragment
import com.baidu.kc.network.ErrorCode
import com.baidu.kc.tools.utils.toPx
import com.baidu.kc.widget.recyclerview.adapter.VSRecyclerAdapter

class JijinListFragment : BaseFragment<FragmentCollectJijinFeedBinding, JijinListViewModel>() {
    private var rootView: View? = null

    private var type: String? = null

    private var mSgLayoutManager: StaggeredGridLayoutManager =
        StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

    private var mAdapter = VSRecyclerAdapter<JijinItemV2>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only the first call lets the base class inflate the layout; later calls return the
        // cached rootView.
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState)
        } else { // 重用缓存视图
            // On reuse, the manager set in initView is replaced with one configured the same way,
            // and the list is then asked to restore its saved state.
            mSgLayoutManager = StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL)
            mSgLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            binding.recyclerView.layoutManager = mSgLayoutManager
            binding.recyclerView.restoreSaveStateIfPossible()
        }
        return rootView
    }

    override fun initData() {
        initView()
        // The as? cast gives null both when the key is missing and when the value is not a String,
        // and either case leads to the empty view.
        type = this.arguments?.get(KEY_JIJIN_LIST_TYPE) as? String
        if (type != null) {
            showLoadingView()
            viewModel.refreshData(type!!)
        } else {
            showEmptyView()
        }
    }

    override fun initViewObservable() {
        viewModel.uc.feedDataEvent.observe(this, Observer {
            when {
                // A null event is ignored, so the current placeholder or content stays on screen.
                it == null -> return@Observer
                // This is a reference comparison against ErrorCode.SUCCESS; any other error code
                // clears the list and shows the error view.
                it.error === ErrorCode.SUCCESS -> {
                    val data = it.collectMaterial?.list
                    // On success, a null material, a null list or an empty list are all treated as
                    // empty.
                    if (data != null && data.isNotEmpty()) {
                        mAdapter.setAll(data)
                        showContentView()
                    } else {
                        mAdapter.clear()
                        showEmptyView()
                    }
                }
                else -> {
                    mAdapter.clear()
                    showErrorView()
                }
            }
        })
    }

    private fun initView() {
        mLayoutManager.setErrorView(R.layout.layout_common_error_scrollable, R.id.btn_reload)
        mLayoutManager.setEmptyView(R.layout.layout_common_empty_scrollable, R.id.btn_refresh)
        mLayoutManager.setLoadingViewRes(R.layout.layout_common_loading_scrollable)
        // GAP_HANDLING_NONE keeps items in the spans where they were first laid out, rather than
        // moving them to fill gaps.
        mSgLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding.recyclerView.layoutManager = mSgLayoutManager
        // The spacing constant of 11 is converted with toPx before it is handed to the decoration.
        binding.recyclerView.addItemDecoration(StaggeredGridItemDecoration(
            itemSpacing.toPx))
        // Pull-to-refresh and load-more are both off, so the whole list comes from a single
        // refreshData call.
        binding.recyclerView.setPullRefreshEnabled(false)
        binding.recyclerView.setLoadingMoreEnabled(false)
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.setLoadMoreTrigger(mSgLayoutManager.spanCount)
        binding.recyclerView.setHasMore(false)

        // One provider is registered for each of the two item keys the adapter can render.
        mAdapter.register("video", FeedVideoProvider())
        mAdapter.register("article", FeedArticleProvider())
    }

    /**
     * Retrying from the error view repeats the initData path: loading view plus a refresh, or the
     * empty view when there is no type.
     */
    override fun onErrorViewClicked() {
        type?.let {
            showLoadingView()
            viewModel.refreshData(it)
        } ?: also {
            showEmptyView()
        }
    }

    /**
     * Tapping the empty view behaves the same as retrying from the error view.
     */
    override fun onEmptyViewClicked() {
        type?.let {
            showLoadingView()
            viewModel.refreshData(it)
        } ?: also {
            showEmptyView()
        }
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_collect_jijin_feed
    }

    /**
     * BR的id
     */
    override fun initVariableId(): Int {
        return 19
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val KEY_JIJIN_LIST_TYPE = "param_jijin_list_type"

        fun newInstance(type: String): JijinListFragment {
            val fragment = JijinListFragment()
            val bundle = Bundle()
            bundle.putString(KEY_JIJIN_LIST_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }

        const val itemSpacing = 11
        const val sideSpacing = 14

        private class StaggeredGridItemDecoration(var spacing: Int) : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val layoutParams = view.layoutParams
                if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                    // With spacing at 33 px, halfSpan is 16.5 and is truncated to 16 on each side,
                    // so adjacent columns sit 32 px apart and each item gets 33 px below it.
                    val halfSpan = (spacing / 2f)
                    outRect.top = 0
                    outRect.bottom = spacing
                    outRect.left = halfSpan.toInt()
                    outRect.right = halfSpan.toInt()
                }
            }
        }
    }
}
