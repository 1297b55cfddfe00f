/*
 * Holds the banner's timing, height and indicator settings, which subclasses may override, plus
 * the indicator bindings that the view component inflates; it also highlights the indicator for
 * the selected page.
 */
package com.baidu.dict.viewcomponent.banner

import com.baidu.dict.databinding.ViewBannerIndicatorBinding
import com.baidu.kc.conf.AppConfig
import com.baidu.kc.framework.viewcomponent.ViewComponentModel
import com.baidu.kc.tools.utils.DisplayUtils

open class BaseBannerViewModel : ViewComponentModel() {

    private val BANNER_ROTATION_TIME = 2000L

    val indicatorBindings: MutableList<ViewBannerIndicatorBinding> = mutableListOf()
    fun selectPos(pos: Int) {
        val size = indicatorBindings.size
        indicatorBindings.forEach {
            // pos % size maps a page to an indicator; for example, page 4 with 3 indicators
            // selects index 1. An empty list skips the loop, so no division by zero happens.
            it.isSelected = pos % size == indicatorBindings.indexOf(it)
        }
    }

    open val intervalTime: Long
        get() = BANNER_ROTATION_TIME

    open val height: Float
        get() = DisplayUtils.dp2px(AppConfig.application, 65F).toFloat()

    open val isShowIndicator: Boolean
        get() = true

}
