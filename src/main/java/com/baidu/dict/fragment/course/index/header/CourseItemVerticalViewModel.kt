package com.baidu.dict.fragment.course.index.header

import android.content.Context
import androidx.databinding.ObservableField
import com.baidu.dict.network.model.RecommendGoodsItem
import com.baidu.dict.utils.router.RouterUtils
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.Statistics
import com.baidu.kc.statistics.StatisticsModule
import com.baidu.kc.tools.utils.toPx

/**
 * One course of a course-index header section (free lessons, good lessons): the goods item, its
 * image corner radius and lesson count. A click opens the item's url and logs the section (page)
 * and the item's place in it.
 */
class CourseItemVerticalViewModel(
    private val context: Context,
    private val bigImg: Boolean = false,
    goods: RecommendGoodsItem,
    private val indexInList: Int,
    private val page: String
) {

    var radius: ObservableField<Int> = ObservableField(6.toPx)

    var data: ObservableField<RecommendGoodsItem> = ObservableField(goods)

    val onItemClicked = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            val url = data.get()?.url
            if (!url.isNullOrEmpty()) {
                RouterUtils.router(context, url)
                Statistics.logClick(
                    Logger()
                        .setModule(StatisticsModule.COURSE_LIST)
                        .setValue(page)
                        .addArg("element_param", indexInList)
                )
            }
        }
    })

    val videoNum: String
        get() = "${data.get()?.videoNum.toString()}课时"

    fun isBigImg(): Boolean = bigImg
}
