/*
 * View model for one recommended-course entry: clicking emits a one-shot event for the hosting
 * view and logs the click with its position, while two lookups give the first three positions
 * their own colors.
 */
package com.baidu.dict.viewcomponent.course

import android.graphics.Color
import androidx.lifecycle.LiveData
import com.baidu.dict.network.model.RecommendCoursesItem
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.viewcomponent.ViewComponentPojoModel

class RecCourseItemViewModel(item: RecommendCoursesItem) :
    ViewComponentPojoModel<RecommendCoursesItem>(item) {

    val onClick = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            clickEvent.call()
            logger().setValue("recCourseItem")
                .addArg("pos", position)
                .logClick()
        }
    })

    /**
     * Positions 0, 1 and 2 get their own backgrounds; every other value, negative ones included,
     * shares one fallback.
     */
    fun getBackgroundColor(position: Int): Int {
        return when (position) {
            0 -> Color.parseColor("#FFFF3333")
            1 -> Color.parseColor("#FFFF6600")
            2 -> Color.parseColor("#FFFAA90E")
            else -> Color.parseColor("#FFF5F5F5")
        }
    }

    /**
     * Matches getBackgroundColor case by case: white text on the three ranked backgrounds and dark
     * text on the fallback, so both should get the same position.
     */
    fun getTextColor(position: Int): Int {
        return when (position) {
            0 -> Color.parseColor("#FFFFFFFF")
            1 -> Color.parseColor("#FFFFFFFF")
            2 -> Color.parseColor("#FFFFFFFF")
            else -> Color.parseColor("#FF1F1F1F")
        }
    }

    /**
     * Declared after onClick, but it is only read when call() runs, which is after construction.
     */
    private val clickEvent = SingleLiveEvent<Any>()

    // Exposed read-only to observers
    fun getClickEvent(): LiveData<Any> = clickEvent
}
