/*
 * Owns one order-list model. loadData starts a request, and mainReader exposes that model's status
 * and data for the screen to observe.
 */
package com.baidu.dict.activity.course.order.list

import android.app.Application

import com.baidu.kc.framework.base.BaseModel
import com.baidu.kc.framework.base.BaseViewModel

class CourseMyOrderListViewModel constructor(application: Application)
    : BaseViewModel<BaseModel>(application) {

    private val listModel = CourseMyOrderListModel()

    fun loadData(){
        listModel.loadData()
    }

    fun mainReader() = listModel.getMainReader()
}
