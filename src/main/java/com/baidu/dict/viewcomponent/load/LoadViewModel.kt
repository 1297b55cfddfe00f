/*
 * Holds the state behind a loading or status view. Visibility is kept as LiveData and back-icon
 * visibility as an ObservableField. Plain fields carry the text, button, icon and layout values,
 * and two binding commands turn clicks into one-shot events.
 */
package com.baidu.dict.viewcomponent.load

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.utils.lifecycle.LiveDataUtils
import com.baidu.kc.framework.viewcomponent.ViewComponentModel

class LoadViewModel : ViewComponentModel() {
    /**
     * 点击按钮
     */
    val clickEvent: SingleLiveEvent<Void> = SingleLiveEvent()

    /**
     * 返回
     */
    val clickBackEvent: SingleLiveEvent<Void> = SingleLiveEvent()

    /**
     * 是否显示
     */
    val show = MutableLiveData<Boolean>()

    var showBackIcon = ObservableField<Boolean>()


    fun setShow(s: Boolean) {
        LiveDataUtils.setValueSafelyIfUnequal(show, s)
    }

    /**
     * 显示文字
     */
    var content: String? = null
    var btnTxt: String? = null
    var icon: Drawable? = null
    var showBtn = true
    var height: Int? = null
    var backGroundColor: Int? = null
    /**
     * Clicking the bound view calls clickEvent, so observers of that SingleLiveEvent get one
     * notification per click and no value.
     */
    val onClick: BindingCommand<Any?> = BindingCommand<Any?>(BindingAction {
        clickEvent.call()
    })
    val onClickBack: BindingCommand<Any?> = BindingCommand<Any?>(BindingAction {
        clickBackEvent.call()
    })

    init {
        // Starts the back icon as hidden, because an ObservableField created without a value would
        // otherwise hold null.
        showBackIcon.set(false)
    }

}
