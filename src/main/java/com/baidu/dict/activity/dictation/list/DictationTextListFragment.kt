/*
 * Shows a list of dictation texts under a header view, driven by events from
 * DictationTextListViewModel. initData builds the list, shows a loading view and asks the view
 * model to refresh. The feedDataEvent observer then closes the refresh or load-more phase and
 * fills the adapter, or puts it in its empty or error state. Book selection goes through two host
 * callbacks. showSelectViewCallBack is read when the selector event fires. selectedCallback is
 * read once during initViewObservable, so setSelectedCallback must be called before that for the
 * host to receive onSelectedCallback.
 */
package com.baidu.dict.activity.dictation.list

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.baidu.dict.R
import com.baidu.dict.databinding.FragmentDictationTextListBinding
import com.baidu.dict.network.HttpManager
import com.baidu.dict.widget.recyclerview.CatchLinearLayoutManager
import com.baidu.kc.framework.base.BaseFragment
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.Statistics
import com.baidu.kc.statistics.StatisticsModule
import com.baidu.kc.widget.recyclerview.adapter.VSRecyclerAdapter

class DictationTextListFragment : BaseFragment<FragmentDictationTextListBinding, DictationTextListViewModel>() {

    private var showSelectViewCallBack: (() -> Unit)? = null

    fun setCallback(callback: (() -> (Unit))) {
        this.showSelectViewCallBack = callback
    }

    /**
     * The host supplies this function and the fragment calls it with onSelectedCallback, so the
     * host can later report grade, book and edition back.
     */
    private var selectedCallback: ((function: ((Int, Int, String)->Unit))->Unit)? = null

    fun setSelectedCallback(callback: ((function: ((Int, Int, String)->Unit))->Unit)) {
        this.selectedCallback = callback
    }

    /**
     * Holds the item rows and also shows the adapter's loading, empty and error states.
     */
    private var mAdapter = VSRecyclerAdapter<DictationTextItemViewModel>()

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_dictation_text_list
    }

    // Data binding variable id
    override fun initVariableId(): Int {
        return 19
    }

    companion object {
        fun newInstance(): DictationTextListFragment {
            return DictationTextListFragment()
        }
    }

    override fun addLoggerParamsBeforeCreate(logger: Logger) {
        super.addLoggerParamsBeforeCreate(logger)
        logger.setModule(StatisticsModule.DICTATION_LIST)
    }

    override fun initData() {
        initView()
        showLoadingView()
        viewModel.refreshData()
        Statistics.logPv(this)
    }

    override fun initViewObservable() {
        viewModel.uc.feedDataEvent.observe(this, Observer {
            // Null events are ignored, so no view state changes for them.
            if (it == null) {
                return@Observer
            }

            showContentView()
            // The finished phase is closed before data is applied, so the list's progress
            // indicator stops even on failure.
            if (it.isRefreshed) {
                binding.listView.refreshComplete()
            } else {
                binding.listView.loadMoreComplete()
            }

            if (it.errorCode == HttpManager.ErrorCode.SUCCESS) {
                val dataList = it.dataList
                if (!dataList.isNullOrEmpty()) {
                    // A refresh replaces all rows, while load-more appends to the rows already
                    // shown.
                    if (it.isRefreshed) {
                        mAdapter.setAll(dataList)
                    } else {
                        mAdapter.appendAll(dataList)
                    }
                } else {
                    // Empty data on load-more leaves the existing rows untouched and only shows
                    // the empty state after a refresh.
                    if (it.isRefreshed) {
                        mAdapter.setDataEmpty()
                    }
                }
            } else {
                // A failed refresh swaps the list for the error state, while a failed load-more
                // keeps the rows and only marks the footer.
                if (it.isRefreshed) {
                    mAdapter.setDataError()
                } else {
                    binding.listView.loadMoreError()
                }
            }
        })

        viewModel.uc.bookSelectorClickEvent.observe(this, Observer {
            this.showSelectViewCallBack?.invoke()
        })

        viewModel.uc.showLoadingEvent.observe(this, Observer {
            mAdapter.setDataLoading()
        })

        viewModel.uc.unReadBtnClickedEvent.observe(this, Observer {
            Statistics.logPv(this)
        })

        // Runs once per call of initViewObservable; a callback set after this never receives
        // onSelectedCallback.
        selectedCallback?.let {
            it(onSelectedCallback)
        }
    }

    /**
     * Resets params and logs a view only if any value differs. For example, grade 3 and book 1
     * unchanged but edition changing from "a" to "b" still triggers an update.
     */
    var onSelectedCallback:(Int, Int, String) -> Unit = { grade, book, edition ->
        if (viewModel.grade != grade || viewModel.book != book || !TextUtils.equals(edition, viewModel.edition)) {
            viewModel.setSelectParams(grade, book, edition)
            Statistics.logPv(this)
        }
    }

    private fun initView() {
        // If the fragment has no context yet, the whole list setup is skipped.
        context?.let { txt ->
            binding.listView.setLayoutManager(
                CatchLinearLayoutManager(txt).setCatchLog("DictationTextListFragment")
            )
            binding.listView.addHeaderView(
                DictationTextListHeaderView(
                    binding.listView,
                    viewModel
                ).getRootView()
            )
            // Pull-to-refresh and load-more gestures are off, so reloading comes from refreshData
            // calls.
            binding.listView.setPullRefreshEnabled(false)
            binding.listView.setLoadingMoreEnabled(false)
            binding.listView.setAdapter(mAdapter)
            // One provider renders every row type in this adapter.
            mAdapter.registerSingle(DictationTextListProvider())
            binding.listView.refreshFooter.contentView.setBackgroundColor(
                Color.TRANSPARENT
            )

            // The empty and error retry handlers do the same thing: show loading, refresh again
            // and log a page view.
            mAdapter.setOnEmptyClick(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mAdapter.setDataLoading()
                    viewModel.refreshData()
                    Statistics.logPv(this@DictationTextListFragment)
                }
            })

            mAdapter.setOnErrorClick(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mAdapter.setDataLoading()
                    viewModel.refreshData()
                    Statistics.logPv(this@DictationTextListFragment)
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
