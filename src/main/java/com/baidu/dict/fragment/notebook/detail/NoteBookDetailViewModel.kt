/*
 * Backs the notebook detail screen: it holds the toolbar title, the current notebook's info and a
 * banner flag as LiveData. It delegates content loading to a NoteBookListModel. Set bookId before
 * calling loadData, because loadData copies it into the model on each call. Results are read
 * through mainReader. Setters route values through LiveDataUtils.setValueSafelyIfUnequal rather
 * than assigning them directly.
 */
package com.baidu.dict.fragment.notebook.detail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.baidu.dict.R
import com.baidu.dict.fragment.notebook.list.NoteBookListEditViewModel
import com.baidu.dict.fragment.notebook.list.NoteBookListModel
import com.baidu.dict.model.notebook.NoteBookOperateModel
import com.baidu.dict.network.model.CollectGetBookContentV4
import com.baidu.dict.network.model.common.CollectBookItem
import com.baidu.kc.framework.base.BaseModel
import com.baidu.kc.framework.base.ToolbarViewModel
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.data.AsyncData
import com.baidu.kc.framework.utils.lifecycle.LiveDataUtils
import com.baidu.kc.network.ApiException

class NoteBookDetailViewModel(application: Application) :
    ToolbarViewModel<BaseModel>(application) {
    //学习卡数据
    private val detailModel = NoteBookListModel()
    //学习本页面 操作模型
    internal val operateModel = NoteBookOperateModel()

    var editViewModel: NoteBookListEditViewModel? = null

    internal val editLiveEvent = SingleLiveEvent<Void>() //编辑页面事件
    internal var bookId = 0L

    //学习本信息
    val bookInfo = MutableLiveData<CollectBookItem>()
    /**banner */
    val showHead = MutableLiveData<Boolean>()

    init {
        setTitleText("学习本")
        setTitleColor(resources.getColor(R.color.color_1F1F1F))
        operateModel.resetBook()
    }

    fun loadData() {
        // Copied on every load, so a bookId changed between loads is picked up; if it was never
        // set, the model requests book 0.
        detailModel.bookId = bookId
        detailModel.loadData()
    }

    //编辑学习本
    val editNoteBook = BindingCommand<Any>(BindingAction { editLiveEvent.call() })

    /**
     * Exposes the model's main reader, which loadData drives through loading, success and error.
     */
    fun mainReader(): AsyncData<CollectGetBookContentV4, ApiException>.Reader = detailModel.getMainReader()

    fun setBookInfo(bookInfo: CollectBookItem) {
        bookInfo.let { LiveDataUtils.setValueSafelyIfUnequal(this.bookInfo, it) }
    }

    fun isDefault(): Boolean {
        // False until setBookInfo has been called, since a null bookType never equals 2.
        return bookInfo.value?.bookType == 2
    }

    fun setShowHead(showHead: Boolean) {
        showHead.let { LiveDataUtils.setValueSafelyIfUnequal(this.showHead, it) }
    }
}
