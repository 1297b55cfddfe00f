/*
 * Card view model for one Sentence: setup seeds the like state inherited from the base class, a
 * tap fires clickEvent and logs a click, and getUpdatedSentence writes the like state back into
 * that same object.
 */
package com.baidu.dict.viewcomponent.sentence.card

import com.baidu.dict.activity.sentence.SentenceBaseViewModel
import com.baidu.dict.network.model.common.Sentence
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent

class SentenceCardViewModel(val pojo: Sentence): SentenceBaseViewModel() {

    internal val clickEvent = SingleLiveEvent<Void>()

    val onClick = BindingCommand<Any>(BindingAction {
        // item 点击
        clickEvent.call()
        logger().setValue("sentenceCard").logClick()
    })

    init {
        setup(pojo)
    }

    override fun onShowForLog() {
        super.onShowForLog()
        logger().setValue("sentenceCard").logView()
    }

    fun getUpdatedSentence(): Sentence {
        // Unset LiveData values fall back to not liked and a count of 0, so the returned Sentence
        // never receives null here.
        pojo.liked = isLiked().value ?: false
        pojo.likeCount = likedCount().value ?: 0L
        return pojo
    }


}
