/*
 * Wraps a collected vocabulary item as a selectable list model. A click either toggles selection
 * or fires a one-shot event that the view component handles.
 */
package com.baidu.dict.viewcomponent.collect.sentence

import com.baidu.dict.network.model.VocabItem
import com.baidu.dict.viewcomponent.collect.select.ItemSelectViewModel
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent

class SentenceCollectItemViewModel(item: VocabItem) : ItemSelectViewModel<VocabItem>(item) {
    internal val clickEvent = SingleLiveEvent<Void>()

    /**
     * The numeric collect id, turned into text, serves as this item's identity.
     */
    override fun getId(): String {
        return pojo.collectId.toString()
    }

    val onClick = BindingCommand<Any>(BindingAction {
        // Only an explicit true means selection mode. A null or false value falls through to the
        // normal click, which also logs the item type.
        if (isShowSelect.value == true) {
            toggleSelect.execute()
        } else {
            clickEvent.call()
            logger().setValue("content").addArg("type", item.type).logClick()
        }
    })
}
