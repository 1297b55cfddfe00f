/*
 * Backs the screen shown after a dictation round. setData stores the word list, title, day count,
 * duration and sid, and fills the observable fields the layout reads, with the duration turned
 * into a number plus a minute or hour unit. The share and repeat commands reach the view through
 * the events in uc, and repeat reopens DictationCardFragment with the same words before asking the
 * view to close. reportDictation sends the finish only when setData has already supplied a
 * non-null sid.
 */
package com.baidu.dict.activity.dictation.finish

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableField
import com.baidu.dict.R
import com.baidu.dict.activity.dictation.card.DictationCardFragment
import com.baidu.dict.activity.dictation.card.DictationCardItemViewModel
import com.baidu.dict.activity.dictation.share.DictationShareDialogViewModel
import com.baidu.dict.network.HttpManager
import com.baidu.dict.utils.Persist
import com.baidu.kc.conf.AppConfig
import com.baidu.kc.framework.base.BaseModel
import com.baidu.kc.framework.base.ToolbarViewModel
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.rp.lib.http2.HttpStringCallback

class DictationFinishViewModel(application: Application) : ToolbarViewModel<BaseModel>(application) {

    var wordsData: List<DictationCardItemViewModel>? = null

    var titleData: ObservableField<String> = ObservableField()

    var wordsSize: ObservableField<String> = ObservableField()

    var durationNum: ObservableField<String> = ObservableField()
    var durationUnit: ObservableField<String> = ObservableField()
    /**
     * Defaults to 1 and is only overwritten when setData receives a non-null value; readers show
     * zero or negative counts as 1.
     */
    var days: Int = 1

    var sid: String?= null

    val uc = UIChangeObservable()
    init {
        initToolBar()
    }

    private fun initToolBar() {
        setLeftIcon(R.drawable.ic_back_black)
    }

    fun setData(data: List<DictationCardItemViewModel>, title: String?, days: Int?, duration: Long?, sid: String?) {
        wordsData = data
        titleData.set(title)
        // An empty list shows "0".
        wordsSize.set(wordsData?.size.toString())
        if (days != null) {
            this.days = days
        }

        formatDuration(duration)

        this.sid = sid

    }

    fun getDictationDays(): String {
        val msg = AppConfig.application.getString(R.string.dictation_finish_days, if (days > 0) days else 1)
        return msg
    }

    fun getWordsCountStr(): String {
        val msg = AppConfig.application.getString(R.string.dictation_finish_words_count, wordsData?.size)
        return msg
    }

    private fun formatDuration(duration: Long?) {
        var durDesc = "分钟"
        // A null duration shows "1" with the minute unit, as does anything under 60,000 ms.
        val durNum = if (duration != null) {
            if (duration < 60 * 1000L) {
                // 小于1分钟
                1.toString()
            } else if (duration >= 60 * 1000L && duration < 60 * 60 * 1000L) {
                //小于1小时
                val minutes = (duration / (60 * 1000L)).toInt()
                // Partial minutes round up: 90,000 ms gives 1 whole minute plus a 30,000 ms
                // remainder, so "2" is shown.
                val roundedMinutes = if (duration % (60 * 1000L) > 0) minutes + 1 else minutes
                roundedMinutes.toString()
            } else {
                //大于1小时
                durDesc = "小时"
                // Exactly 3,600,000 ms shows "1" hour; anything longer shows "1+" rather than a
                // count.
                if (duration == 60 * 60 * 1000L) {
                    1.toString()
                } else {
                    "1+"
                }
            }
        } else {
            "1"
        }
        durationNum.set(durNum)
        durationUnit.set(durDesc)
    }

    val onShareButtonClicked: BindingCommand<Any> = BindingCommand(object : BindingAction {
        override fun call() {
            // The dialog gets the same clamped day count as getDictationDays, and 0 words when no
            // list was set.
            uc.shareBtnClickedEvent.value = DictationShareDialogViewModel(if (days > 0) days.toString() else "1", wordsData?.size ?: 0)
        }
    })

    /**
     * 点击重听
     */
    val onRepeatBtnClicked: BindingCommand<Any> = BindingCommand(object : BindingAction {
        override fun call() {
            val bundle = Bundle()
            // The safe cast yields null when the list is not an ArrayList, and the bundle then
            // carries no words.
            bundle.putParcelableArrayList("parse_data", wordsData as? ArrayList<DictationCardItemViewModel>)
            bundle.putString("title", titleData.get())
            bundle.putString("sid", sid)
            bundle.putInt("data_type", 1)
            startContainerActivity(DictationCardFragment::class.java.canonicalName, bundle)
            // Fired after the fragment is launched so the observing view can close this screen.
            uc.finishDelayEvent.call()
        }
    })

    /**
     * 默写完成上报
     */
    fun reportDictation() {
        if (sid != null) {
            // The filter choices stored in Persist are sent alongside the sid.
            val version = Persist.getString(Persist.Keys.KEY_FILTER_VERSION_KEY)
            val grade = Persist.getInt(Persist.Keys.KEY_FILTER_GRADE_KEY)
            val volume = Persist.getInt(Persist.Keys.KEY_FILTER_BOOK_KEY)
            // The callback only defers to the base class, so the response is not used here.
            HttpManager.recordDictationFinish(sid!!, version, grade, volume, object : HttpStringCallback() {
                override fun onSuccess(statusCode: Int, response: String) {
                    super.onSuccess(statusCode, response)
                }
            })
        }
    }

    inner class UIChangeObservable {
        /**
         * One-shot events for the observing view, carrying the dialog model to show.
         */
        val shareBtnClickedEvent = SingleLiveEvent<DictationShareDialogViewModel>()
        val finishDelayEvent = SingleLiveEvent<Any>()
    }

}
