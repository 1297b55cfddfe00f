/*
 * Wraps one collected vocabulary item for a selectable list row, turning taps into either a
 * selection toggle or a click event.
 */
package com.baidu.dict.viewcomponent.notebook.poem

import com.baidu.dict.network.model.VocabItem
import com.baidu.dict.viewcomponent.collect.select.ItemSelectViewModel
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent

class VocabPoemViewModel(vocabItem: VocabItem) :
        ItemSelectViewModel<VocabItem>(vocabItem) {

    /**
     * Selection identity is the item's collectId rendered as a string.
     */
    override fun getId(): String = pojo.collectId.toString()

    internal val clickEvent = SingleLiveEvent<Void>()

    val onClick = BindingCommand<Any>(BindingAction {
        // In selection mode a tap only toggles selection. Otherwise it signals the view component
        // to open the detail screen and logs the item type.
        if (isShowSelect.value == true) {
            toggleSelect.execute()
        } else {
            clickEvent.call()
            logger().setValue("content").addArg("type", vocabItem.type).logClick()
        }
    })

}
