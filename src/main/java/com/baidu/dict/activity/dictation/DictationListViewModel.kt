/*
 * Backs the dictation list screen. It sets the toolbar title and settings button, fetches textbook
 * filter options, and passes button clicks to the view as events on uc. loadFiltersData sends the
 * response to selectDataEvent only when grades, books and edition are all non-empty, so a failure
 * or a partial response emits nothing. The submit and close commands only fire their events and
 * leave the handling to whoever observes uc.
 */
package com.baidu.dict.activity.dictation

import android.app.Application
import android.os.Bundle
import android.view.View
import com.baidu.dict.activity.dictation.settings.DictationSettingsFragment
import com.baidu.dict.network.HttpManager
import com.baidu.dict.network.model.TextbookFiltersV3
import com.baidu.kc.framework.base.BaseModel
import com.baidu.kc.framework.base.ToolbarViewModel
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.rp.lib.http2.GsonCallBack

class DictationListViewModel(application: Application) : ToolbarViewModel<BaseModel>(application) {

    val uc = UIChangeObservable()

    init {
        initToolBar()
    }

    /**
     * Groups the events the view observes; each command or callback below fires one of them and
     * does no other work.
     */
    inner class UIChangeObservable {
        val selectDataEvent = SingleLiveEvent<TextbookFiltersV3>()
        val submitBtnClickedEvent = SingleLiveEvent<Any>()
        val closeBtnClickedEvent = SingleLiveEvent<Any>()
        val showSelectViewEvent = SingleLiveEvent<Any>()
    }

    private fun initToolBar() {
        setTitleText("听写")
        setRightText("设置")
        setRightTextVisible(View.VISIBLE)
    }

    /**
     * Opens the settings fragment in a container activity, with "from" set to "list" in the
     * bundle.
     */
    override fun rightTextOnClick() {
        val bundle = Bundle()
        bundle.putString("from", "list")
        startContainerActivity(DictationSettingsFragment::class.java.canonicalName, bundle)
    }

    fun loadFiltersData() {
        HttpManager.loadBooksFilters(object : GsonCallBack<TextbookFiltersV3>(TextbookFiltersV3::class.java) {
            override fun onSuccess(response: TextbookFiltersV3?) {
                super.onSuccess(response)
                if (response != null) {
                    // For example, a response with grades and books but an empty edition list
                    // fails the third check and emits no event.
                    if (!response.grades.isNullOrEmpty()) {
                        if (!response.books.isNullOrEmpty()) {
                            if (!response.edition.isNullOrEmpty()) {
                                uc.selectDataEvent.value = response
                            }
                        }
                    }
                }
            }

            // Only defers to the base callback, so the view gets no event on failure.
            override fun onFailure(error: Throwable?, content: String) {
                super.onFailure(error, content)
            }

        })
    }
    val  onSubmitBtnClicked: BindingCommand<Any>
    val onCloseBtnClicked: BindingCommand<Any>

    /**
     * Kotlin runs init blocks in declaration order, so this block runs after uc and the first
     * init, and it assigns each command val exactly once.
     */
    init {
        onSubmitBtnClicked = BindingCommand(object : BindingAction {
            override fun call() {
                uc.submitBtnClickedEvent.call()
            }
        })

        onCloseBtnClicked = BindingCommand(object : BindingAction {
            override fun call() {
                uc.closeBtnClickedEvent.call()
            }
        })
    }
}
