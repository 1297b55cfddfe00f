/*
 * Holds the games for the slide list and works out each card's pixel width.
 */
package com.baidu.dict.viewcomponent.tools.toolslide

import android.content.Context

import com.baidu.dict.network.model.common.Games
import com.baidu.kc.framework.viewcomponent.ViewComponentPojoModel
import com.baidu.kc.tools.utils.DisplayUtils
import com.baidu.kc.tools.utils.ScreenUtils

class GamesSlideListViewModel(games : List<Games>) : ViewComponentPojoModel<List<Games>>(games) {

    /**
     * Takes 15dp off each side and three 8dp gaps, then divides by 3.5. At 1080px and density 3
     * this is (1080 - 90 - 72) / 3.5 ≈ 262.3.
     */
    fun getItemWidth(context: Context) = (ScreenUtils.getScreenWidth(context) - DisplayUtils.dp2px(context, 15f) * 2 - DisplayUtils.dp2px(context, 8f) * 3) / 3.5f
}
