/*
 * Formats like counts for display; the Int and Long versions repeat the same rules and must be
 * changed together.
 */
@file:JvmName("NumberExtensionsKt")

package com.baidu.kc.tools.utils

import java.math.BigDecimal

/**
 * 点赞数展示：负数显示0，一万以下显示原数，一万及以上以“万”为单位保留一位小数（向下取整），99万及以上显示“99万+”
 */
val Int.toLikeNum: String
    get() {
        val likeNum = when {
            this < 0 -> "0"
            this <= 9999 -> this.toString()
            // Dividing by 10000 is always exact, so no rounding mode is needed there; 15678 gives
            // 1.5678, truncated to "1.5万", and 10000 gives "1.0万".
            this < 990000 -> "${BigDecimal(this).divide(BigDecimal(10000)).setScale(1,
                BigDecimal.ROUND_DOWN)}万"
            else -> "99万+"
        }
        return likeNum
    }


val Long.toLikeNum: String
    get() {
        val likeNum = when {
            this < 0 -> "0"
            this <= 9999 -> this.toString()
            this < 990000 -> "${BigDecimal(this).divide(BigDecimal(10000)).setScale(1,
                BigDecimal.ROUND_DOWN)}万"
            else -> "99万+"
        }
        return likeNum
    }
