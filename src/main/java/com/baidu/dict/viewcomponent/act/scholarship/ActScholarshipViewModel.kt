/*
 * Holds the observable state of the scholarship activity view: remaining time, red-bag count,
 * activity URL and two flags for the remaining-time display, plus a one-shot click event. The
 * setters go through LiveDataUtils instead of assigning value directly. The bound onClick command
 * fires clickLiveEvent, so an observer can react to each click.
 */
package com.baidu.dict.viewcomponent.act.scholarship

import androidx.lifecycle.MutableLiveData
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.utils.lifecycle.LiveDataUtils
import com.baidu.kc.framework.viewcomponent.ViewComponentModel

class ActScholarshipViewModel : ViewComponentModel() {

    val leftTime: MutableLiveData<Int> = MutableLiveData()

    val redBagCount: MutableLiveData<Int> = MutableLiveData()

    val actUrl: MutableLiveData<String> = MutableLiveData()

    val isLeftTimeCanShow: MutableLiveData<Boolean> = MutableLiveData(true)

    var isShowLeftTime: MutableLiveData<Boolean> = MutableLiveData(true)

    val clickLiveEvent: SingleLiveEvent<Void> = SingleLiveEvent()

    /**
     * 添加一个点击事件
     */
    val onClick = BindingCommand<Any>(BindingAction {
        clickLiveEvent.call()
    })

    /**
     * Returns an empty string while actUrl has no value yet, so callers never get null.
     */
    fun getActUrlS(): String = actUrl.value ?: ""

    fun setRedBagCount(count: Int) {
        LiveDataUtils.setValueSafelyIfUnequal(redBagCount, count)
    }

    fun setActUrl(url: String) {
        LiveDataUtils.setValueSafelyIfUnequal(actUrl, url)
    }

    fun setLeftTime(leftTime: Int) {
        LiveDataUtils.setValueSafelyIfUnequal(this.leftTime, leftTime)
    }

    fun setIsShowLeftTime(isShowLeftTime: Boolean) {
        LiveDataUtils.setValueSafelyIfUnequal(this.isShowLeftTime, isShowLeftTime)
    }
}
