/*
 * Shows a recommended-videos list. initData builds a RecVideoListHelper over the binding's
 * recycler view, then asks the view model to request data. initViewObservable maps the reader's
 * status onto the loading, content, empty or error view. The helper fills the list from the data,
 * and the fragment only picks which view is shown.
 */
package com.baidu.dict.activity.search.recvideo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.baidu.dict.R
import com.baidu.dict.databinding.FragmentRecVideoBinding
import com.baidu.kc.framework.data.AsyncData
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.StatisticsModule
import com.baidu.rp.lib.base.BaseAACFragment

class RecVideoFragment :
    BaseAACFragment<FragmentRecVideoBinding, RecVideoViewModel>() {

    companion object {

        @JvmStatic
        fun newInstance(): RecVideoFragment{
            return RecVideoFragment()
        }
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_rec_video
    }

    override fun initVariableId() = 0

    override fun initData() {
        super.initData()
        val ctx = ViewComponentContext(this)
        val list = binding.recyclerView
        // The helper is not kept in a field; the data observer and adapter it registers keep it
        // reachable.
        RecVideoListHelper(ctx, list, viewModel)
        viewModel.request()
    }

    override fun addLoggerParamsBeforeCreate(logger: Logger) {
        super.addLoggerParamsBeforeCreate(logger)
        // Tags this page's statistics with the recommend-videos module before creation.
        logger.setModule(StatisticsModule.RECOMMEND_VIDEOS_PAGE)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.getDataReader().status.observe(this, Observer {
            when (it) {
                AsyncData.Status.LOADING -> {
                    showLoadingView()
                }
                AsyncData.Status.SUCCESS -> {
                    // SUCCESS alone does not show content: the reader must have data whose list is
                    // non-null and non-empty. For example, a success carrying an empty list shows
                    // the empty view.
                    if (viewModel.getDataReader().hasData()) {
                        val data = viewModel.getDataReader().data.value?.list
                        if (data.isNullOrEmpty()) {
                            showEmptyView()
                        } else {
                            showContentView()
                        }
                    } else {
                        showEmptyView()
                    }
                }
                else -> {
                    // Every status other than LOADING and SUCCESS shows the error view.
                    showErrorView()
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
