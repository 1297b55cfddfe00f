/*
 * Provides an AppBarLayout that, while canFixTop is true, stays fully collapsed when a nested
 * scroll pulls downward. Instead of passing that scroll on, its behavior drops it.
 */
package com.baidu.dict.fragment.home

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class HomeAppBarLayout : AppBarLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    /**
     * InnerBehavior reads this flag on every scroll because it is an inner class, so a change
     * applies at once.
     */
    internal var canFixTop = true //完全折叠后是否保持固定
    /**
     * Each call builds a new InnerBehavior.
     */
    override fun getBehavior(): CoordinatorLayout.Behavior<AppBarLayout> {
        return InnerBehavior()
    }

    inner class InnerBehavior : Behavior() {
        override fun onTouchEvent(parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent): Boolean {
            return super.onTouchEvent(parent, child, ev)
        }

        override fun onNestedScroll(
            coordinatorLayout: CoordinatorLayout,
            child: AppBarLayout,
            target: View,
            dxConsumed: Int,
            dyConsumed: Int,
            dxUnconsumed: Int,
            dyUnconsumed: Int,
            type: Int,
            consumed: IntArray
        ) {
            // A negative dyUnconsumed is leftover downward pull after the scrolling child reached
            // its top. With totalScrollRange 300, an offset of -300 gives 300 >= 300 and the bar
            // stays collapsed. An offset of -200 passes on to super, which expands the bar.
            if (canFixTop && dyUnconsumed < 0) {
                if (Math.abs(topAndBottomOffset) >= totalScrollRange) {
                    return
                }
            }
            super.onNestedScroll(
                coordinatorLayout,
                child,
                target,
                dxConsumed,
                dyConsumed,
                dxUnconsumed,
                dyUnconsumed,
                type,
                consumed
            )
        }
    }
}
