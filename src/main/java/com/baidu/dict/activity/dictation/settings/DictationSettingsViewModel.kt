/*
 * Dictation settings screen model: each bound command forwards the setting string it receives into
 * the matching event of uc, for the view to observe. Confirm finishes the screen, and
 * setLessonData records the lesson and its type.
 */
package com.baidu.dict.activity.dictation.settings

import android.app.Application
import com.baidu.dict.network.model.TextbookDetailV3
import com.baidu.kc.framework.base.BaseModel
import com.baidu.kc.framework.base.ToolbarViewModel
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.binding.command.BindingConsumer
import com.baidu.kc.framework.bus.event.SingleLiveEvent

class DictationSettingsViewModel(application: Application) : ToolbarViewModel<BaseModel>(application) {

    private var data: TextbookDetailV3? = null

    private var dataType: Int? = 0

    /**
     * Kotlin runs initializers in declaration order, so this block runs before uc and the commands
     * exist, and initToolBar must not touch them.
     */
    init {
        initToolBar()
    }

    /**
     * Commands below reach uc only when invoked, so its later declaration is fine; values pass
     * through unparsed.
     */
    val uc = UIChangeObservable()

    /**
     * 切换模式
     */
    val onChangeTypeChanged = BindingCommand<String>(BindingConsumer<String> { s ->
        uc.changeTypeEvent.value = s
    })

    /**
     * 词语朗读间隔
     */
    val onReadingIntervalChanged = BindingCommand<String>(BindingConsumer<String> { s ->
        uc.readingIntervalEvent.value = s
    })

    /**
     * 词语朗读次数
     */
    val onReadingTimesChanged = BindingCommand<String>(BindingConsumer<String> { s ->
        uc.readingTimesEvent.value = s
    })

    /**
     * 朗读方式
     */
    val onReadingOrderChanged = BindingCommand<String>(BindingConsumer<String> { s ->
        uc.readingOrderEvent.value = s
    })

    /**
     * 确认按钮点击事件
     */
    val onConfirmButtonClicked = BindingCommand<Any>(BindingAction {
        // Only closes the screen; each setting was already emitted when it changed.
        finish()
    })

    private fun initToolBar() {
        setTitleText("听写设置")
    }

    /**
     * Stores both values as given, nulls included, overwriting the default dataType of 0.
     */
    fun setLessonData(data: TextbookDetailV3?, dataType: Int?) {
        this.data = data
        this.dataType = dataType
    }

    // 设置项变化事件
    inner class UIChangeObservable {

        val changeTypeEvent = SingleLiveEvent<String>()

        val readingIntervalEvent = SingleLiveEvent<String>()

        val readingTimesEvent = SingleLiveEvent<String>()

        val readingOrderEvent = SingleLiveEvent<String>()
    }
}
