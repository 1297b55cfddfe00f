/*
 * Runs after every OnClickListener.onClick and OnItemClickListener.onItemClick, and after void
 * lambdas that take a View, then hands the clicked view to SourceTracker. For views whose resource
 * entry name is one of the error or reload buttons, it also records a page PV first. The companion
 * keeps one shared instance that aspectOf returns to the woven code.
 */
package com.baidu.kc.statistics.internal

import android.view.View
import org.aspectj.lang.annotation.After
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.annotation.Pointcut

@Aspect
class ViewClickAspect {
    companion object {
        private val instance = ViewClickAspect()

        /** The aspect instance the woven click listeners call (as ajc would give it). */
        @JvmStatic
        fun aspectOf(): ViewClickAspect = instance

        @JvmStatic
        fun hasAspect(): Boolean = true
    }

    @Pointcut("execution(* android.view.View.OnClickListener+.onClick(android.view.View)) && args(view)")
    fun onClick(view: View) {
    }

    @Pointcut("execution(* android.widget.AdapterView.OnItemClickListener+.onItemClick(..)) && args(*, view, ..)")
    fun onItemClick(view: View) {
    }

    @After("onClick(view) || onItemClick(view)")
    fun onClickView(view: View) {
        try {
            // Skips views without an id, because View.NO_ID is -1.
            if (view.id > -1) {
                // Looking up the entry name can throw for ids not found in resources. The catch
                // keeps that failure from stopping the SourceTracker call below.
                val idName: String? = view.resources?.getResourceEntryName(view.id)
                if (idName == "tv_error_process" || idName == "btn_reload" || idName == "btn_refresh") {
                    // 以上3个按钮的点击计入PV
                    PagePvStatistics.logPagePv(view)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        SourceTracker.onClickView(view)
    }

    /**
     * Matches a lambda whose single argument is a View, as a click-listener lambda has.
     */
    @After("execution(void *..lambda*(..)) && args(view)")
    fun onClickLambda(view: View) {
        onClickView(view)
    }

    /**
     * Matches a lambda whose second argument is the View, as in an item-click lambda.
     */
    @After("execution(void *..lambda*(..)) && args(*, view, ..)")
    fun onItemClickLambda(view: View) {
        onClickView(view)
    }
}
