/*
 * Holds the banner items and sizes each card to two thirds of the screen width, less 17dp on each
 * side and one 12dp gap. For example, a 1080px screen at 3x density gives (1080 − 102 − 36) × 2/3
 * = 628px.
 */
package com.baidu.dict.viewcomponent.course.rec

import android.content.Context

import com.baidu.dict.network.model.common.BannerItem
import com.baidu.kc.framework.viewcomponent.ViewComponentPojoModel
import com.baidu.kc.tools.utils.DisplayUtils
import com.baidu.kc.tools.utils.ScreenUtils

class CourseRecSlideListViewModel(items: List<BannerItem>) : ViewComponentPojoModel<List<BannerItem>>(items) {

    fun getItemWidth(context: Context): Float {
        return (ScreenUtils.getScreenWidth(context) - DisplayUtils.dp2px(context, 17f) * 2 -
                DisplayUtils.dp2px(context, 12f)) * 2 / 3f
    }
}
