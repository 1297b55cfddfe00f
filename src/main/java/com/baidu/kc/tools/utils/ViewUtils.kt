/*
 * Finds the deepest visible fragment whose view tree contains a given view, searching depth-first
 * from the activity's top-level fragments through each child fragment manager. Children are
 * checked before their parent, so the innermost match is returned, and among siblings the first
 * one in list order wins.
 */
package com.baidu.kc.tools.utils

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

object ViewUtils {

    /**
     * @description 查找activity中可见且包含该view的最内层Fragment
     * @param view
     * @return Fragment?
     */
    fun findVisibleLeafFragmentWithView(activity: FragmentActivity, view: View): Fragment? {
        activity.supportFragmentManager.fragments.takeIf { it.isNotEmpty() }?.forEach { fragment ->
            findVisibleLeafFragmentWithView(fragment, view)?.let { return it }
        }
        return null
    }

    /**
     * 查找指定Fragment及其子Fragment中可见且包含该view的最内层Fragment
     *
     * @param fragment
     * @param view
     * @return Fragment?
     */
    fun findVisibleLeafFragmentWithView(fragment: Fragment, view: View): Fragment? {
        // Fragments without a host are skipped together with all their children.
        if (fragment.host == null) {
            return null
        }
        fragment.childFragmentManager.fragments.takeIf { it.isNotEmpty() }?.forEach { childFragment
            ->
            findVisibleLeafFragmentWithView(childFragment, view)?.let { return it }
        }
        // A fragment whose view is null yields null, even when it is visible.
        return if (fragment.isVisible && isViewInLayout(view, fragment.view ?: return null)) {
            fragment
        } else null
    }

    /**
     * @description 判断child是否在layout的视图树上
     * @param child
     * @param layout
     * @return Boolean
     */
    fun isViewInLayout(child: View, layout: View): Boolean {
        // Compares by identity and climbs the parent chain. Climbing stops at the first parent
        // that is not a ViewGroup, which is null for a detached view.
        if (child === layout) {
            return true
        }
        val parent = child.parent
        return if (parent is ViewGroup) {
            isViewInLayout(parent, layout)
        } else {
            false
        }
    }
}
