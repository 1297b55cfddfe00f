/*
 * Holds the optional idiom and sentence for the daily banner and fixes its display: 183 dp tall,
 * an interval of 5 * 1000, and no page indicator.
 */
package com.baidu.dict.viewcomponent.everyday

import com.baidu.dict.network.model.common.Idiom
import com.baidu.dict.network.model.common.Sentence
import com.baidu.dict.viewcomponent.banner.BaseBannerViewModel
import com.baidu.kc.conf.AppConfig
import com.baidu.kc.tools.utils.DisplayUtils

class EveryDayViewModel : BaseBannerViewModel() {

    var idiom: Idiom? = null
    var sentence: Sentence? = null

    override fun getHeight(): Float {
        // Converted to pixels through the application context, so the result depends on screen
        // density.
        return DisplayUtils.dp2px(AppConfig.application, 183f)
    }

    override fun getIntervalTime(): Long {
        return 5 * 1000L
    }

    override fun isShowIndicator(): Boolean {
        return false;
    }
}
