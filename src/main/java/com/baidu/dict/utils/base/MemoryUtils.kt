/*
 * Passes memory-pressure signals to the shared Glide instance, either trimming by level or
 * clearing its memory caches.
 */
package com.baidu.dict.utils.base

import android.content.Context
import com.bumptech.glide.Glide
import kotlin.jvm.JvmStatic

object MemoryUtils {
    @JvmStatic
    fun trimMemory(context: Context, level: Int) {
        Glide.get(context).trimMemory(level)
    }

    @JvmStatic
    fun lowMemory(context: Context) {
        Glide.get(context).clearMemory()
    }
}
