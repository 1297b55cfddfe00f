/*
 * Shows a paged list of glossary words for dictation, driven by observable events from its view
 * model. initData shows the loading view, builds the list (header, adapter, load-more listener and
 * footer) and then asks the view model for the first page. Each result comes back through setData,
 * which ends the list's pending state, picks the content, empty or error view, and either replaces
 * or appends adapter items depending on whether the result was a refresh. Retrying from the error
 * or empty view repeats that loading-then-refresh path. Other events hide the tip bar, update the
 * header's word count and dim or enable the submit button.
 */
package com.baidu.dict.activity.dictation.glossary

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.baidu.dict.R
import com.baidu.dict.databinding.FragmentDictationGlossaryBinding
import com.baidu.dict.network.HttpManager
import com.baidu.dict.utils.Persist
import com.baidu.dict.widget.recyclerview.CatchLinearLayoutManager
import com.baidu.kc.framework.base.BaseFragment
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.Statistics
import com.baidu.kc.statistics.StatisticsModule
import com.baidu.kc.widget.recyclerview.DefaultRefreshFooter
import com.baidu.kc.widget.recyclerview.VSRecyclerView
import com.baidu.kc.widget.recyclerview.adapter.VSRecyclerAdapter

class DictationGlossaryFragment :
        BaseFragment<FragmentDictationGlossaryBinding, DictationGlossaryViewModel>() {

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?,
                                 savedInstanceState: Bundle?): Int {
        return R.layout.fragment_dictation_glossary
    }

    /**
     * Stays null until initView runs with a non-null context; the word-count observer uses a safe
     * call, so counts arriving before then are dropped.
     */
    private var headerView: DictationGlossaryHeaderView? = null
    /**
     * One adapter serves the fragment's whole lifetime; setData replaces its items on refresh and
     * appends to them on load-more.
     */
    private var mAdapter = VSRecyclerAdapter<DictationGlossaryItemViewModel>()

    companion object {
        fun newInstance(): DictationGlossaryFragment {
            return DictationGlossaryFragment()
        }
    }

    override fun addLoggerParamsBeforeCreate(logger: Logger) {
        super.addLoggerParamsBeforeCreate(logger)
        logger.setModule(StatisticsModule.DICTATION_GLOSSARY)
    }

    override fun initVariableId(): Int {
        return 19
    }

    override fun initData() {
        // The loading view is shown before the list is built and data is requested, so the screen
        // stays covered until setData picks the content, empty or error view.
        showLoadingView()
        initView()
        viewModel.refreshData()
        Statistics.logPv(this)
    }

    override fun initViewObservable() {
        viewModel.uc.tipBtnClickEvent.observe(this, Observer { hideTipView() })
        viewModel.uc.wordsDataEvent.observe(this, Observer { data: DictationGlossaryViewModel.WordsData? -> setData(data) })
        viewModel.uc.wordsCountChangeData.observe(this,Observer { count -> headerView?.setWordsCount(count) })
        viewModel.uc.changeSubmitBtnEnableEvent.observe(this,Observer { isEnable-> changeSubmitBtnAlpha(isEnable) })
    }

    override fun onErrorViewClicked() {
        showLoadingView()
        viewModel.refreshData()
        Statistics.logPv(this)
    }

    override fun onEmptyViewClicked() {
        showLoadingView()
        viewModel.refreshData()
        Statistics.logPv(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initView() {
        // If the fragment has no context, the whole setup is skipped and the list gets no adapter
        // or loading listener.
        context?.let {

            // Show the tip until the user has acknowledged it
            if (!Persist.getBoolean(Persist.Keys.KEY_DICTATION_READY_TIP_USER_KNOWN)) {
                binding.tipLayout.visibility = View.VISIBLE
            }
            binding.listView.layoutManager = CatchLinearLayoutManager(it).setCatchLog(
                    "DictationGlossaryFragment")
            headerView = DictationGlossaryHeaderView(binding.listView, viewModel)
            binding.listView.addHeaderView(headerView?.rootView)
            // With pull-to-refresh off, paging goes through onLoadMore; refreshes come from
            // initData and the retry handlers.
            binding.listView.setPullRefreshEnabled(false)
            binding.listView.setLoadingMoreEnabled(true)
            binding.listView.adapter = mAdapter
            binding.listView.setLoadingListener(object : VSRecyclerView.OnLoadingListener {
                override fun onRefresh() {
                    viewModel.refreshData()
                }

                override fun onLoadMore() {
                    viewModel.loadMoreData()
                }
            })

            mAdapter.registerSingle(DictationGlossaryListProvider(this))
            val footer = binding.listView.refreshFooter
            // Only the default footer type gets the custom text and transparent background; any
            // other footer keeps its own.
            if (footer is DefaultRefreshFooter) {
                footer.setNormalText(R.string.dictation_glossary_loadmore_empty)
                footer.contentView.setBackgroundColor(Color.TRANSPARENT)
            }
            setEmptyViewContent(R.drawable.ic_collect_empty, R.string.dictation_glossary_empty, 0)

        }
    }

    /**
     * Acts on any non-null result; for null data, the list and the loading, empty or content
     * view stay as they are.
     */
    private fun setData(data: DictationGlossaryViewModel.WordsData?) {
        when {
            data != null -> {

                // The list's pending state is ended in every non-null case, including failures, so
                // it never stays stuck loading.
                if (data.isRefresh) {
                    binding.listView.refreshComplete()
                } else {
                    binding.listView.loadMoreComplete()
                }
                if (data.errorCode == HttpManager.ErrorCode.SUCCESS) {
                    // An empty successful page ends paging. On refresh it shows the empty view; on
                    // load-more the existing items stay, e.g. if page 3 has no words, pages 1 and
                    // 2 remain and no further onLoadMore follows.
                    if (data.words == null || data.words!!.isEmpty()) {
                        if (data.isRefresh) {
                            showEmptyView()
                        }
                        binding.listView.setHasMore(false)
                    } else {
                        // Any non-empty page turns paging back on, so one more load-more request
                        // follows even after the last page; only an empty page stops it.
                        binding.listView.setHasMore(true)
                        if (data.isRefresh) {
                            mAdapter.setAll(data.words!!)
                        } else {
                            mAdapter.appendAll(data.words!!)
                        }
                        showContentView()
                    }
                } else {
                    // A failed refresh shows the error view and stops paging; a failed load-more
                    // keeps the items already shown and reports the error through the list.
                    if (data.isRefresh) {
                        binding.listView.setHasMore(false)
                        showErrorView()
                    } else {
                        binding.listView.loadMoreError()
                    }
                }
            }
            else -> {

            }

        }

    }

    /**
     * Hides the tip only for this view; the Persist flag that initView checks is not written here.
     */
    internal fun hideTipView() {
        binding.tipLayout.visibility = View.GONE
    }

    private fun changeSubmitBtnAlpha(isEnable:Boolean){
        // A disabled button is drawn at half opacity and also stops taking clicks.
        binding.submitBtn.alpha=if(isEnable) 1f else 0.5f
        binding.submitBtn.isEnabled=isEnable
    }

}
