package com.baidu.kc.framework.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.utils.lifecycle.LiveDataUtils

class AsyncPageableData<Item, Error> : AsyncData<List<Item>, Error>() {
    private var editor: Editor? = null

    inner class Reader : AsyncData<List<Item>, Error>.Reader() {
        val liveHasMore: LiveData<Boolean> = hasMore
        val firstPageData: LiveData<List<Item>> = this@AsyncPageableData.firstPageData
        val latestPageData: LiveData<List<Item>> = this@AsyncPageableData.latestPageData
        val onTotalUpdatedEvent = this@AsyncPageableData.onTotalUpdatedEvent

        /**
         * Whether more pages can be loaded.
         */
        fun hasMore(): Boolean {
            return liveHasMore.value ?: false
        }

        fun isListNonEmpty(): Boolean {
            val value = data.value
            return value != null && value.isNotEmpty()
        }
    }

    inner class Editor : AsyncData<List<Item>, Error>.Editor() {

        fun onPageSuccess(pageData: List<Item>?, isFirstPage: Boolean, hasMore: Boolean) {
            hasEverLoaded = true
            LiveDataUtils.setValueSafelyIfUnequal(this@AsyncPageableData.hasMore, hasMore)
            // Read before data is replaced, so this reflects the list as it was before this page
            // arrived.
            val listNonEmpty = reader().isListNonEmpty()
            val fullData = data.value

            // A load-more page that arrives while the list is null or empty is treated as a first
            // page and replaces it.
            if (isFirstPage || fullData == null || fullData.isEmpty()) {
                /*
                This is the first page, or the list is empty. Just push the new results to
                data and firstPageData.
                 */
                LiveDataUtils.setValueSafely(data, pageData?.toMutableList())
                LiveDataUtils.setValueSafely(firstPageData, pageData)
                // Example: the list held 10 items and a new first page of 5 arrives, so the event
                // fires. An empty old list or an empty new page does not fire it.
                if (listNonEmpty && pageData != null && pageData.isNotEmpty()) {
                    onTotalUpdatedEvent.call()
                }
            } else {
                /*
                This is a "load more" response. Just add the results to the current full data
                list and push to latestPageData.
                 */
                if (pageData != null) {
                    (fullData as MutableList).addAll(pageData)
                }
                // latestPageData carries only the appended page. data keeps the same list object,
                // which was extended in place.
                LiveDataUtils.setValueSafely(latestPageData, pageData)
            }

            LiveDataUtils.setValueSafely(status, AsyncData.Status.SUCCESS)
            // Success clears any earlier error.
            LiveDataUtils.setValueSafely(error as MutableLiveData<Error>, null)
        }

        override fun onUpdateData(data: List<Item>?) {
            // A whole-list replacement ends paging, so hasMore is forced false before the data is
            // pushed.
            LiveDataUtils.setValueSafelyIfUnequal(this@AsyncPageableData.hasMore, false)
            super.onUpdateData(data)

            LiveDataUtils.setValueSafely(this@AsyncPageableData.firstPageData, data)
            // Cleared so an old load-more page is not read as part of the replaced list.
            LiveDataUtils.setValueSafely(this@AsyncPageableData.latestPageData, null)
        }

    }

    private val firstPageData = MutableLiveData<List<Item>>()
    private val latestPageData = MutableLiveData<List<Item>>()
    private val hasMore = MutableLiveData<Boolean>()

    // Fired when a new non-empty first page replaces a non-empty list
    val onTotalUpdatedEvent = SingleLiveEvent<Void>()

    var reader = Reader()

    /**
     * Call this function to get a singleton instance of editor.
     */
    @Synchronized
    override fun editor() = editor ?: Editor().also { editor = it }

    @Synchronized
    override fun reader(): Reader {
        if (reader == null) {
            reader = Reader()
        }
        return reader
    }
}
