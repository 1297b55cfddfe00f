/*
 * Holds one poem item for the list and turns a bound click into a one-shot event: the onClick
 * command calls clickEvent, which PoemItemViewComponent observes. It tags the logger with the
 * item's sid at construction and wraps the voice URL as a playlist for the audio player.
 */
package com.baidu.dict.viewcomponent.poem.item

import android.view.ViewGroup

import com.baidu.dict.data.model.TextbookPoemBean
import com.baidu.dict.network.model.common.PoemItem
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.viewcomponent.ViewComponentPojoModel

import java.util.ArrayList

class PoemItemViewModel(poemItem: PoemItem) :
    ViewComponentPojoModel<PoemItem>(poemItem) {


    private val clickEvent: SingleLiveEvent<Any> = SingleLiveEvent()

    private val onClick: BindingCommand<Any> = BindingCommand(BindingAction {
        clickEvent.call()
    })

    /**
     * Starts as WRAP_CONTENT; a caller may set it before binding.
     */
    var width = ViewGroup.LayoutParams.WRAP_CONTENT

    init {
        logger().setValue("poemItem").addArg("element_id", poemItem.sid)
    }

    fun getClickEvent(): SingleLiveEvent<Any> {
        return clickEvent
    }

    fun getOnClick(): BindingCommand<Any> {
        return onClick
    }



    /**
     * Builds a new list on each call with one bean whose recite_url holds only pojo.voiceUrl; its
     * other fields stay at their defaults.
     */
    fun getTextbookPoemBeanList() : ArrayList<TextbookPoemBean> {
        var bean = TextbookPoemBean()
        bean.recite_url =ArrayList()
        bean.recite_url!!.add(pojo.voiceUrl );
        var beanList = ArrayList<TextbookPoemBean>();
        beanList.add(bean);
        return beanList
    }


}
