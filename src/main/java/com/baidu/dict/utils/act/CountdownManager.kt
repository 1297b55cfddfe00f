/*
 * Runs a countdown that pauses when the process goes to the background (unless swanAppState is 1)
 * and resumes where it left off, keeping the elapsed time in Persist between runs. Call init
 * first, otherwise start returns early. start stores the total and registers for RxBus events.
 * startIfCan creates at most one CountDownTimer and reports to the listener. stop saves the
 * elapsed time and cancels the timer. release undoes both init and start.
 */
package com.baidu.dict.utils.act

import android.os.CountDownTimer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.baidu.dict.utils.Persist
import com.baidu.kc.rxbus.RxBus
import com.baidu.kc.rxbus.Subscribe
import com.baidu.kc.rxbus.ThreadMode
import java.util.concurrent.atomic.AtomicInteger
import kotlin.LazyThreadSafetyMode

class CountdownManager {
    private var countdownSwitcher = false
    private var canStart = false
    private var mListener: CountdownListener? = null

    /*countdown*/
    private var timer: CountDownTimer? = null
    private var durationAll: Long = DURATION
    private var intervalOneSecond: Long = 1000
    /**
     * Elapsed milliseconds of the running timer, or -1 when no timer is running.
     */
    private var duration: Long = -1

    // 处理场景
    private val startedActivityCount = AtomicInteger(0)
    /**
     * Only value 1 matters: while it holds, a process ON_STOP does not stop the timer, and RxBus
     * events with other values stop it only through canStop.
     */
    private var swanAppState: Int = 0
    private val lifecycleCallbacks = object : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onAppForeground() {
            startIfCan()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onAppBackground() {
            if (swanAppState != 1) {
                stop()
            }
        }
    }

    interface CountdownListener {
        fun onStart(leftTime: Long)
        fun onLeftTime(leftTime: Long)
        fun onStop()
        fun onFinish()

    }

    fun init() {
        countdownSwitcher = true
        swanAppState = 0
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleCallbacks)
    }

    fun start(duration: Long) {
        if (!countdownSwitcher) {
            return
        }
        canStart = true
        durationAll = duration
        RxBus.getDefault().register(this@CountdownManager)
        startIfCan()
    }

    fun release() {
        if (null != timer) {
            stop()
        }
        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleCallbacks)
        RxBus.getDefault().unRegister(this@CountdownManager)
        swanAppState = 0
        countdownSwitcher = false
    }

    fun setListener(listener: CountdownListener) {
        mListener = listener
    }

    private fun startIfCan() {
        // The timer check makes repeated foreground events no-ops while a countdown runs.
        if (!countdownSwitcher || !canStart || null != timer) { //表示已经开始
            return
        }
        val millisInFuture = getMillisInFuture()
        timer = object : CountDownTimer(millisInFuture, intervalOneSecond) {
            override fun onTick(millisUntilFinished: Long) {
                // This counts elapsed time across resumes, because a resumed timer starts at
                // durationAll minus the saved time. For example, 900000 total minus 600000
                // remaining gives 300000 elapsed.
                duration = durationAll - millisUntilFinished //已经过去的时间
                if (null != mListener) {
                    mListener!!.onLeftTime(millisUntilFinished)
                }
            }

            override fun onFinish() {
                // Clears the saved progress so the next start counts the full durationAll.
                Persist.set(Persist.Keys.KEY_ACT_COUNTDOWN_DURATION, -1L)
                duration = -1
                timer = null
                canStart = false
                if (null != mListener) {
                    mListener!!.onFinish()
                }
            }
        }
        timer?.start()
        if (null != mListener) {
            mListener!!.onStart(millisInFuture)
        }
    }

    private fun stop() {
        // Saves only an elapsed value within 0..durationAll, so a stop with no tick yet (-1) saves
        // nothing.
        if (0 <= duration && durationAll >= duration) { //记录剩余的时间，实则就是记录已经过去的时间
            Persist.set(Persist.Keys.KEY_ACT_COUNTDOWN_DURATION, duration)
        }
        timer?.cancel()
        timer = null
        duration = -1
        if (null != mListener) {
            mListener!!.onStop()
        }
    }

    /*场景相关*/
    @Subscribe(eventKey = 11000, threadMode = ThreadMode.MAIN)
    fun onSwanAppLifecycleChanged(value: Int) {
        swanAppState = value
        if (value != 1) {
            if (canStop()) {
                stop()
            }
        } else {
            startIfCan()
        }
    }

    private fun getMillisInFuture(): Long {
        var millisInFuture = durationAll
        val leftTime = Persist.getLong(Persist.Keys.KEY_ACT_COUNTDOWN_DURATION)
        if (leftTime > 0) { //有剩余
            // With 900000 total and 300000 saved, the timer runs 600000. The saved value is reset
            // so it is used only once.
            millisInFuture = durationAll - leftTime
            Persist.set(Persist.Keys.KEY_ACT_COUNTDOWN_DURATION, -1L) //重置
        }
        return millisInFuture
    }

    private fun canStop(): Boolean {
        val activityForeground = ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        val swanAppForeground = swanAppState == 1
        // Stops only when neither the process lifecycle nor swanAppState counts as foreground.
        return !activityForeground && !swanAppForeground
    }

    companion object {
        /**
         * One shared instance, created on first access under a lock.
         */
        val instance by lazy (LazyThreadSafetyMode.SYNCHRONIZED) {
            return@lazy CountdownManager()
        }

        const val TAG = "CountdownManager"
        /**
         * 5 × 60 × 1000 × 3 = 900000 ms, the default total before start sets another.
         */
        const val DURATION = (5 * 60 * 1000 * 3).toLong()
    }
}
