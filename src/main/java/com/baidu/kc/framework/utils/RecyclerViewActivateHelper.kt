/*
 * Keeps at most one list item active: when scrolling settles or a child view attaches, it scans
 * the LinearLayoutManager's visible range for the first holder, or its view component, that
 * implements OnActivateListener. It then deactivates the previous item and activates the new one.
 * Listeners are registered in init and again on each resume, and removed on pause. The stored item
 * gets onInactive on pause and onActive on resume.
 */
package com.baidu.kc.framework.utils

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.kc.framework.base.OnActivateListener
import com.baidu.kc.framework.viewcomponent.list.ViewComponentListAdapter

/**
 * Activates the first visible [OnActivateListener] item of a [RecyclerView] and deactivates
 * the previous one. Attaches on resume and detaches on pause of [lifecycleOwner].
 */
class RecyclerViewActivateHelper(
        val lifecycleOwner: LifecycleOwner,
        val recyclerView: RecyclerView
) {
    private var currentPos = RecyclerView.NO_POSITION
    private var currentActivateListener: OnActivateListener? = null

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            // Only the idle state re-evaluates, so items scrolled past mid-fling are never
            // toggled.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                updateActivateState()
            }
        }
    }

    /**
     * 监听子View附加到窗口的事件，以便立即刷新激活状态
     */
    private val onChildAttachStateChangeListener = object : RecyclerView.OnChildAttachStateChangeListener {
        // An attach can happen without scrolling, for example on first layout or after adapter
        // changes, so the active item is re-evaluated here too.
        override fun onChildViewAttachedToWindow(view: View) {
            updateActivateState()
        }

        override fun onChildViewDetachedFromWindow(view: View) {

        }
    }

    init {
        recyclerView.addOnScrollListener(onScrollListener)
        recyclerView.addOnChildAttachStateChangeListener(onChildAttachStateChangeListener)
        lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                attach()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                detach()
            }
        })
    }

    fun attach() {
        // Removing before adding keeps repeated resumes from registering duplicates, since init
        // already added both listeners before the first resume.
        recyclerView.removeOnScrollListener(onScrollListener)
        recyclerView.addOnScrollListener(onScrollListener)
        recyclerView.removeOnChildAttachStateChangeListener(onChildAttachStateChangeListener)
        recyclerView.addOnChildAttachStateChangeListener(onChildAttachStateChangeListener)

        // Restores the item that was active before the pause; nothing happens if none was found
        // yet.
        currentActivateListener?.onActive()
    }

    fun detach() {
        // A failure while removing is printed and swallowed, so the active item is still
        // deactivated.
        try {
            recyclerView.removeOnScrollListener(onScrollListener)
            recyclerView.removeOnChildAttachStateChangeListener(onChildAttachStateChangeListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        currentActivateListener?.onInactive()
    }

    private fun updateActivateState() {
        var newActivateListener: OnActivateListener? = null
        var newActivateListenerPos = 0

        val layoutManager = recyclerView.layoutManager
        // Layout managers that are not LinearLayoutManager, or a subclass of it, leave the active
        // item unchanged.
        when (layoutManager) {
            is LinearLayoutManager -> {
                run {
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    val lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()

                    // The range runs from the first partly visible to the last fully visible
                    // position: first 3 and last 5 checks 3, 4 and 5. If no item is fully visible,
                    // the last position is RecyclerView.NO_POSITION (-1), so 3..-1 is empty and
                    // the current item is deactivated.
                    for (i in firstVisibleItemPosition..lastCompletelyVisibleItemPosition) {
                        val viewHolder = recyclerView.findViewHolderForAdapterPosition(i)

                        var activateListener = viewHolder as? OnActivateListener
                        if (activateListener == null) {
                            // viewHolder may be a ViewComponentHolder
                            activateListener = ViewComponentListAdapter.getViewComponentFromViewHolder(viewHolder) as? OnActivateListener
                        }

                        if (activateListener is OnActivateListener) {
                            newActivateListener = activateListener
                            newActivateListenerPos = i
                            // Leaves only the run block, so the first match wins and the
                            // comparison below still runs.
                            return@run
                        }
                    }
                }

                // If the same item is still first, no callbacks repeat; if none was found, the old
                // one is deactivated and cleared.
                if (newActivateListener != currentActivateListener) {
                    // Deactivate the previous one
                    currentActivateListener?.onInactive()

                    // Activate the new one
                    newActivateListener?.onActive()

                    // Save new states
                    currentActivateListener = newActivateListener
                    currentPos = newActivateListenerPos
                }
            }
        }
    }
}
