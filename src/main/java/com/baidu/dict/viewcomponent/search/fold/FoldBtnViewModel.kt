/*
 * Holds the search fold button's state as LiveData. isFold starts as true, and each click flips
 * it. isHide is changed only through setIsHide.
 */
package com.baidu.dict.viewcomponent.search.fold

import androidx.lifecycle.MutableLiveData
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.utils.lifecycle.LiveDataUtils
import com.baidu.kc.framework.viewcomponent.ViewComponentModel

/**
 * @Description 搜索折叠按钮
 */
class FoldBtnViewModel : ViewComponentModel() {
    // true表示折叠，false表示展开
    val isFold = MutableLiveData<Boolean>(true)
    // 隐藏状态
    val isHide = MutableLiveData<Boolean>()

    var clickCommand = BindingCommand<Any>(object : BindingAction{
        override fun call() {
            // A null value is read as false, so a click then sets isFold to true.
            setIsFold(!(isFold.value ?: false))
        }
    })

    /**
     * Both the click command and outside callers change the state through this method.
     */
    fun setIsFold(isFold: Boolean) {
        LiveDataUtils.setValueSafelyIfUnequal(this.isFold, isFold)
    }

    fun setIsHide(isHide: Boolean) {
        LiveDataUtils.setValueSafelyIfUnequal(this.isHide, isHide)
    }
}
