/*
 * Holds the poem list shown by the slide card and works out the pixel width of each item.
 */
package com.baidu.dict.viewcomponent.poem.poemslide

import android.content.Context

import com.baidu.dict.network.model.common.PoemItem
import com.baidu.kc.framework.viewcomponent.ViewComponentPojoModel
import com.baidu.kc.tools.utils.DisplayUtils
import com.baidu.kc.tools.utils.ScreenUtils

class PoemsSlideListViewModel(poems: List<PoemItem>) : ViewComponentPojoModel<List<PoemItem>>(poems) {
    fun getItemWidth(context: Context): Float {
        val screenWidth: Float = ScreenUtils.getScreenWidth(context).toFloat()
        // The screen width minus two 15dp margins and three 8dp gaps. For example, at a density of
        // 3 on a 1080px screen: 1080 − 90 − 72 = 918.
        val width = screenWidth - DisplayUtils.dp2px(context, 15f) * 2 - DisplayUtils.dp2px(context, 8f) * 3
        // 918 × 4 / 9 = 408.
        return width * 4 / 9
    }
}
