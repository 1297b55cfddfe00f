/*
 * Sends the item's url through the view model's click event, and does nothing when the item or url
 * is null or empty.
 */
package com.baidu.dict.fragment.course.index

import com.baidu.kc.framework.binding.command.BindingAction

class ItemClickedAction(private val viewModel: CourseIndexListItemViewModel) : BindingAction {
    override fun call() {
        viewModel.data.get()?.url?.let {
            if (it.isNotEmpty()) {
                viewModel.uc.itemClickedEvent.value = it
            }
        }
    }
}
