/*
 * Holds the search screen's history state and its back-navigation event. historyModel keeps the
 * words, and after every change historyViewModel is handed the model's current list again. A back
 * click runs onClickBack, which fires backEvent; the screen observes it through onBackEvent.
 */
package com.baidu.dict.activity.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.baidu.dict.model.search.history.SearchHistoryModel
import com.baidu.dict.viewcomponent.search.history.SearchHistoryViewModel
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent

class SearchViewModel : ViewModel() {
    var historyModel = SearchHistoryModel()
    var historyViewModel = SearchHistoryViewModel()
    var backEvent = SingleLiveEvent<Any>()

    /**
     * Runs after both properties above are initialized, so the history view model starts with the
     * stored history.
     */
    init {
        historyViewModel.setHistoryList(historyModel.searchHistoryList)
    }

    var onClickBack: BindingCommand<Any> = BindingCommand(object : BindingAction {
        override fun call() {
            backEvent.call()
        }
    })

    fun onBackEvent(): LiveData<Any> {
        return backEvent
    }

    fun saveHistoryWord(word: String) {
        // An empty word returns here and never reaches the model or the list refresh.
        if (word.isEmpty()) return
        historyModel.saveHistory(word)
        // sync with view model
        historyViewModel.setHistoryList(historyModel.searchHistoryList)
    }

    fun clearHistory() {
        historyModel.clearHistory()
        // 同步更新 viewModel
        historyViewModel.setHistoryList(historyModel.searchHistoryList)
    }

    fun deleteHistory(word: String) {
        historyModel.deleteHistory(word)
        // 同步更新 viewModel
        historyViewModel.setHistoryList(historyModel.searchHistoryList)
    }
}
