/*
 * Drives a timer buoy for visit tasks, turning timer ticks into progress and reported stay time.
 * The constructor installs a TimerStatusListener on the view model. Each tick adds its slice to
 * timeInterval and refreshes the buoy. Every other status change first flushes timeInterval to
 * BDPTask through syncVisitTime, then forwards the event to timerCallback. The sync flag, set by
 * start, resume, pause and destroy, decides whether a flush reports the time or leaves it pending.
 */
package com.baidu.bdtask.component.buoy.timer

import com.baidu.bdtask.BDPTask
import com.baidu.bdtask.component.buoy.BuoyComponent
import com.baidu.bdtask.component.buoy.ITimerBuoyComponent
import com.baidu.bdtask.component.buoy.TaskBuoyViewData
import com.baidu.bdtask.component.buoy.TaskBuoyViewModel
import com.baidu.bdtask.component.timer.StatusListener
import com.baidu.bdtask.ctrl.model.TaskStatus
import com.baidu.bdtask.framework.ui.buoy.BaseBuoyView
import com.baidu.bdtask.model.info.TaskInfo
import com.baidu.titan.sdk.runtime.FieldHolder
import com.baidu.titan.sdk.runtime.InterceptResult
import com.baidu.titan.sdk.runtime.Interceptable

open class TimerBuoyComponent : ITimerBuoyComponent, BuoyComponent {

    companion object {
        @JvmField
        var `$ic`: Interceptable? = null
    }

    @Transient
    @JvmField
    var `$fh`: FieldHolder? = null

    protected var view: BaseBuoyView<TaskBuoyViewData, TaskBuoyViewModel>
    protected var viewModel: TimerBuoyViewModel
    protected var taskInfo: TaskInfo
    /**
     * When true, syncVisitTime reports and clears pending time; when false, the time stays in
     * timeInterval.
     */
    private var sync: Boolean = false

    /**
     * Milliseconds of ticks not yet reported; writes hold the instance lock, but getCurProcessRate
     * reads without it.
     */
    @Volatile
    private var timeInterval: Long = 0




    constructor(view: BaseBuoyView<TaskBuoyViewData, TaskBuoyViewModel>, viewModel: TimerBuoyViewModel,
                taskInfo: TaskInfo) : super(view, viewModel, taskInfo) {
        this.view = view
        this.viewModel = viewModel
        this.taskInfo = taskInfo
        sync = true
        // From here on, the timer's ticks and status changes are routed back into this component.
        viewModel.timerStatusListener = TimerStatusListener(this)

    }

    /**
     * 计时状态回调：同步访问时长并转发给 timerCallback
     */
    private class TimerStatusListener(private val component: TimerBuoyComponent) :
            StatusListener.DefaultStatusListener() {

        companion object {
            @JvmField
            var `$ic`: Interceptable? = null
        }

        @Transient
        @JvmField
        var `$fh`: FieldHolder? = null

        override fun onResume() {
            `$ic`?.invokeV(1048579, this) ?: run {
                component.syncVisitTime()
                component.timerCallback?.onResume()
            }
        }

        override fun onStart() {
            `$ic`?.invokeV(1048580, this) ?: run {
                component.syncVisitTime()
                component.timerCallback?.onStart()
            }
        }

        override fun onCancel() {
            `$ic`?.invokeV(1048576, this) ?: run {
                component.syncVisitTime()
                component.timerCallback?.onCancel()
            }
        }

        override fun onFinish() {
            `$ic`?.invokeV(1048577, this) ?: run {
                component.syncVisitTime()
                component.timerCallback?.onFinish()
            }
        }

        override fun onPause() {
            `$ic`?.invokeV(1048578, this) ?: run {
                component.syncVisitTime()
                component.timerCallback?.onPause()
            }
        }

        /**
         * Ticks only add to local time and refresh the buoy, so progress moves without reporting
         * each slice; reporting waits for the next non-tick event.
         */
        override fun onTick(millsUtilFinished: Long, interval: Long) {
            `$ic`?.invokeCommon(1048581, this, arrayOf<Any?>(millsUtilFinished, interval)) ?: run {
                component.addLocalVisitTime(interval)
                component.refresh(component.taskInfo)
                component.timerCallback?.onTick(millsUtilFinished, interval)
            }
        }
    }

    override fun getCurProcessRate(taskInfo: TaskInfo, taskStatus: TaskStatus): Float {
        val result: InterceptResult? = `$ic`?.invokeLL(1048577, this, taskInfo, taskStatus)
        if (result != null) { 
            return result.floatValue
        }
        if (!taskInfo.isVisitAction()) {
            return 0f
        }
        val totalTimeMs = taskInfo.taskRule.stay
        // A zero stay rule returns 0 instead of dividing by zero.
        if (totalTimeMs == 0L) {
            return 0f
        }
        // Adds unreported local time to the stored stay. Example: stay 60000, stored 30000,
        // pending 15000 gives 0.75; stored 50000 plus pending 15000 gives 65000/60000, capped at
        // 1.
        val curTimeInTaskDown: Long = taskStatus.process.stayDurTimeMs + timeInterval
        return (curTimeInTaskDown.toFloat() / totalTimeMs).coerceAtMost(1f)
    }

    override fun getFormatTotal(taskInfo: TaskInfo, taskStatus: TaskStatus): Long {
        val result: InterceptResult? = `$ic`?.invokeLL(1048578, this, taskInfo, taskStatus)
        if (result != null) { 
            return result.longValue
        }
        if (!taskInfo.isVisitAction()) {
            return 0L
        }
        return taskInfo.taskRule.formatStay
    }

    /**
     * Under the lock, when sync is true, takes timeInterval, zeroes it and adds it to the task's
     * duration by actionId; when sync is false, nothing is reported or cleared.
     */
    private fun syncVisitTime() {
        `$ic`?.invokeV(65543, this) ?: run {
            synchronized(this) {
                if (sync) {
                    val newTime = timeInterval
                    timeInterval = 0L
                    BDPTask.INSTANCE.addDurationWithActionId(taskInfo.actionId, newTime)
                }
            }
        }
    }


    /**
     * Enabled only when BDPTask holds a state for this actionId, that state is not unregistered
     * and the inherited isValid is true.
     */
    private fun isEnable(): Boolean {
        val result: InterceptResult? = `$ic`?.invokeV(65542, this)
        if (result != null) { 
            return result.booleanValue
        }
        val taskStatus = BDPTask.INSTANCE.findTaskStateByActionId(taskInfo.actionId)
                ?: return false
        return !taskStatus.taskStatus.isUnRegistered && isValid
    }


    private fun addLocalVisitTime(sliceTime: Long) {
        `$ic`?.invokeJ(65540, this, sliceTime) ?: run {
            synchronized(this) {
                timeInterval += sliceTime
            }
        }
    }

    private fun clearLocalVisitTime() {
        `$ic`?.invokeV(65541, this) ?: run {
            synchronized(this) {
                timeInterval = 0L
            }
        }
    }

    /**
     * Disabled components ignore start; otherwise pending local time is dropped so the run counts
     * from zero, and sync is turned on before the timer starts.
     */
    override fun start() {
        `$ic`?.invokeV(1048585, this) ?: run {
            if (!isEnable()) {
                return
            }
            clearLocalVisitTime()
            sync = true
            viewModel.start()
        }
    }

    override fun resume() {
        `$ic`?.invokeV(1048583, this) ?: run {
            if (!isEnable()) {
                return
            }
            // Unlike start, resume keeps any pending local time.
            sync = true
            viewModel.resume()
        }
    }

    override fun pause() {
        `$ic`?.invokeV(1048581, this) ?: run {
            pause(true)
        }
    }

    /**
     * sync is set before viewModel.pause, so any flush that pausing triggers follows it; false
     * keeps the time pending.
     */
    override fun pause(sync: Boolean) {
        `$ic`?.invokeZ(1048582, this, sync) ?: run {
            this.sync = sync
            viewModel.pause()
        }
    }

    /**
     * sync is set before the parent destroy and the timer stop, so any status callback they
     * trigger flushes or keeps time to match.
     */
    override fun destroy(sync: Boolean) {
        `$ic`?.invokeZ(1048576, this, sync) ?: run {
            this.sync = sync
            super.destroy(sync)
            viewModel.stop()
        }
    }

    /**
     * External listener; each event reaches it only after this component has handled it.
     */
    var timerCallback: StatusListener? = null
        get() {
            val result: InterceptResult? = `$ic`?.invokeV(1048579, this)
            if (result != null) { 
                return result.objValue as StatusListener?
            }
            return field
        }

        set(value) {
            `$ic`?.invokeL(1048584, this, value) ?: run {
                field = value
            }
        }

    override fun onError(taskInfo: TaskInfo, errorCode: Int, errorMsg: String) {
        `$ic`?.invokeLIL(1048580, this, taskInfo, errorCode, errorMsg) ?: run {
            // Code 304 leaves the buoy in place; any other code destroys it with sync true.
            when (errorCode) {
                304 -> {
                    // 错误码304时不销毁浮标
                }
                else -> {
                    destroy(true)
                }
            }
        }
    }
}
