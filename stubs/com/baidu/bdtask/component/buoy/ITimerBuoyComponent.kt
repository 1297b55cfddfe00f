// Stands in for the absent part of the bdtask task SDK (com.baidu.bdtask); a task service that keeps no tasks.
package com.baidu.bdtask.component.buoy

/** A buoy that times a visit. */
interface ITimerBuoyComponent : IBaseBuoyComponent {
    fun start()
    fun resume()
    fun pause()
    fun pause(sync: Boolean)
    fun destroy(sync: Boolean)
}
