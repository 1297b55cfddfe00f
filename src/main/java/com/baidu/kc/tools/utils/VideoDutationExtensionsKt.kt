/*
 * Adapts int durations to TimeUtils.formatDuration, which takes whole seconds.
 */
@file:JvmName("VideoDutationExtensionsKt")

package com.baidu.kc.tools.utils

/**
 * 毫秒时长格式化
 */
val Int.toDuration: String
    get() {
        // Integer division drops the sub-second part, so 1999 ms formats as one second.
        return TimeUtils.formatDuration(this / 1000)
    }

/**
 * 秒时长格式化
 */
val Int.toDurationFromSecond: String
    get() {
        return TimeUtils.formatDuration(this)
    }
