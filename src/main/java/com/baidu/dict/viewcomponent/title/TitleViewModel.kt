/*
 * Holds a title row's text, optional more link and spacing values. Its onClickMore raises
 * moreClickEvent for the bound view component and logs a click only when a logger value has been
 * set.
 */
package com.baidu.dict.viewcomponent.title

import androidx.lifecycle.Observer
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.viewcomponent.ViewComponentModel

class TitleViewModel(val title: String) : ViewComponentModel() {

    internal val moreClickEvent = SingleLiveEvent<Any>()
    var moreObserver: Observer<Any>? = null
    /**
     * An empty value means the more click does no built-in navigation.
     */
    var moreUrl = ""

    var moreText: String? = null
    var titleDesc: String? = null

    var paddingStart = 0F
    var paddingEnd = 0F
    var paddingTop = 0F
    var paddingBottom = 0F

    var topSpace = 0F


    val onClickMore = BindingCommand<Any>(BindingAction {
        moreClickEvent.call()
        // 仅在设置了日志值时上报点击
        if (logger().getValue().isNullOrEmpty()) return@BindingAction
        logger().logClick()
    })
}
