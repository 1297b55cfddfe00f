/*
 * Handles the create-notebook item's tap: onClick fires clickEvent for the view component and then
 * logs a click tagged createBook.
 */
package com.baidu.dict.viewcomponent.notebook.create

import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.viewcomponent.ViewComponentModel

class CreateNoteBookViewModel : ViewComponentModel() {

    internal val clickEvent = SingleLiveEvent<Void>()

    /**
     * Both comparisons return true for any model passed in, whatever its type or content.
     */
    override fun isSameContent(model: ViewComponentModel): Boolean {
        return true
    }

    override fun isSameModel(model: ViewComponentModel): Boolean {
        return true
    }

    val onClick: BindingCommand<Any> = BindingCommand(BindingAction {
        clickEvent.call()
        logger().setValue("createBook").logClick()
    })
}
