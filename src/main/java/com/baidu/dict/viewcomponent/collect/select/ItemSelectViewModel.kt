/*
 * Serves as a base model for list items that can be picked. Two LiveData flags track whether the
 * select control is shown and whether the item is picked. toggleSelect flips the picked flag from
 * a bound view.
 */
package com.baidu.dict.viewcomponent.collect.select

import androidx.lifecycle.MutableLiveData
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.utils.lifecycle.LiveDataUtils
import com.baidu.kc.framework.viewcomponent.ViewComponentPojoModel

open class ItemSelectViewModel<POJO>(p: POJO) : ViewComponentPojoModel<POJO>(p) {
    /**
     * Subclasses override this to give each item its key.
     */
    open fun getId(): String {
        return ""
    }
    /**
     * Starts false, so every item begins unpicked.
     */
    val isSelected: MutableLiveData<Boolean> =
            MutableLiveData(false)

    val isShowSelect: MutableLiveData<Boolean> =
        MutableLiveData(false)

    fun setIsShowSelect(isShowSelect: Boolean) {
        LiveDataUtils.setValueSafelyIfUnequal(this.isShowSelect, isShowSelect)
    }

    fun setIsSelected(isSelected: Boolean) {
        LiveDataUtils.setValueSafelyIfUnequal(this.isSelected, isSelected)
    }

    val toggleSelect: BindingCommand<Any> = BindingCommand(BindingAction {

        // A null value counts as unpicked, so the first toggle sets the flag to true.
        setIsSelected(!(isSelected.value ?: false))
    })
}
