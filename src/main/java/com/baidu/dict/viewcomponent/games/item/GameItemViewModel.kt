/*
 * Wraps one Games record for a list cell, exposing its click as a one-shot event and two type
 * checks.
 */
package com.baidu.dict.viewcomponent.games.item

import com.baidu.dict.network.model.common.Games
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.viewcomponent.ViewComponentPojoModel

class GameItemViewModel(gameItem: Games) : ViewComponentPojoModel<Games>(gameItem) {
    val clickEvent = SingleLiveEvent<Any>()
    /**
     * Each click fires clickEvent first, then logs the click.
     */
    val onClick: BindingCommand<Any> = BindingCommand<Any>(BindingAction {
        clickEvent.call()
        logger().logClick()
    })
    var width: Int = 0

    init {
        logger().setValue("gameItem").addArg("element_param", pojo.displayName)
        // After init, width is always -2, so the field's 0 default never shows.
        width = -2
    }


    /**
     * The check is an exact string match, so another case or extra spaces counts as neither more
     * nor web.
     */
    fun isMore(): Boolean {
        return pojo.type == "more"
    }

    fun isWeb(): Boolean {
        return pojo.type == "web"
    }

}
