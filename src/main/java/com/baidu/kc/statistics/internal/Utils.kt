/*
 * Works out a page name for statistics and finds the fragment an activity is currently showing. An
 * object that implements WithLogger supplies its page through its logger; when that page is null
 * or empty, the class's simple name is used. The fragment search takes the first visible top-level
 * fragment that has a view, then descends through visible child fragments to the deepest one.
 */
package com.baidu.kc.statistics.internal

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.baidu.kc.statistics.WithLogger

/**
 * 统计工具类
 */
internal object Utils {
    fun getPageName(context: Any): String {
        if (context is WithLogger) {
            val page = (context as WithLogger).logger().getPage()
            if (page.isNullOrEmpty()) {
                return context.javaClass.simpleName
            }
            return page
        }
        return context.javaClass.simpleName
    }

    fun findCurrentFragmentByContext(context: Context): Fragment? {
        return if (context is FragmentActivity) {
            findFirstVisibleFragment(context)
        } else {
            null
        }
    }

    private fun findFirstVisibleFragment(activity: FragmentActivity): Fragment? {
        for (fragment in activity.supportFragmentManager.fragments) {
            // A fragment counts only when it is visible and its view exists, so added fragments
            // with no view or hidden fragments are skipped.
            if (fragment.isVisible && fragment.view != null) {
                val first = findFirstVisibleFragment(fragment)
                // When the fragment has no visible child, the fragment itself is the result.
                return first ?: fragment
            }
        }
        return null
    }

    private fun findFirstVisibleFragment(fragment: Fragment): Fragment? {
        val childFragments = fragment.childFragmentManager.fragments
        // Returns null when no child is visible, which the caller reads as "stop descending here".
        val firstResult =
            childFragments.firstOrNull { it.isVisible && it.view != null }
                ?: return null
        // 逐层向下查找最深的可见子 Fragment
        var second: Fragment? = firstResult
        var result: Fragment? = null
        // Example: visible A holds visible B, which holds visible C; starting from A this yields
        // C.
        while (second != null) {
            result = second
            second = findFirstVisibleFragment(second)
        }
        return result
    }
}
