/*
 * Holds one collected-book row and turns a click on it into an event carrying that book's id.
 */
package com.baidu.dict.viewcomponent.notebook.selectbook.item

import com.baidu.dict.network.model.common.CollectBookItem
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.utils.lifecycle.LiveDataUtils
import com.baidu.kc.framework.viewcomponent.ViewComponentPojoModel

class SelectBookItemViewModel(
    item: CollectBookItem,
    val isEnable: Boolean
): ViewComponentPojoModel<CollectBookItem>(item) {

    /**
     * Observers receive the bookId of the clicked row.
     */
    val clickItemEvent = SingleLiveEvent<Long>()
    /**
     * The click hands item.bookId to LiveDataUtils for clickItemEvent, so the id comes from the
     * constructor's item.
     */
    val onClickItem: BindingCommand<Any> = BindingCommand(BindingAction {
        LiveDataUtils.setValueSafelyIfUnequal(clickItemEvent, item.bookId)
    })
}
