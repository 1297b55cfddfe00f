// Stands in for the absent part of the bdtask task SDK (com.baidu.bdtask); a task service that keeps no tasks.
package com.baidu.bdtask.framework.ui.mvvm.data

/** A value that views observe: each new value goes to every observer, and a new observer hears the current one. */
class ViewData<T> {
    private val observers = mutableListOf<Observer<T>>()

    var value: T? = null
        private set

    fun observe(observer: Observer<T>) {
        observers.add(observer)
        value?.let { observer.onChanged(it) }
    }

    fun setValue(data: T?) {
        value = data
        observers.toList().forEach { it.onChanged(data) }
    }
}
