/*
 * Shows search-history words as chips in a foldable flexbox, wired to SearchHistoryViewModel.
 * Binding the model registers every observer: each historyList change rebuilds the chips, and each
 * chip forwards clicks and deletions to model events. A clear request opens a confirmation dialog
 * whose right button fires clearEvent. The fold model drives the flexbox, and deletion mode
 * unfolds the list and hides the fold button.
 */
package com.baidu.dict.viewcomponent.search.history

import android.view.LayoutInflater
import androidx.lifecycle.Observer
import com.baidu.dict.R
import com.baidu.dict.databinding.ViewSearchHistoryBinding
import com.baidu.dict.databinding.ViewSearchHistoryItemBinding
import com.baidu.dict.viewcomponent.search.fold.FoldBtnViewComponent
import com.baidu.kc.framework.utils.lifecycle.LiveDataUtils
import com.baidu.kc.framework.viewcomponent.DataBindingViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.toast.ToastHelper
import com.baidu.kc.tools.widget.CommonDialog
import com.baidu.kc.widget.flexbox.FoldFlexboxHelper

/**
 * 功能描述: 搜索历史
 *
 */
class SearchHistoryViewComponent(context: ViewComponentContext) :
        DataBindingViewComponent<ViewSearchHistoryBinding,
                SearchHistoryViewModel>(context) {
    val flexboxHelper by lazy {
        FoldFlexboxHelper(context.lifecycleOwner, viewBinding.flexBox)
    }
    private val foldBtnViewComponent by lazy {
        FoldBtnViewComponent(context)
    }
    /**
     * Built once with the component; the left button only closes the dialog, while the right
     * button clears, shows a toast and logs.
     */
    var commonDialog: CommonDialog = CommonDialog(context.activity)
            .setTitleText(R.string.clear_history)
            .setContent(R.string.clear_history_dialog_messge)
            .setButtonText(R.string.cancel, R.string.clear_history_btn)
            .setListener(object : CommonDialog.OnCommonDialogClick {
                override fun onDialogLeftClick() {

                }

                override fun onDialogRightClick() {
                    model.clearEvent.call()
                    ToastHelper.shortToast(getContext(), R.string.clear_history_tip)
                    model.logger().setValue("searchClearHistory").logClick()
                }
            })

    override fun getBRModeId(): Int {
        return 9
    }

    override fun getLayoutId(): Int {
        return R.layout.view_search_history
    }

    override fun onBindModel(model: SearchHistoryViewModel) {
        super.onBindModel(model)
        // Observers need the bound model, so they are registered here rather than at construction.
        setupOnservers()
    }

    private fun setupOnservers() {
        // The item-click observer is optional and is observed only when the model supplies one.
        model.itemClickObserver?.let { observeModel(model.itemClickEvent, it) }

        observeModel(model.historyList) { list ->
            viewBinding.flexBox.removeAllViews()
            // Re-laid out right after removing the old chips so fold calculations do not use stale
            // children.
            flexboxHelper.refreshLayout()

            // Empty entries still count toward the limit: with 20 words where the fourth is empty,
            // indices 0–14 are examined and 14 chips appear.
            list.forEachIndexed { index, item ->
                // 最多显示 15 条历史
                if (index >= 15) return@observeModel
                if (item.isEmpty()) return@forEachIndexed

                val binding = ViewSearchHistoryItemBinding
                        .inflate(LayoutInflater.from(getContext()),
                                viewBinding.flexBox, true)
                binding.setLifecycleOwner(context.lifecycleOwner)

                val itemModel = SearchHistoryItemViewModel(item)
                // Every chip shares the parent's deletion flag, so toggling deletion mode switches
                // all chips at once.
                itemModel.setIsDeleting(model.isDeletingLiveData)

                itemModel.onClickEvent().observe(context.lifecycleOwner, Observer {
                    LiveDataUtils.setValueSafely(model.itemClickEvent, item)
                    model.logger().setValue("searchHistory").logClick()

                })

                itemModel.onDeleteEvent().observe(context.lifecycleOwner, Observer {
                    LiveDataUtils.setValueSafely(model.deleteWordEvent, item)
                    model.logger().setValue("deleteSingleHistory").logClick()
                })

                binding.setModel(itemModel)
            }
        }

        // The fold button's view is handed to the helper before its model is bound.
        flexboxHelper.controlViewWithLast = foldBtnViewComponent.getView()
        foldBtnViewComponent.bindModel(model.foldViewModel)

        observeModel(model.clickClearEvent) {
            commonDialog.show()
            model.logger().setValue("deleteAllHistory").logClick()
        }

        observeModel(model.foldViewModel.isFold) { isFold ->
            flexboxHelper.setIsFolding(isFold == true)
            // Fold and unfold clicks are logged only when the helper has actually added the fold
            // button.
            if (flexboxHelper.getIsAddControlView()) {
                val key = if (isFold) "hideSearchHistory" else "showSearchHistory"
                model.logger().setValue(key).logClick()
            }
        }

        observeModel(model.isDeletingLiveData) { isDeleting ->
            model.foldViewModel.setIsFold(isDeleting != true)
            model.foldViewModel.setIsHide(isDeleting == true)
        }
    }
}
