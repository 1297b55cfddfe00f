/*
 * Logs foreground and background transitions of a SWAN app as UBC events through one shared
 * instance, SwanStatics.instance. swanLifeState sends state 1 to swanForeground and state 2 to
 * swanBackground and ignores any other value. The foreground call stores the start time and logs a
 * wakeup event, and the background call logs a sleep event with the time elapsed since then.
 */
package com.baidu.kc.statistics.internal

import android.os.SystemClock
import com.baidu.kc.statistics.Logger
import com.baidu.kc.ubc.UBCLogger

/**
 * SWAN统计数据类
 */
class SwanStatics private constructor() {

    /**
     * 记录时间
     */
    private var startTime: Long = 0

    /**
     * BAIDU_DICT_SWAN
     */
    private val BAIDU_DICT_SWAN = "baidudictSwan"


    /**
     * 通过单例形式获取实例
     *
     * @return instance
     */
    companion object {

        val instance = Singleton.instance

    }

    private object Singleton {
        val instance = SwanStatics()
    }

    /**
     * SWAN进入前后台
     * @param swanAppState SwanAppState 2-进入后台   1-进入前台
     */
    fun swanLifeState(swanAppState: Int) {
        if (swanAppState == 1) {
            swanForeground()
        } else if (swanAppState == 2) {
            swanBackground()
        }
    }

    /**
     * 前台
     */
    fun swanForeground() {
        // elapsedRealtime is monotonic, so the duration computed later is not affected by changes
        // to the wall clock.
        startTime = SystemClock.elapsedRealtime()
        val logger = Logger()
        logger.setType("wakeup")
                .setFrom(BAIDU_DICT_SWAN)
        UBCLogger.addParams(logger.params()).onEvent("1791")
    }

    /**
     * 后台
     */
    fun swanBackground() {
        // Uses the startTime from the most recent swanForeground. For example, a foreground call
        // at 10000 ms and a background call at 25000 ms log a duration of 15000.
        val duration = SystemClock.elapsedRealtime() - startTime
        val logger = Logger()
        logger.setType("sleep")
                .addArg("duration", duration)
                .setFrom(BAIDU_DICT_SWAN)
        UBCLogger.addParams(logger.params()).onEvent("1791")
    }
}
