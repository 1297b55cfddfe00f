// Stands in for the absent part of the bdtask task SDK (com.baidu.bdtask); a task service that keeps no tasks.
package com.baidu.bdtask.framework.ui.mvvm.data

interface Observer<T> {
    fun onChanged(data: T?)
}
