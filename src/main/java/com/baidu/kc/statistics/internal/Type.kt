/*
 * String constants that tag each statistics record with its kind: events, views, timing, clicks,
 * playback stages, push, and app lifetime stages such as launch, foreground/background switches
 * and exit.
 */
package com.baidu.kc.statistics.internal

object Type {

    /**
     * 事件统计
     */
    const val EVENT = "event"

    /**
     * 展现统计
     */
    const val VIEW = "view"

    /**
     * 时间统计
     */
    const val TIMING = "timing"

    /**
     * 点击统计
     */
    const val CLICK = "clk"

    /**
     * 播放统计
     */
    const val PLAY = "play"

    /**
     * 播放完成上报
     */
    const val PLAY_DONE = "play_done"

    /**
     * 播放有效上报
     */
    const val PLAY_VALID = "play_valid"

    /**
     * 推送上报
     */
    const val PUSH = "push"

    /**
     * 生命周期：启动、前后台切换、退出
     */
    const val LIFETIME_LAUNCH = "launch"
    /**
     * Switching to the foreground and switching to the background use separate values, wakeup and
     * sleep.
     */
    const val LIFETIME_SWITCH_WAKEUP = "wakeup"
    const val LIFETIME_SWITCH_SLEEP = "sleep"
    const val LIFETIME_FAREWELL = "farewell"
}
