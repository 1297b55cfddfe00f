/*
 * Records page visibility and foreground/background switches and fires them through UBCLogger.
 * onResume puts a FollowInfo into followMap and fires it. onPause stamps its end time, marks it
 * HIDE, removes it and fires it again, while create and destroy fire one-off records that never
 * enter the map. init must run first so that activity lifecycle callbacks drive these calls and
 * count started activities. The first start fires SWITCH_ON, and the last stop fires SWITCH_OFF
 * with the time elapsed since keyTime.
 */
package com.baidu.kc.ubc

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * page跟踪类
 * 用于ubc埋点上传page状态
 */
object PageFollow {
    /**
     * application
     */
    internal var application: Application? = null

    /**
     * key timer
     */
    private var keyTime: Long = 0

    /**
     * follow map
     * */
    private val followMap = HashMap<Any, FollowInfo>()

    /**
     * on created
     * */
    fun onCreate(context: Any) {
        val info = FollowInfo(
            System.currentTimeMillis(),
            context,
            PageStatus.CREATED
        )
        UBCLogger.FOLLOW.fire(info)
    }

    /**
     * on destroyed
     * */
    fun onDestroyed(context: Any) {
        val info = FollowInfo(
            System.currentTimeMillis(),
            context,
            PageStatus.DESTROYED
        )
        UBCLogger.FOLLOW.fire(info)
    }

    /**
     * on switcher off
     * */
    private fun onSwitchOff(activity: Activity) {
        // keyTime is the first pause or resume time stamped since the last reset; if it is still
        // 0, the difference is the whole epoch time in ms, far above Int.MAX_VALUE, so the check
        // below drops it.
        val duration = System.currentTimeMillis() - keyTime
        // Example: keyTime 1000 and now 5000 give 4000, fired as the background duration; a zero
        // or negative difference, or no session id, fires nothing.
        if (Session.shareInstance().sessionId != null && 0 < duration && duration < Int.MAX_VALUE
        ) {
            UBCLogger.SWITCH_OFF.fire(duration)
        }
        // Reset even when nothing fired, so the next pause or resume starts a new interval.
        keyTime = 0
    }

    /**
     * on switcher on
     * */
    private fun onSwitchOn(activity: Activity) {
        UBCLogger.SWITCH_ON.fire(null)
    }

    /**
     * initialize method
     * */
    fun init(app: Application) {
        application = app;
        application!!.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityStarted(activity: Activity) {
                // getAndIncrement returns the count before adding, so 0 means this is the first
                // started activity.
                if (startedActivityCount.getAndIncrement() == 0) {
                    //application切换到前台
                    onSwitchOn(activity)
                }
            }

            override fun onActivityStopped(activity: Activity) {
                if (startedActivityCount.decrementAndGet() == 0) {
                    //application切换到后台
                    onSwitchOff(activity)
                }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                onCreate(activity)
            }

            override fun onActivityResumed(activity: Activity) {
                onResume(activity)
            }

            override fun onActivityPaused(activity: Activity) {
                onPause(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                onDestroyed(activity)
            }
        })
    }

    /**
     * 当Activity执行onPause时调用
     *
     * @param context Context or Fragment or Object(自定义带onPause方法的类的对象)
     */
    fun onPause(context: Any?) {
        val currentTime = System.currentTimeMillis()
        // Checked before this page is removed, so pausing the last shown page still stamps
        // keyTime.
        if (keyTime == 0L && !followMap.isEmpty()) {
            keyTime = currentTime
        }
        val info = followMap[context]
        Session.shareInstance().updatePauseTime()
        if (info != null) {
            info.endTime = currentTime
            info.status = PageStatus.HIDE
            // Removing the entry means a later onResume for the same context builds a fresh SHOW
            // record instead of reusing this HIDE one.
            followMap.remove(context)
            UBCLogger.FOLLOW.fire(info)
        }
    }

    /**
     * 当Activity执行onResume时调用
     *
     * @param context Context or Fragment or Object(自定义带onResume方法的类的对象)
     */
    fun onResume(context: Any) {
        var info = followMap[context]
        Session.shareInstance().resumeOrStart()
        val currentTime = System.currentTimeMillis()
        if (info == null) {
            info = FollowInfo(
                currentTime,
                context,
                PageStatus.SHOW
            )
            // Keys are compared with equals/hashCode, so the same object finds this record until
            // onPause removes it.
            followMap[context] = info!!
        } else {
            // An existing record only gets a new start time; its status and end time stay as they
            // were.
            info.startTime = currentTime
        }
        if (keyTime == 0L && !followMap.isEmpty()) {
            keyTime = currentTime
        }
        UBCLogger.FOLLOW.fire(info)
    }

    /**
     * The record of a shown page (Activity, Fragment or other context), null when it is not shown.
     */
    fun getPageInfo(context: Any): FollowInfo? = followMap[context]

    /**
     * page状态
     * */
    enum class PageStatus {
        /**
         * 已创建
         */
        CREATED,

        /**
         * 显示
         */
        SHOW,

        /**
         * 隐藏
         */
        HIDE,

        /**
         * 销毁
         */
        DESTROYED
    }

    /**
     * follow infor
     * */
    class FollowInfo {
        fun getDurationFlow(): LogDurationFlow {
            return durationFlow
        }

        /**
         * endTime stays 0 until onPause sets it, so a record that is still shown gives a negative
         * value, for example start 1000 gives -1000.
         */
        val duration: Long
            get() = endTime - startTime
        private val durationFlow: LogDurationFlow = LogDurationFlow()
        var startTime: Long = 0
        var endTime: Long = 0
        var context: Any
        var status: PageStatus

        constructor(startTime: Long, context: Any, status: PageStatus) {
            this.startTime = startTime
            this.context = context
            this.status = status
        }

    }

    /**
     * Counts activities between onActivityStarted and onActivityStopped; its transitions to and
     * from 0 mark the foreground switches.
     */
    private val startedActivityCount = AtomicInteger()

}
