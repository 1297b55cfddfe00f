/*
 * Holds the state and texts for a load-more footer row in a list. Callers configure it through
 * chained setters. They pass LiveData for whether more items exist and for the load status, plus a
 * SingleLiveEvent that requests the next page. A bound view reads these and calls getText, isError
 * and isLoading to render the current state. A click sends the event only when no load is already
 * running.
 */
package com.baidu.dict.viewcomponent.load.more

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.baidu.dict.R
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.data.AsyncData
import com.baidu.kc.framework.viewcomponent.ViewComponentModel

class LoadMoreViewModel : ViewComponentModel() {

    /**
     * Starts as an empty MutableLiveData so hasMore() is never null before setHasMoreToObserve
     * runs. Its value stays null until it is replaced.
     */
    private var hasMore: LiveData<Boolean> = MutableLiveData()
    /**
     * Custom footer texts. A null or empty value falls back to the matching string resource in
     * getText.
     */
    private var loadErrorText: CharSequence? = null
    private var loadingText: CharSequence? = null
    private var noMoreText: CharSequence? = null
    private var loadMoreEventDispatcher: SingleLiveEvent<Void>? = null
    private var status: LiveData<AsyncData.Status>? = null

    fun hasMore(): LiveData<Boolean> {
        return hasMore
    }

    fun getStatus(): LiveData<AsyncData.Status>? {
        return status
    }

    /**
     * Each setter returns this so that configuration can be chained.
     */
    fun setLoadingText(loadingText: CharSequence?): LoadMoreViewModel {
        this.loadingText = loadingText
        return this
    }

    fun setLoadErrorText(loadErrorText: CharSequence?): LoadMoreViewModel {
        this.loadErrorText = loadErrorText
        return this
    }

    fun setNoMoreText(noMoreText: CharSequence?): LoadMoreViewModel {
        this.noMoreText = noMoreText
        return this
    }

    fun setHasMoreToObserve(hasMore: LiveData<Boolean>): LoadMoreViewModel {
        this.hasMore = hasMore
        return this
    }

    fun setStatusToObserve(status: LiveData<AsyncData.Status>?): LoadMoreViewModel {
        this.status = status
        return this
    }

    fun setLoadMoreEventDispatcher(dispatcher: SingleLiveEvent<Void>?): LoadMoreViewModel {
        loadMoreEventDispatcher = dispatcher
        return this
    }

    /**
     * A false hasMore wins over any status. With more items, ERROR picks the error text and every
     * other status picks the loading text. For example, hasMore=true, status=ERROR and
     * loadErrorText=null give R.string.recyclerview_load_more_error.
     */
    fun getText(status: AsyncData.Status, hasMore: Boolean): CharSequence {
        return if (hasMore) {
            if (isError(status)) {
                // The !! is reached only after isEmpty has ruled out null.
                if (TextUtils.isEmpty(loadErrorText)) resources.getString(R.string.recyclerview_load_more_error) else loadErrorText!!
            } else {
                if (TextUtils.isEmpty(loadingText)) resources.getString(R.string.recyclerview_load_more_label) else loadingText!!
            }
        } else {
            if (TextUtils.isEmpty(noMoreText)) resources.getString(R.string.recyclerview_no_more_label) else noMoreText!!
        }
    }

    fun isError(status: AsyncData.Status): Boolean {
        return status == AsyncData.Status.ERROR
    }

    fun isLoading(status: AsyncData.Status): Boolean {
        return status == AsyncData.Status.LOADING
    }

    fun onClick() {
        if (loadMoreEventDispatcher != null) {
            // Does nothing unless both the dispatcher and the status are set. Skipping the call
            // while LOADING keeps repeated taps from requesting the same page twice.
            if (status != null && status!!.value != AsyncData.Status.LOADING) {
                loadMoreEventDispatcher!!.call()
            }
        }
    }

    /**
     * Both comparisons return false, so a list diff never treats this row as unchanged.
     */
    override fun isSameContent(model: ViewComponentModel): Boolean {
        return false
    }

    override fun isSameModel(model: ViewComponentModel): Boolean {
        return false
    }
}
