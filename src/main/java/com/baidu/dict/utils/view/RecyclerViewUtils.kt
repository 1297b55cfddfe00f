/*
 * Scales a RecyclerView's touch slop by a ratio via its private field; a null view returns early
 * and any reflection failure is only printed.
 */
package com.baidu.dict.utils.view

import androidx.recyclerview.widget.RecyclerView

object RecyclerViewUtils {

    // Scales RecyclerView's private touch slop through reflection
    fun changeTouchSlop(recyclerView: RecyclerView?, ratio: Float) {
        if (recyclerView == null) return

        try {
            val f = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            f.isAccessible = true
            var mTouchSlop = f.getInt(recyclerView)
            // Truncates toward zero: slop 8 times 1.5 gives 12, times 0.1 gives 0.
            mTouchSlop = (ratio * mTouchSlop).toInt()
            f.setInt(recyclerView, mTouchSlop)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
