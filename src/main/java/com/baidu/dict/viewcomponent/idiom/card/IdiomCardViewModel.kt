/*
 * Wraps one Idiom for an idiom card. The bound onClick command fires clickEvent, which the
 * component observes in order to navigate, and it also logs a click. Showing the card logs a view.
 * The helpers split the idiom into single characters and pinyin syllables by position.
 */
package com.baidu.dict.viewcomponent.idiom.card

import com.baidu.dict.network.model.common.Idiom
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.viewcomponent.ViewComponentPojoModel

class IdiomCardViewModel(pojo: Idiom) : ViewComponentPojoModel<Idiom>(pojo) {

    internal val clickEvent = SingleLiveEvent<Void>()

    val onClick = BindingCommand<Any>(BindingAction {
        clickEvent.call()
        logger().setLogId("2536").logClick()
    })

    init {
        // Tags this model's logger with "idiom" before any click or view is logged.
        logger().setValue("idiom")
    }

    override fun onShowForLog() {
        super.onShowForLog()
        logger().setLogId("2537").logView()
    }

    /**
     * Returns one character per index and an empty string past the end. For example, a
     * four-character name gives "" for index 4.
     */
    fun getIdiomWord(index: Int): String =  if (index >= pojo.name.length) {
        ""
    } else {
        pojo.name[index].toString()
    }


    fun getIdiomPinYin(index: Int): String {
        // Splits on single spaces, so syllable i lines up with character i only when each
        // character has one space-separated syllable.
        val list = pojo.pinyin.split(" ")
        return if (index >= list.size) "" else list[index]
    }

}
