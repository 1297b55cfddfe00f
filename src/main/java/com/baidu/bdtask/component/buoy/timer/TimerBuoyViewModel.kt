/*
 * Runs the countdown for a timed buoy: the rule's stay time, minus stay time already recorded for
 * the task, sets the length of a CountDownTimer2 that ticks every 200 ms. Status holds bit flags.
 * Each start or resume builds a new timer from the remaining time just computed, and its events go
 * to timerStatusListener.
 */
package com.baidu.bdtask.component.buoy.timer

import com.baidu.bdtask.BDPTask
import com.baidu.bdtask.component.buoy.TaskBuoyViewModel
import com.baidu.bdtask.component.timer.CountDownTimer2
import com.baidu.bdtask.component.timer.StatusListener
import com.baidu.bdtask.model.info.TaskInfo

/**
 * 计时型浮标 viewModel
 */
open class TimerBuoyViewModel(taskInfo: TaskInfo) : TaskBuoyViewModel(taskInfo), ITimer {

    private var timer: CountDownTimer2? = null

    /**
     * Flags combine: start then pause then resume gives 1 or 4 or 2 = 7.
     */
    private var status: Int = STOP

    private var total: Long = 0

    var timerStatusListener: StatusListener? = null

    companion object {
        const val START = 1

        const val RESUME = 2

        const val PAUSE = 4

        const val STOP = 8

        const val TIMER_INTERVAL = 200L
    }

    init {
        total = taskInfo.taskRule.stay
    }

    private fun hasStarted(): Boolean {
        return status and START == START
    }

    private fun hasPaused(): Boolean {
        return status and PAUSE == PAUSE
    }

    private fun hasResumed(): Boolean {
        return status and RESUME == RESUME
    }

    private fun getTotalTime(): Long {
        val taskState = BDPTask.INSTANCE.findTaskStateByActionId(taskInfo.actionId)
        // Example: stay 30000 ms with 12000 ms recorded leaves 18000 ms; no task state leaves the
        // full total, and a negative result becomes 0.
        val leftTime = total - (taskState?.taskStatus?.process?.stayDurTimeMs ?: 0L)
        return if (leftTime >= 0) leftTime else 0
    }

    private fun timerStart() {
        // Detaches the old timer's listener so its late callbacks stop reaching
        // timerStatusListener.
        timer?.clearListener()
        timer = CountDownTimer2(getTotalTime(), TIMER_INTERVAL, object : StatusListener {
            override fun onFinish() {
                timerStatusListener?.onFinish()
            }

            override fun onResume() {
                timerStatusListener?.onResume()
            }

            override fun onCancel() {
                timerStatusListener?.onCancel()
            }

            override fun onPause() {
                timerStatusListener?.onPause()
            }

            override fun onTick(millsUtilFinished: Long, interval: Long) {
                timerStatusListener?.onTick(millsUtilFinished, interval)
            }

            override fun onStart() {
                // Every new timer calls onStart; once RESUME is set, it is reported as onResume.
                if (hasResumed()) {
                    timerStatusListener?.onResume()
                } else {
                    timerStatusListener?.onStart()
                }
            }
        })
        timer?.start()
    }

    override fun start() {
        status = START
        timerStart()
    }

    override fun pause() {
        if (!hasStarted())
            return
        // Only start and stop clear flags, so after one pause, later resume calls still pass
        // hasPaused.
        status = status or PAUSE
        timer?.pause()
    }

    override fun resume() {
        if (!hasPaused())
            return
        status = status or RESUME
        timerStart()
    }

    override fun stop() {
        // Clears every flag, so pause and resume do nothing until start is called again.
        status = STOP
        timer?.cancel()
    }
}
