/*
 * Holds the state and click commands for the collect-list sort bar. Each sort command stores its
 * type in sortType and also posts it on clickSortType, while the select icon only fires
 * clickSelectEvent. Observers read sortType for the current choice and react to clickSortType or
 * clickSelectEvent as events.
 */
package com.baidu.dict.viewcomponent.collect.listsort

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.utils.lifecycle.LiveDataUtils
import com.baidu.kc.framework.viewcomponent.ViewComponentModel

class CollectListSortViewModel(
    val showSortOldest: Boolean // 是否显示最旧排序
) : ViewComponentModel() {

    /**
     * These three strings are the only values that the commands in this class write into sortType
     * and clickSortType.
     */
    companion object {
        const val SORT_LATEST = "latest"
        const val SORT_OLDEST = "oldest"
        const val SORT_LETTER = "letter"
    }

    /**
     * 记录点击事件和事件类型的被观察者
     */
    val clickSelectEvent: SingleLiveEvent<Void> = SingleLiveEvent()
    val clickSortType: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * 记录最后一次点击的排序类型
     */
    val sortType: MutableLiveData<String> = MutableLiveData(SORT_LATEST)

    /**
     * 最新点击事件
     */
    val sortByLatestTime: BindingCommand<Any> = BindingCommand<Any>(object :BindingAction{
        override fun call() {
            setSortType(SORT_LATEST)
            LiveDataUtils.setValueSafelyIfUnequal(clickSortType, SORT_LATEST)

            // The latest and letter sorts log a click with their own value, but the oldest sort
            // logs nothing.
            logger().setValue("new").logClick()
        }
    })

    /**
     * 最旧点击事件
     */
    val sortByOldestTime: BindingCommand<Any> = BindingCommand<Any>(object : BindingAction{
        override fun call() {
            setSortType(SORT_OLDEST)
            LiveDataUtils.setValueSafelyIfUnequal(clickSortType, SORT_OLDEST)
        }
    })

    /**
     * 字母点击事件
     */
    val sortByLetter: BindingCommand<Any> = BindingCommand<Any>(object : BindingAction{
        override fun call() {
            setSortType(SORT_LETTER)
            LiveDataUtils.setValueSafelyIfUnequal(clickSortType, SORT_LETTER)

            logger().setValue("az").logClick()
        }
    })

    /**
     * 点击选择图标
     */
    val onClickSelectIcon : BindingCommand<Any> = BindingCommand<Any>(object : BindingAction{
        override fun call() {
            // The event carries a Void payload, so it only signals that the icon was tapped.
            clickSelectEvent.call()
        }
    })

    /**
     * 是否为编辑状态
     */
    var isEditing: LiveData<Boolean>? = null

    /**
     * This method updates only the stored selection, so each command must post clickSortType
     * separately.
     */
    private fun setSortType(sortType: String) {
        LiveDataUtils.setValueSafelyIfUnequal(this.sortType, sortType)
    }
}
