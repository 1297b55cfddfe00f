/*
 * Backs one row of the dictation glossary list. Name and pinyin are read from a string map into
 * observable fields. A click either toggles selection, which the owner's callback can approve or
 * refuse, or plays the row's tone_py voice URL. Each state change reaches the view through the
 * events in UIChangeObservable, and a missing or failing voice shows a toast.
 */
package com.baidu.dict.activity.dictation.glossary

import android.content.Context
import androidx.databinding.ObservableField
import com.baidu.dict.network.model.Item
import com.baidu.dict.utils.VoicePlayUtil
import com.baidu.kc.conf.AppConfig
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.toast.ToastHelper

class DictationGlossaryItemViewModel(
        private val glossaryItem: Map<String, String?>,

        var isSelectMode: Boolean? = false,

        var isEnable: Boolean = true,

        selectedCallback: (Boolean, DictationGlossaryItemViewModel) -> Boolean,

        val type: Int,

        val item: Item
) : VoicePlayUtil.VoicePlayListener {

    companion object {
        const val KEY_NAME = "name"
        const val KEY_PINYIN = "pinyin"
        const val KEY_TONE_PY = "tone_py"

        const val TYPE_WORD = 0
        const val TYPE_TERM = 1
        const val TYPE_IDIOM = 2
    }

    var nameData: ObservableField<String> = ObservableField()
    var pinyinData: ObservableField<String> = ObservableField()

    var isSelected = false

    val uc = UIChangeObservable()

    private val voicePlayUtil = VoicePlayUtil.getInstance(AppConfig.application as Context)

    init {
        nameData.set(glossaryItem[KEY_NAME])
        pinyinData.set(glossaryItem[KEY_PINYIN])
    }


    // 点击事件
    val onItemClicked = BindingCommand<Any>(BindingAction {
        if (isSelectMode == true) {
            // 如果是选择模式，状态改变
            if (selectedCallback(!isSelected, this)) {
                isSelected = !isSelected
                uc.checkboxClickedEvent.setValue(isSelected)
            }
        } else {
            // 如果非选择模式，播放语音
            val voiceUrl = glossaryItem[KEY_TONE_PY]
            // The player comes from VoicePlayUtil.getInstance, so a clip still playing, perhaps
            // started by another row, is stopped before this one starts.
            if (voicePlayUtil.isPlaying) {
                voicePlayUtil.stop()
            }
            if (voiceUrl != null) {
                // Passes a one-element URL list starting at index 0, with this row as the listener
                // for onError and onCompletion.
                voicePlayUtil.play(arrayListOf(voiceUrl), 0, this)
            } else {
                // When there is no tone_py entry, the same not-recorded toast as onError is shown
                // instead of playing.
                ToastHelper.longToast(AppConfig.application as Context, "暂未收录【${nameData.get()}】的语音")
            }
        }
    })

    // 改变选择模式
    fun changeSelectMode(isSelectMode: Boolean) {
        this.isSelectMode = isSelectMode
        // The visibility event lets the view show or hide the checkbox to match the new mode.
        uc.changeCheckBoxVisibilityEvent.setValue(isSelectMode)
    }

    // 改变可点击状态
    fun changeItemEnable(isEnable: Boolean) {
        this.isEnable = isEnable
        uc.changeItemEnableEvent.setValue(isEnable)
    }

    // 清除选择状态
    fun clearSelectedState() {
        // This reset bypasses selectedCallback, so the owner is not told that the row was
        // deselected.
        isSelected = false
        uc.checkboxClickedEvent.setValue(isSelected)
    }

    /**
     * Playback failure for this row's URL is reported with the same not-recorded toast as a
     * missing URL.
     */
    override fun onError(urlIndex: Int) {
        ToastHelper.longToast(AppConfig.application as Context, "暂未收录【${nameData.get()}】的语音")
    }

    override fun onCompletion(urlIndex: Int) {
    }

    inner class UIChangeObservable {
        val checkboxClickedEvent = SingleLiveEvent<Boolean>()

        val changeCheckBoxVisibilityEvent = SingleLiveEvent<Boolean>()

        val changeItemEnableEvent = SingleLiveEvent<Boolean>()
    }

}
