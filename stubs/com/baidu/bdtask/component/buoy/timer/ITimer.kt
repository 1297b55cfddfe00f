// Stands in for the absent part of the bdtask task SDK (com.baidu.bdtask); a task service that keeps no tasks.
package com.baidu.bdtask.component.buoy.timer

interface ITimer {
    fun start()
    fun pause()
    fun resume()
    fun stop()
}
