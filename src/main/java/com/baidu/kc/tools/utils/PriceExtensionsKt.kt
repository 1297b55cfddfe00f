/*
 * Converts fen to a yuan string by exact division, so 150 gives 1.5.
 */
@file:JvmName("PriceExtensionsKt")

package com.baidu.kc.tools.utils

import java.math.BigDecimal

/**
 * 分转换为元
 */
val Int.toYuan: String
    get() {
        return BigDecimal.valueOf(this.toLong()).divide(BigDecimal(100)).toString()
    }
