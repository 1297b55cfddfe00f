/*
 * Adds a load-more footer to a RecyclerView list and fires a one-shot event when the user scrolls
 * near the end of it. A Builder collects the list, adapter, footer view type, the hasMore and
 * status LiveData, and the thresholds; the constructor wraps a LoadMoreViewModel in a type wrapper
 * that serves as the footer. attach() starts observing hasMore. A true value adds the footer and
 * the scroll listener, and false removes the listener and, if configured, the footer. The scroll
 * listener fires loadMoreEvent only after a user drag, never while status is LOADING, and not too
 * soon after an ERROR. detach() undoes the observer, footer and listener.
 */
package com.baidu.dict.viewcomponent.load.more

import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.data.AsyncData
import com.baidu.kc.framework.data.AsyncPageableData
import com.baidu.kc.framework.viewcomponent.ViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.framework.viewcomponent.list.ViewComponentListAdapter
import com.baidu.kc.framework.viewcomponent.list.ViewComponentType
import com.baidu.kc.framework.viewcomponent.list.ViewModelTypeWrapper

/**
 * The constructor is private, so instances come only from Builder.build().
 */
class LoadMoreHelper private constructor(builder: Builder) {
    private var builder: Builder
    private var modelWrapper: ViewModelTypeWrapper<*>
    private var model: LoadMoreViewModel
    private var loadMoreEvent: SingleLiveEvent<Void> = SingleLiveEvent()

    /**
     * The type must be set by build() or type(), or this throws NullPointerException; hasMore is
     * optional here, but attach() and detach() dereference it.
     */
    init {
        this.builder = builder
        model = LoadMoreViewModel();
        if (builder.hasMore != null)
            model.setHasMoreToObserve(builder.hasMore!!)
        if (builder.type == null)
            throw NullPointerException()
        modelWrapper = ViewModelTypeWrapper(builder.type!!, model.setStatusToObserve(builder.status)
                .setLoadMoreEventDispatcher(loadMoreEvent)
                .setLoadErrorText(builder.loadErrorText)
                .setLoadingText(builder.loadingText)
                .setNoMoreText(builder.noMoreText))
    }

    fun loadMoreEvent(): LiveData<Void> {
        return loadMoreEvent
    }

    /**
     * Tracks whether the footer is currently in the adapter, so it is added and removed at most
     * once per transition.
     */
    private var isAdded: Boolean = false;

    /**
     * Needs hasMore and context set. Removing before observing keeps repeated calls from
     * registering the observer twice; LiveData delivers the current value once the owner is
     * active, so the footer state is applied right away.
     */
    fun attach() {
        builder.hasMore!!.removeObserver(hasMoreObserver);
        builder.hasMore!!.observe(builder.context!!.lifecycleOwner, hasMoreObserver);
    }

    fun detach() {
        builder.hasMore!!.removeObserver(hasMoreObserver)
        if (isAdded) {
            isAdded = false
            builder.adapter!!.removeFooterViewComponent(modelWrapper)
        }
        builder.recyclerView!!.removeOnScrollListener(scrollListener)
    }

    private var scrollListener: RecyclerView.OnScrollListener = ScrollListener()

    /**
     * A null hasMore value is treated the same as false.
     */
    private var hasMoreObserver: Observer<Boolean> = object : Observer<Boolean> {
        override fun onChanged(hasMore: Boolean?) {
            if (hasMore != null && hasMore) {
                onHasMore()
            } else {
                onHasNoMore()
            }
        }
    }

    /**
     * With loadMoreViewGone the footer is never added, but scrolling still triggers loads. The
     * listener is removed before it is added so that it is never attached twice.
     */
    private fun onHasMore() {
        if (!isAdded && !builder.loadMoreViewGone) {
            isAdded = true
            builder.adapter!!.addFooterViewComponent(modelWrapper, true)
        }
        builder.recyclerView!!.removeOnScrollListener(scrollListener);
        builder.recyclerView!!.addOnScrollListener(scrollListener);
    }

    /**
     * By default the footer stays in the list; only deleteOnHasNoMore removes it. The scroll
     * listener is always dropped, so no further events fire.
     */
    private fun onHasNoMore() {
        if (isAdded && builder.deleteOnHasNoMore) {
            isAdded = false
            builder.adapter!!.removeFooterViewComponent(modelWrapper)
        }
        builder.recyclerView!!.removeOnScrollListener(scrollListener);
    }


    /**
     * Elapsed-realtime timestamp of the last fired event, used only to throttle retries after
     * ERROR.
     */
    private var lastLoadMoreTimeInMillis: Long = 0

    /**
     * hasUnconsumedDragging is set by a user drag and cleared when an event fires, so each drag
     * yields at most one event and scrolls without a drag trigger nothing.
     */
    private inner class ScrollListener : RecyclerView.OnScrollListener() {
        var hasUnconsumedDragging: Boolean = false
        var lastState: Int = 0
        /**
         * lastState is only updated once a drag is pending, and stopScrollOnSettingToBottom reads
         * it.
         */
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
                hasUnconsumedDragging = true
            if (!hasUnconsumedDragging)
                return
            checkPreload(recyclerView);
            lastState = newState
        }

        /**
         * The fling stop runs on every scroll. When preloadOnScroll is false, loads are checked
         * only on scroll-state changes.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            stopScrollOnSettingToBottom(recyclerView)
            if (!hasUnconsumedDragging)
                return
            if (!builder.preloadOnScroll)
                return
            checkPreload(recyclerView)
        }

        private fun checkPreload(recyclerView: RecyclerView) {
            val preLoadingStatus = builder.status.value;
            if (preLoadingStatus == AsyncData.Status.LOADING) {
                return
            }
            // With the default 2000 ms interval, an ERROR status 1500 ms after the last event
            // suppresses the retry.
            if (preLoadingStatus == AsyncData.Status.ERROR && SystemClock.elapsedRealtime() - lastLoadMoreTimeInMillis < builder.minIntervalOnErrorInMillis) {
                return
            }
            val rlm = recyclerView.layoutManager ?: return
            val lastVisiblePosition = findLastVisiblePositions(rlm)
            if (lastVisiblePosition < 0)
                return
            val footerSize = builder.adapter?.footersSize ?: throw NullPointerException()
            // Fire only when the remaining items, footers included, are within the preload threshold
            if (rlm.itemCount - lastVisiblePosition - 1 > (builder.preloadShreshold + footerSize))
                return
            lastLoadMoreTimeInMillis = SystemClock.elapsedRealtime();
            loadMoreEvent.call()
            hasUnconsumedDragging = false;
        }

        /**
         * During a fling (SETTLING), this stops scrolling once the last item is fully visible. It
         * applies only to LinearLayoutManager and its subclasses.
         */
        private fun stopScrollOnSettingToBottom(recyclerView: RecyclerView) {
            if (lastState != RecyclerView.SCROLL_STATE_SETTLING) {
                return
            }
            val layoutManager = recyclerView.layoutManager ?: return
            if (layoutManager !is LinearLayoutManager) {
                return
            }
            if (layoutManager.findLastCompletelyVisibleItemPosition() ==
                    layoutManager.itemCount - 1) {
                builder.recyclerView!!.stopScroll()
            }
        }

        /**
         * Allocated once with the span count seen on first use, then reused.
         */
        private var staggeredLastVisiable: IntArray? = null

        /**
         * Returns the largest last-visible position across spans, or -1 for other layout managers,
         * which makes checkPreload skip.
         */
        private fun findLastVisiblePositions(rlm: RecyclerView.LayoutManager?): Int {
            if (rlm is LinearLayoutManager) {
                return rlm.findLastVisibleItemPosition()
            }
            if (rlm is StaggeredGridLayoutManager) {
                if (staggeredLastVisiable == null) {
                    staggeredLastVisiable = IntArray(rlm.spanCount)
                }
                rlm.findLastVisibleItemPositions(staggeredLastVisiable)
                var resval = -1;
                for (value in staggeredLastVisiable!!) {
                    if (value > resval)
                        resval = value
                }
                return resval;
            }
            return -1;
        }

    }

    /**
     * list() must come before type(), because type() registers the view type on the adapter.
     */
    class Builder {

        fun list(context: ViewComponentContext, recyclerView: RecyclerView, adapter: ViewComponentListAdapter): Builder {
            this.context = context
            this.recyclerView = recyclerView
            this.adapter = adapter
            return this
        }

        var recyclerView: RecyclerView? = null


        var context: ViewComponentContext? = null
        var adapter: ViewComponentListAdapter? = null

        var hasMore: LiveData<Boolean>? = null
        internal var type: ViewComponentType<LoadMoreViewModel, out ViewComponent<LoadMoreViewModel>>? = null
        /**
         * The default is an empty LiveData whose value stays null, so neither the LOADING nor the
         * ERROR guard applies.
         */
        var status: LiveData<AsyncData.Status> = MutableLiveData()
        var deleteOnHasNoMore: Boolean = false

        fun <T : ViewComponent<LoadMoreViewModel>> type(type: ViewComponentType<LoadMoreViewModel, T>, builder: ViewComponent.Builder<T>): Builder {
            this.type = type
            adapter!!.addType(type, builder)
            return this
        }

        /**
         * Takes hasMore and status from a pageable data reader.
         */
        fun <D, E> observe(data: AsyncPageableData<D, E>.Reader): Builder {
            return observe(data.liveHasMore, data.status)
        }

        fun observe(hasMore: LiveData<Boolean>, status: LiveData<AsyncData.Status>): Builder {
            this.hasMore = hasMore
            this.status = status
            return this
        }

        var preloadOnScroll = true

        fun deleteOnHasNoMore(deleteOnHasNoMore: Boolean): Builder {
            this.deleteOnHasNoMore = deleteOnHasNoMore
            return this
        }


        internal var noMoreText: CharSequence? = null
        internal var loadErrorText: CharSequence? = null
        internal var loadingText: CharSequence? = null
        var preloadShreshold: Int = 0

        fun setNoMoreText(text: CharSequence?): Builder {
            noMoreText = text
            return this
        }

        fun setLoadErrorText(text: CharSequence?): Builder {
            loadErrorText = text
            return this
        }

        fun setLoadingText(text: CharSequence?): Builder {
            loadingText = text
            return this
        }

        /**
         * shreshold is the number of items, not counting footers, that may remain below the last
         * visible one before a load fires.
         */
        fun preload(shreshold: Int, onScroll: Boolean): Builder {
            this.preloadShreshold = shreshold
            this.preloadOnScroll = onScroll
            return this
        }

        var minIntervalOnErrorInMillis: Int = 2000;
        fun minIntervalOnError(millis: Int): Builder {
            this.minIntervalOnErrorInMillis = millis
            return this
        }

        var loadMoreViewGone = false
        fun setLoadMoreViewGone(v: Boolean): Builder {
            this.loadMoreViewGone = v
            return this
        }

        /**
         * Falls back to the default vertical footer only when context is set. Without both type
         * and context, the constructor throws NullPointerException.
         */
        fun build(): LoadMoreHelper {
            if (this.type == null && context != null) {
                type(LoadMoreViewTypes.VERTICLE_DEFAULT, VerticleLoadMoreViewComponent.Builder(context!!))
            }
            return LoadMoreHelper(this)
        }


    }

    companion object {

        /**
         * Entry point for configuration: chain list(), observe() and the options, then build() and
         * attach().
         */
        fun builder(): Builder {
            return Builder()
        }
    }
}
