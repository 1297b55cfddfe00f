package com.baidu.dict.activity.dictation.list

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableField
import com.baidu.dict.activity.dictation.ready.DictationReadyFragment
import com.baidu.dict.network.HttpManager
import com.baidu.dict.network.model.TextbookLessonsV3
import com.baidu.dict.utils.Persist
import com.baidu.dict.utils.Persist.Keys.KEY_FILTER_BOOK_KEY
import com.baidu.dict.utils.Persist.Keys.KEY_FILTER_BOOK_KEY_ZH
import com.baidu.dict.utils.Persist.Keys.KEY_FILTER_GRADE_KEY
import com.baidu.dict.utils.Persist.Keys.KEY_FILTER_GRADE_KEY_ZH
import com.baidu.dict.utils.Persist.Keys.KEY_FILTER_IF_NEED_KEY
import com.baidu.dict.utils.Persist.Keys.KEY_FILTER_VERSION_KEY
import com.baidu.dict.utils.Persist.Keys.KEY_FILTER_VERSION_KEY_ZH
import com.baidu.kc.framework.base.BaseModel
import com.baidu.kc.framework.base.BaseViewModel
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.binding.command.BindingConsumer
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.rp.lib.http2.GsonCallBack

class DictationTextListViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

    var edition = Persist.getString(KEY_FILTER_VERSION_KEY)
    var grade = Persist.getInt(KEY_FILTER_GRADE_KEY)
    var book = Persist.getInt(KEY_FILTER_BOOK_KEY)
    var filter = Persist.getInt(KEY_FILTER_IF_NEED_KEY)
    var selectorTitle: ObservableField<String> = ObservableField()
    var selectorFilter: ObservableField<Boolean> = ObservableField()

    var uc: UIChangeObservable = UIChangeObservable()
    var callback: (sid: String) -> Unit = { sid ->
        val bundle = Bundle()
        bundle.putInt("grade", grade)
        bundle.putInt("book", book)
        bundle.putString("edition", edition)
        bundle.putString("sid", sid)
        startContainerActivity(DictationReadyFragment::class.java.canonicalName, bundle)
    }

    //点击跳转选词材
    var onBookSelectorClicked: BindingCommand<Any> = BindingCommand(object : BindingAction {
        override fun call() {
            uc.bookSelectorClickEvent.call()
        }
    })

    //切换是否只显示未读
    var onShowUnReadBtnClicked: BindingCommand<Boolean> = BindingCommand(object : BindingConsumer<Boolean> {
        override fun call(checked: Boolean) {
            (if (checked) 1 else 0).let {
                if (filter == it)
                    return
                filter = it
                Persist.set(KEY_FILTER_IF_NEED_KEY, filter)
            }
            uc.showLoadingEvent.call()
            updateSelector()
            refreshData()
            uc.unReadBtnClickedEvent.call()
        }
    })

    init {
        updateSelector()
    }

    fun refreshData() {
        HttpManager.loadGradeWords(grade, book, edition, filter, object : GsonCallBack<TextbookLessonsV3>(TextbookLessonsV3::class.java) {
            override fun onSuccess(response: TextbookLessonsV3?) {
                super.onSuccess(response)
                if (parseData(response).isNotEmpty()) {
                    uc.feedDataEvent.value = FeedData(true, HttpManager.ErrorCode.SUCCESS, parseData(response))
                } else {
                    uc.feedDataEvent.value = FeedData(true, HttpManager.ErrorCode.SUCCESS, null)
                }
            }

            override fun onFailure(e: Throwable?, message: String) {
                super.onFailure(e, message)
                uc.feedDataEvent.value = FeedData(true, HttpManager.ErrorCode.FAIL, null)
            }
        })
    }

    fun setSelectParams(grade: Int, book: Int, edition: String) {
        this.grade = grade
        this.book = book
        this.edition = edition
        uc.showLoadingEvent.call()
        updateSelector()
        refreshData()
    }

    inner class UIChangeObservable {
        // 数据加载结果
        val feedDataEvent = SingleLiveEvent<FeedData?>()

        // 教材选择弹窗
        val bookSelectorClickEvent = SingleLiveEvent<Any>()

        // loading显示
        val showLoadingEvent = SingleLiveEvent<Any>()

        val unReadBtnClickedEvent = SingleLiveEvent<Any>()
    }

    inner class FeedData(val isRefreshed: Boolean,
                         val errorCode: HttpManager.ErrorCode,
                         val dataList: List<DictationTextItemViewModel>?)


    internal fun parseData(data: TextbookLessonsV3?): ArrayList<DictationTextItemViewModel> {

        val list = ArrayList<DictationTextItemViewModel>()

        data?.let {
            it.list.forEach {
                run {
                    list.add(DictationTextItemViewModel(it, callback))
                }
            }
        }
        return list
    }

    internal fun updateSelector() {
        selectorTitle.set(Persist.getString(KEY_FILTER_VERSION_KEY_ZH) + " " + Persist.getString(KEY_FILTER_GRADE_KEY_ZH) +
                Persist.getString(KEY_FILTER_BOOK_KEY_ZH))
        selectorFilter.set(filter == 1)
    }

}
