/*
 * Backs one search-history row: the base model holds the row's text, the two binding commands turn
 * taps into one-shot events the view can observe, and a deleting-state LiveData can be supplied
 * from outside. Each accessor and the setter first offers the call to the static `$ic` with its
 * own id. A non-null result replaces the normal return value or, for the setter, skips the
 * assignment.
 */
package com.baidu.dict.viewcomponent.search.history

import androidx.lifecycle.LiveData
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.viewcomponent.ViewComponentPojoModel
import com.baidu.titan.sdk.runtime.FieldHolder
import com.baidu.titan.sdk.runtime.InterceptResult
import com.baidu.titan.sdk.runtime.Interceptable

/**
 * @Description 搜索历史项Item ViewModel
 */
class SearchHistoryItemViewModel(
    text: String
) : ViewComponentPojoModel<String>(text) {
    @Transient
    @JvmField
    var `$fh` : FieldHolder? = null
    companion object {
        // Titan 运行时按名称注入的拦截器
        @JvmField
        var `$ic` : Interceptable? = null
    }

    // 是否在删除中
    @JvmField
    var isDeleting : LiveData<Boolean>? = null
    // 单击点击事件
    @JvmField
    val clickEvent = SingleLiveEvent<Void>()
    // 单击删除事件
    @JvmField
    val deleteEvent = SingleLiveEvent<Void>()
    // 点击事件
    @JvmField
    val clickCommand = BindingCommand<Any>(object: BindingAction {
        override fun call() {
            // Calling the event with no value is how a row tap reaches observers of
            // onClickEvent().
            clickEvent.call()
        }
    })

    // 删除事件
    @JvmField
    val clickDeleteCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            // Fires the delete event that observers of onDeleteEvent() receive.
            deleteEvent.call()
        }
    })

    /**
     * Exposes the event only as read-only LiveData, so only clickCommand can fire it.
     */
    fun onClickEvent() : LiveData<Void>  {
        if (`$ic` != null) {
            // If the interceptor answers, its objValue is cast unchecked and returned in place of
            // the field.
            val invokeV: InterceptResult? = `$ic`!!.invokeV(1048579, this)
            if (invokeV != null) {
                return invokeV.objValue as LiveData<Void>
            }
        }
        return clickEvent
    }

    fun onDeleteEvent() : LiveData<Void>  {
        if (`$ic` != null) {
            val invokeV: InterceptResult? = `$ic`!!.invokeV(1048580, this)
            if (invokeV != null) {
                return invokeV.objValue as LiveData<Void>
            }
        }
        return deleteEvent
    }

    /**
     * Returns null until setIsDeleting has been called, unless the interceptor answers.
     */
    fun getIsDeletingLiveData() : LiveData<Boolean>? {
        if (`$ic` != null) {
            val invokeV: InterceptResult? = `$ic`!!.invokeV(1048578, this)
            if (invokeV != null) {
                return invokeV.objValue as LiveData<Boolean>?
            }
        }
        return isDeleting
    }

    fun getClickCommand() : BindingCommand<Any> {
        if (`$ic` != null) {
            val invokeV: InterceptResult? = `$ic`!!.invokeV(1048576, this)
            if (invokeV != null) {
                return invokeV.objValue as BindingCommand<Any>
            }
        }
        return clickCommand
    }
    fun getClickDeleteCommand() : BindingCommand<Any> {
        if (`$ic` != null) {
            val invokeV: InterceptResult? = `$ic`!!.invokeV(1048577, this)
            if (invokeV != null) {
                return invokeV.objValue as BindingCommand<Any>
            }
        }
        return clickDeleteCommand
    }
    fun setIsDeleting(isDeleting: LiveData<Boolean>) {
        // A non-null result from invokeL means the interceptor took the call, so the field keeps
        // its old value.
        if (`$ic` == null || `$ic`!!.invokeL(1048581, this, isDeleting) == null) {
            this.isDeleting = isDeleting
        }
    }

}
