/*
 * Wraps one recommended-video item as a list model: running onClick fires a click event and logs a
 * click with the list position, while the view component observes the event and handles
 * navigation.
 */
package com.baidu.dict.viewcomponent.video

import androidx.lifecycle.LiveData

import com.baidu.dict.network.model.RecommendVideosItem
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.viewcomponent.ViewComponentPojoModel

class VideoItemViewModel(item: RecommendVideosItem) :
    ViewComponentPojoModel<RecommendVideosItem>(item) {
    private val clickEvent = SingleLiveEvent<Any>()
    val onClick = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            clickEvent.call()
            logger().setValue("recVideosItem").addArg("pos", getPosition()).logClick()
        }
    })

    /**
     * Exposes the event as read-only LiveData, so only this model can fire it.
     */
    fun getClickEvent(): LiveData<Any> = clickEvent
}
