/*
 * Backs a notebook word list screen by copying the book id, type and sort order into a
 * NoteBookListModel before each load. It then exposes that model's readers for the book content
 * and the paged vocabulary list. Batch delete, move and letter-bar taps become single-shot events
 * for the view to observe, and delete and move clicks are also logged. Sort state lives in a
 * CollectListSortViewModel, which is given the base class's isEditing value at construction.
 */
package com.baidu.dict.fragment.notebook.list

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.baidu.dict.model.notebook.NoteBookOperateModel
import com.baidu.dict.network.model.CollectGetBookContentV4
import com.baidu.dict.network.model.VocabItem
import com.baidu.dict.viewcomponent.collect.listsort.CollectListSortViewModel
import com.baidu.dict.viewcomponent.collect.select.SelectViewModel
import com.baidu.dict.widget.LetterBarView
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.data.AsyncData
import com.baidu.kc.framework.data.AsyncPageableData
import com.baidu.kc.framework.utils.lifecycle.LiveDataUtils
import com.baidu.kc.network.ApiException
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.Statistics

class NoteBookListViewModel(application: Application) : SelectViewModel(application) {

    var bookId: Long = 0
    /**
     * Default list type, copied into the model as is on every full load.
     */
    var type: String = "all"
    private val listModel: NoteBookListModel = NoteBookListModel()
    internal val operateModel: NoteBookOperateModel = NoteBookOperateModel()
    var editViewModel: NoteBookListEditViewModel? = null

    internal val letterSelectedLiveEvent = SingleLiveEvent<String>()

    internal val batchDeleteLiveEvent = SingleLiveEvent<Void>()

    internal val moveSingleLiveEvent = SingleLiveEvent<Void>()
    val sortViewModel: CollectListSortViewModel = CollectListSortViewModel(false)

    internal val letterSectionList: List<String> = ArrayList()

    val letterSelected = MutableLiveData("")

    val deleSelected = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            batchDeleteLiveEvent.call()
            Statistics.logClick(Logger().setParentLogger(logger).setValue("batchDelete"))
        }
    })

    val moveSelected = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            moveSingleLiveEvent.call()
            Statistics.logClick(Logger().setParentLogger(logger).setValue("batchAdd"))
        }
    })

    val letterSelectListener: LetterBarView.OnLetterSelectListener = object : LetterBarView.OnLetterSelectListener {
        override fun onLetterSelect(s: String?) {
            LiveDataUtils.setValueSafelyIfUnequal(letterSelectedLiveEvent, s)
        }
    }

    init {
        sortViewModel.isEditing = isEditing
    }


    fun loadData() {
        loadData(false)
    }

    /**
     * The list model reads its own fields, so bookId, type and order must be set before
     * listModel.loadData(). Order is "pinyin" for letter sorting and empty otherwise. The page
     * view is logged only when isPv is true, after the load has been started.
     */
    fun loadData(isPv: Boolean) {
        listModel.bookId = bookId
        listModel.type = type
        listModel.order = if(isSortByLetter) "pinyin" else ""
        listModel.loadData()
        if (isPv) {
            logger?.logPagePv()
        }
    }

    /**
     * Does not copy bookId, type or order again, so the next page uses the parameters from the
     * last loadData call. A sort change takes effect only after loadData runs.
     */
    fun loadNext() {
        listModel.loadListNextPage()
    }

    fun mainReader(): AsyncData<CollectGetBookContentV4, ApiException>.Reader = listModel.getMainReader()
    fun listReader(): AsyncPageableData<VocabItem, ApiException>.Reader = listModel.getListReader()

    fun setLetterSelected(letter: String) {
        LiveDataUtils.setValueSafelyIfUnequal(letterSelected, letter)
    }


    /**
     * Any sortType other than "letter", including null, counts as time sorting; for example, a
     * null sortType gives true here and an empty order in loadData.
     */
    val isSortByTime: Boolean
        get() = sortViewModel.sortType.value != "letter"

    val isSortByLetter: Boolean
        get() = !isSortByTime

}
