/*
 * Backs a screen that lists notebooks so the user can choose one to move selected items into. Each
 * item view model passed to observeModel has its click event merged into a mediator, and the
 * clicked book id is forwarded to moveBookEvent. The mediator only hears its sources while it is
 * observed, so plugIn must be called with a live owner. moveAsyncData then runs the batch move
 * from currentId to the chosen id.
 */
package com.baidu.dict.viewcomponent.notebook.selectbook

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.baidu.dict.model.notebook.BookBatchModel
import com.baidu.dict.model.notebook.NoteBookOperateModel
import com.baidu.dict.network.model.AppCollectGetbooklist
import com.baidu.dict.viewcomponent.notebook.selectbook.item.SelectBookItemViewModel
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.data.AsyncData
import com.baidu.kc.framework.utils.lifecycle.LiveDataUtils
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.Statistics
import com.baidu.kc.statistics.StatisticsModule

class SelectNoteBookViewModel(var currentId: Long, private val selectedIds: String) : ViewModel() {

    private val model: SelectNoteBookModel = SelectNoteBookModel()
    private val modelList: MutableList<SelectBookItemViewModel> = mutableListOf()
    private val itemSelectLiveData: MediatorLiveData<Void> = MediatorLiveData<Void>()
    /**
     * Forwards the clicked item's book id to moveBookEvent through LiveDataUtils.
     */
    private val itemSelectObserver: Observer<Long> = Observer<Long> {
        LiveDataUtils.setValueSafelyIfUnequal(moveBookEvent, it)
    }

    internal val operateModel: NoteBookOperateModel = NoteBookOperateModel()
    internal val createBookEvent: SingleLiveEvent<Void> = SingleLiveEvent<Void>()
    internal val moveBookEvent: SingleLiveEvent<Long> = SingleLiveEvent<Long>()
    fun getMainReader(): AsyncData<AppCollectGetbooklist, String>.Reader = model.getMainReader()
    /**
     * Each call builds a new BookBatchModel and uses the value currentId holds at call time, since
     * the field is mutable.
     */
    fun moveAsyncData(toId: Long): AsyncData<String, String>.Reader = BookBatchModel().batchMove(currentId, toId, selectedIds)

    /**
     * Registering the same item twice adds it to modelList twice, but MediatorLiveData ignores a
     * repeated addSource with the same observer.
     */
    fun observeModel(selectBookItemViewModel: SelectBookItemViewModel) {
        modelList.add(selectBookItemViewModel)
        itemSelectLiveData.addSource(selectBookItemViewModel.clickItemEvent, itemSelectObserver)
    }

    fun plugIn(owner: LifecycleOwner) {
        // An active observer keeps the mediator's sources connected.
        itemSelectLiveData.observe(owner, Observer {

        })
    }

    fun loadData() {
        model.loadData()
    }

    /**
     * Fires createBookEvent before logging the click to statistics.
     */
    val onClickCreateBook: BindingCommand<Any> = BindingCommand(BindingAction {
        createBookEvent.call()
        Statistics.logClick(Logger().setModule(StatisticsModule.COLLECT).setValue("createBook"))
    })

}
