/*
 * Holds the state of a search history view: the list of past queries, a deleting-mode flag and a
 * line limit, each changed through a setter that passes the new value to
 * LiveDataUtils.setValueSafelyIfUnequal. Bound click commands switch deleting mode on or off.
 * One-shot events carry item clicks, clear requests and single-word deletes out to observers.
 * isHasHistory is derived from historyList, so a null or empty list reads as false.
 */
package com.baidu.dict.viewcomponent.search.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations

import com.baidu.dict.viewcomponent.search.fold.FoldBtnViewModel
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.utils.lifecycle.LiveDataUtils
import com.baidu.kc.framework.viewcomponent.ViewComponentModel

class SearchHistoryViewModel : ViewComponentModel() {

    private val isDeleting = MutableLiveData<Boolean>()
    val isDeletingLiveData: LiveData<Boolean>
        get() = isDeleting
    internal val foldViewModel = FoldBtnViewModel()
    internal val historyList = MutableLiveData<List<String>>()

    internal val itemClickEvent = SingleLiveEvent<String>()
    var itemClickObserver: Observer<String>? = null
    internal val clickClearEvent = SingleLiveEvent<Any>()

    /**
     * Starts at 2 and is changed through setMaxLines.
     */
    val maxLines = MutableLiveData<Int>(2)

    var isHasHistory: LiveData<Boolean> = Transformations.map(historyList) {
        !it.isNullOrEmpty()
    }

    val clearEvent = SingleLiveEvent<Any>()
    val deleteWordEvent = SingleLiveEvent<String>()

    /**
     * Enters deleting mode and logs the click, but removes nothing itself.
     */
    var onClickClearHistory = BindingCommand<Any>(BindingAction {
        setIsDeleting(true)
        logger().setValue("editSearchHistory")
            .logClick()
    })

    /**
     * Only signals the clear request through clickClearEvent and enters deleting mode; historyList
     * is not changed here.
     */
    var onClickDeleteAll = BindingCommand<Any>(BindingAction {
        clickClearEvent.call()
        setIsDeleting(true)
    })

    var onClickDeleteDone = BindingCommand<Any>(BindingAction {
        setIsDeleting(false)
    })

    fun setIsDeleting(deleting: Boolean) {
        LiveDataUtils.setValueSafelyIfUnequal(isDeleting, deleting)
    }

    fun setHistoryList(list: List<String>) {
        LiveDataUtils.setValueSafelyIfUnequal(historyList, list)
    }

    fun setMaxLines(lines: Int) {
        LiveDataUtils.setValueSafelyIfUnequal(maxLines, lines)
    }

    internal companion object {
        const val MAX_CHILDRENS = 15
    }
}
