/*
 * Holds per-item state for a live card. It keeps the playback flags written by the view component
 * and an isPlaying LiveData that bindings can observe. A click command fires a one-shot event,
 * which the component turns into navigation. List diffing treats any two LiveItemViewModels as the
 * same item and decides rebinding by comparing room, status and viewer count.
 */
package com.baidu.dict.viewcomponent.live

import androidx.lifecycle.MutableLiveData

import com.baidu.dict.network.model.common.LiveItem
import com.baidu.kc.conf.AppConfig
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.utils.lifecycle.LiveDataUtils
import com.baidu.kc.framework.viewcomponent.ViewComponentModel
import com.baidu.kc.framework.viewcomponent.ViewComponentPojoModel
import com.baidu.kc.tools.utils.DisplayUtils

/**
 * @Description Live 基类ViewModel
 */
class LiveItemViewModel(liveItem: LiveItem) : ViewComponentPojoModel<LiveItem>(liveItem) {
    internal var isOnActive = false
    var isPrepared = false
    /**
     * Defaults to true, so cards autoplay unless setIsAutoPlay(false) is called before activation
     * or preparation.
     */
    internal var isAutoPlay = true


    val defaultItemRatio: String = "16:9"

    val isPlaying: MutableLiveData<Boolean> = MutableLiveData(false)

    internal val clickEvent = SingleLiveEvent<Void>()
    val onClick = BindingCommand<Any>(BindingAction {
        clickEvent.call()
    })

    var statusWidth = 0

    /**
     * For example, a four-character statusName gives 4 * 10 + 26 = 66dp, which is then converted
     * to pixels for the current display.
     */
    init {
        // Width of the status label: 10dp per character plus padding
        statusWidth = DisplayUtils.dp2px(AppConfig.application.applicationContext,
                liveItem.statusName.length * 10 + 26f)
    }

    fun setIsPlaying(isPlaying: Boolean) {
        LiveDataUtils.setValueSafelyIfUnequal(this.isPlaying, isPlaying)
    }

    fun setIsAutoPlay(isAutoPlay: Boolean) {
        this.isAutoPlay = isAutoPlay
    }

    /**
     * Any two live models count as the same item, so identity never separates cards and
     * isSameContent alone decides whether a card is rebound.
     */
    override fun isSameModel(model: ViewComponentModel): Boolean {
        return model is LiveItemViewModel
    }

    /**
     * Changes to other fields, such as the video or target URL, do not count as a content change.
     */
    override fun isSameContent(model: ViewComponentModel): Boolean {
        if (model is LiveItemViewModel) {
            return model.pojo.roomId == pojo.roomId &&
                    model.pojo.status == pojo.status &&
                    model.pojo.usersNum == pojo.usersNum
        }
        return false
    }

}
