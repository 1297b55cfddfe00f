// Stands in for the absent part of the bdtask task SDK (com.baidu.bdtask); a task service that keeps no tasks.
package com.baidu.bdtask.component.timer

/** Hears a countdown's life: start, ticks (time left, ms since the last tick), pause, resume, cancel, finish. */
interface StatusListener {
    fun onStart()
    fun onResume()
    fun onPause()
    fun onCancel()
    fun onFinish()
    fun onTick(millsUtilFinished: Long, interval: Long)

    /** Hears nothing; subclasses pick the events they want. */
    open class DefaultStatusListener : StatusListener {
        override fun onStart() {}
        override fun onResume() {}
        override fun onPause() {}
        override fun onCancel() {}
        override fun onFinish() {}
        override fun onTick(millsUtilFinished: Long, interval: Long) {}
    }
}
