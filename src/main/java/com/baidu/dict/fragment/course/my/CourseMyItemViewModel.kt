/*
 * Holds observable values an item layout can bind to: an image source string with a fixed default
 * and a radius of 6 passed through toPx.
 */
package com.baidu.dict.fragment.course.my

import androidx.databinding.ObservableField

import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.tools.utils.toPx

/**
 * 课程Item
 *
 */
class CourseMyItemViewModel {
    var srcData = ObservableField<String>("http://a2.att.hudong.com/86/10/01300000184180121920108394217.jpg")
    var radius: ObservableField<Int> = ObservableField(6.toPx)

    //列表的item点击事件
    val onItemClicked = BindingCommand<Any>(BindingAction {
    })
}
