/*
 * Wraps a vocabulary item as a selectable list row. A tap toggles selection while selection mode
 * shows. Otherwise it fires clickEvent, which the view component observes for navigation, and logs
 * a click tagged with the item type.
 */
package com.baidu.dict.viewcomponent.notebook.word

import com.baidu.dict.network.model.VocabItem
import com.baidu.dict.viewcomponent.collect.select.ItemSelectViewModel
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent

class VocabWordViewModel(vocabItem: VocabItem) :
    ItemSelectViewModel<VocabItem>(vocabItem) {

    internal val clickEvent = SingleLiveEvent<Void>()

    val onClick = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            // A null isShowSelect counts as not in selection mode.
            if (isShowSelect.value == true) {
                toggleSelect.execute()
                return
            }

            clickEvent.call()
            logger()
                .setValue("content")
                .addArg("type", vocabItem.type)
                .logClick()
        }
    })

    /**
     * Row identity is the item's collectId as a string.
     */
    override fun getId() = pojo.collectId.toString()
}
