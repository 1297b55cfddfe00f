/*
 * Supplies a buoy view with no content: getContentView gives null and onViewModelBind does
 * nothing. The one exception is when the static `$ic` interceptor returns a result, whose object
 * value then becomes the content view.
 */
package com.baidu.bdtask.component.buoy.timer

import android.view.View
import com.baidu.bdtask.component.buoy.TaskBuoyViewData
import com.baidu.bdtask.component.buoy.TaskBuoyViewModel
import com.baidu.bdtask.framework.ui.buoy.BaseBuoyView
import com.baidu.titan.sdk.runtime.FieldHolder
import com.baidu.titan.sdk.runtime.InterceptResult
import com.baidu.titan.sdk.runtime.Interceptable

/**
 * 空的浮标View，不提供内容视图
 */
class EmptyBuoyView : BaseBuoyView<TaskBuoyViewData, TaskBuoyViewModel>() {

    companion object {
        @JvmField
        var `$ic`: Interceptable? = null
    }

    @Transient
    @JvmField
    var `$fh`: FieldHolder? = null

    override fun getContentView(): View? {
        val result: InterceptResult? = `$ic`?.invokeV(1048576, this)
        if (result != null) { 
            return result.objValue as View?
        }
        return null
    }

    /**
     * Binding does nothing here, so the view model's data never reaches any visible content.
     */
    override fun onViewModelBind(model: TaskBuoyViewModel) {
        `$ic`?.invokeL(1048577, this, model) ?: run {}
    }
}
