/*
 * Backs a course search screen: it holds the input text, the searching and hot-word flags and the
 * search history, and hands all network loading to a CourseSearchModel whose readers it passes on
 * to the view. A search runs in a fixed order: guard on the searching flag, set it, write the word
 * into the input, save it to history, start the model search, then fire startSearchEvent. History
 * changes are pushed into historyViewModel after each one, so the shown list follows the stored
 * one.
 */
package com.baidu.dict.activity.course.search

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.baidu.dict.model.search.history.CourseSearchHistoryModel
import com.baidu.dict.network.model.AppGoodsHotwords
import com.baidu.dict.network.model.AppGoodsSearchsug
import com.baidu.dict.network.model.GoodsItemV4
import com.baidu.dict.network.model.GoodsListV4
import com.baidu.dict.viewcomponent.search.history.SearchHistoryViewModel
import com.baidu.kc.framework.base.BaseViewModel
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.data.AsyncData
import com.baidu.kc.framework.data.AsyncPageableData
import com.baidu.kc.framework.utils.lifecycle.LiveDataUtils
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.Statistics

class CourseSearchViewModel(application: Application) :
    BaseViewModel<CourseSearchModel>(application) {

    private val historyModel = CourseSearchHistoryModel()
    internal val startSearchEvent = SingleLiveEvent<Void>()
    internal var logger: Logger? = null

    // 搜索历史列表
    val historyViewModel = SearchHistoryViewModel()

    //输入框输入内容
    val searchEdit: MutableLiveData<String> = MutableLiveData()

    fun getHistoryList(): List<String> {
        return historyModel.searchHistoryList
    }

    // region 搜索
    // 是否搜索中
    val isSearching = MutableLiveData(false)

    // 是否显示热搜
    val isShowHotwords = MutableLiveData(false)

    /**
     * 触发搜索
     */
    fun doSearch(word: String) {
        // Repeated calls are ignored while a search is in progress; the flag is cleared only
        // through setIsSearching.
        if (isSearching.value == true) {
            return
        }
        setIsSearching(true)
        // A non-empty word here also turns isShowInputDel and isShowSugOrResult true, since both
        // map searchEdit.
        setInputContent(word)

        // An empty word is still searched but is not stored in history.
        saveHistoryWord(word)
        model.search(word)
        // Fired after model.search has been started, so an observer reacting to it sees the search
        // already under way.
        startSearchEvent.call()
    }

    fun searchMore() {
        model.searchMore()
    }

    fun resultMainReader(): AsyncData<GoodsListV4, String>.Reader = model.getResultMainReader()
    fun resultListReader(): AsyncPageableData<GoodsItemV4, String>.Reader = model.getResultListReader()
    val isHasSearchResult get() = model.isSearchResult()

    fun loadHotWords() {
        model.loadHotWords()
    }

    fun hotWordsReader(): AsyncData<AppGoodsHotwords, String>.Reader = model.getHotWordsReader()
    // region sug
    fun loadSug(word: String) {
        if (word.isEmpty()) {
            return
        }

        // No suggestions are requested while a search is in progress.
        if (isSearching.value == true) {
            return
        }

        model.loadSug(word)
    }

    fun sugDataReader(): AsyncData<AppGoodsSearchsug, String>.Reader = model.getSugReader()
    // endregion sug
    // endregion 搜索

    val isShowInputDel = Transformations.map(searchEdit) { !it.isNullOrEmpty() }

    // region 历史搜索
    val isShowSugOrResult = Transformations.map(searchEdit) { !it.isNullOrEmpty() }

    fun clearHistory() {
        historyModel.clearHistory()
        // The history list is pushed to historyViewModel again after each change.
        refreshHistoryList()
    }

    fun deleteHistory(word: String) {
        historyModel.deleteHistory(word)
        refreshHistoryList()
    }
    // endregion 历史搜索

    val onClickInputDel = BindingCommand<Any>(BindingAction { setInputContent("") })
    val onClickCancel = BindingCommand<Any>(BindingAction {
        // The click is logged only when a parent logger was set; finish runs either way.
        logger?.let { parent ->
            Statistics.logClick(
                Logger().setParentLogger(parent)
                    .setValue("searchCancel")
            )
        }
        finish()
    })

    init {
        // The model must be assigned here, before any delegating method runs. historyViewModel is
        // declared above this block, so it already exists when refreshHistoryList uses it.
        model = CourseSearchModel()

        refreshHistoryList()
    }

    fun setIsSearching(isSearching: Boolean) {
        LiveDataUtils.setValueSafelyIfUnequal(this.isSearching, isSearching)
    }

    fun setIsShowHotwords(isShowHotwords: Boolean) {
        LiveDataUtils.setValueSafelyIfUnequal(this.isShowHotwords, isShowHotwords)
    }

    private fun saveHistoryWord(word: String) {
        // Without this guard, clearing the input and searching would add a blank history entry.
        if (word.isEmpty()) {
            return
        }

        historyModel.saveHistory(word)
        refreshHistoryList()
    }

    private fun refreshHistoryList() {
        historyViewModel.setHistoryList(historyModel.searchHistoryList)
    }

    private fun setInputContent(content: String) {
        LiveDataUtils.setValueSafelyIfUnequal(searchEdit, content)
    }
}
