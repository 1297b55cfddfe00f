/*
 * Fetches the feed list with cursor-style paging, using the id of the last item received as the
 * cursor. loadData requests from 0 and drives both the main and list editors. loadListNextPage
 * requests from the stored cursor and updates only the list editor. The cursor is shared state, so
 * a first load should come before next-page calls.
 */
package com.baidu.dict.model.feed

import com.baidu.dict.model.ModelWithAsynPagableData
import com.baidu.dict.network.HttpManager
import com.baidu.dict.network.model.FeedList
import com.baidu.dict.network.model.common.FeedItem
import com.baidu.rp.lib.http2.GsonCallBack

/**
 * 信息流列表数据模型
 */
class FeedModel : ModelWithAsynPagableData<FeedList, FeedItem, String>() {

    /**
     * Id of the last item received; 0 asks for the start of the feed.
     */
    private var lastid = 0

    override fun loadData() {
        getMainEditor().onLoading()
        getListEditor().onLoading()

        HttpManager.post(FeedList.Input.getUrlWithParam(0, 0, ""), object : GsonCallBack<FeedList>(FeedList::class.java) {
            override fun onSuccess(response: FeedList) {
                super.onSuccess(response)
                getMainEditor().onSuccess(response)
                // The second argument is true here and false for next pages, which separates the
                // first page from later pages.
                getListEditor().onPageSuccess(response.list, true, true)
                // An empty first page resets the cursor to 0, while a last item with id 57 sets it
                // to 57.
                lastid = if (!response.list.isNullOrEmpty()) response.list.last().id.toInt() else 0
            }

            override fun onFailure(e: Throwable?, message: String) {
                super.onFailure(e, message)
                getMainEditor().onError(message)
                getListEditor().onError(message)
            }
        })

    }


    override fun loadListNextPage() {
        getListEditor().onLoading()
        HttpManager.post(FeedList.Input.getUrlWithParam(lastid, 0, ""), object : GsonCallBack<FeedList>(FeedList::class.java) {
            override fun onSuccess(response: FeedList) {
                super.onSuccess(response)
                getListEditor().onPageSuccess(response.list, false, true)
                // An empty page keeps the old cursor, so the next call asks for the same position
                // again.
                lastid = if (!response.list.isNullOrEmpty()) response.list.last().id.toInt() else lastid


            }

            // On a next-page failure only the list editor gets the error, and the main editor
            // keeps its earlier state.
            override fun onFailure(e: Throwable?, message: String) {
                super.onFailure(e, message)
                getListEditor().onError(message)
            }
        })

    }
}
