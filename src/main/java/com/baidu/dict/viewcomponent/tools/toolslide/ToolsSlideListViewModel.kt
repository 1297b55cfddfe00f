/*
 * Holds the tools, decides once at construction whether the scroll bar shows, and sizes each card.
 */
package com.baidu.dict.viewcomponent.tools.toolslide

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.baidu.dict.network.model.common.ToolItem
import com.baidu.kc.framework.utils.lifecycle.LiveDataUtils
import com.baidu.kc.framework.viewcomponent.ViewComponentModel
import com.baidu.kc.framework.viewcomponent.ViewComponentPojoModel
import com.baidu.kc.tools.utils.DisplayUtils
import com.baidu.kc.tools.utils.ScreenUtils

class ToolsSlideListViewModel(tools: List<ToolItem>) : ViewComponentPojoModel<List<ToolItem>>(tools) {
    /**
     * 横向显示数量的阈值，超过这个阈值则出现侧滑进度条
     */
    private val showNumhreshold = 5
    /**
     * 是否出现侧滑进度条
     */
    fun isShowScrollbar() = isShowScrollbar
    private var isShowScrollbar = MutableLiveData<Boolean>()
    /**
     * 初始化时判断是否出现滚动条
     */
    init {
        // True only when there are more than 5 tools.
        LiveDataUtils.setValueSafelyIfUnequal(isShowScrollbar, pojo.size > showNumhreshold)
    }

    /**
     * 每个item的宽度
     */
    fun getItemWidth(context: Context):Float {
        // With 5 or fewer tools, they share the screen width minus 10dp per side equally. With
        // more than 5, the divisor stays 5 and the rest scroll. At 1020px usable width, 4 tools
        // get 255px each and 7 tools get 204px each.
        return (ScreenUtils.getScreenWidth(context) - DisplayUtils.dp2px(context, 10f) * 2) /
                if (pojo.size > showNumhreshold) 5f else pojo.size.toFloat()
    }

    override fun isSameModel(model: ViewComponentModel): Boolean {
        return model is ToolsSlideListViewModel
    }

    override fun isSameContent(model: ViewComponentModel): Boolean {
        // False for every model, so contents never compare equal.
        return false
    }
}
