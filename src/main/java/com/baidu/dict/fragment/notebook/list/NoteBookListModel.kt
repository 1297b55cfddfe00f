/*
 * Pages through a notebook's content using the collectGetBookContentV4 call. loadData restarts at
 * page 1 and feeds both the main editor and the list editor. loadListNextPage then requests the
 * current page and appends it to the list editor only. The page counter advances only on success,
 * so a failed request retries the same page. A type of "all" is sent as an empty string.
 */
package com.baidu.dict.fragment.notebook.list

import com.baidu.dict.model.ModelWithAsynPagableData
import com.baidu.dict.network.model.CollectGetBookContentV4
import com.baidu.dict.network.model.VocabItem
import com.baidu.kc.network.ApiException
import com.baidu.kc.network.HttpHelper

class NoteBookListModel :
    ModelWithAsynPagableData<CollectGetBookContentV4, VocabItem, ApiException>() {

    //页码
    var page = 1
    //排序
    var order = ""
    //卡面类型，all 时不按类型筛选
    var type = ""
    //学习本id
    var bookId = 0L


    override fun loadData() {
        // Reset so that a refresh always starts again from the first page.
        page = 1
        getMainEditor().onLoading()

        HttpHelper.request(
            HttpHelper.api().collectGetBookContentV4(
                if (type == "all") "" else type, bookId, order, page
            ), { t ->
                page++
                getMainEditor().onSuccess(t)
                // true marks this as the first page, which next-page loads pass as false; hasMore
                // must be exactly 1 to allow more pages, so a null response stops paging.
                getListEditor().onPageSuccess(t?.list, true, t?.hasMore == 1)
            },
            { e ->
                getMainEditor().onError(e)
            })
    }

    override fun loadListNextPage() {
        // Only the list editor shows loading here; the main editor keeps its state.
        getListEditor().onLoading()

        HttpHelper.request(
            HttpHelper.api().collectGetBookContentV4(
                if (type == "all") "" else type, bookId, order, page
            ), { t ->
                page++
                getListEditor().onPageSuccess(t?.list, false, t?.hasMore == 1)
            },
            { e ->
                getListEditor().onError(e)
            })
    }

    private fun mockSentenceData(): VocabItem {
        return VocabItem().apply {
            name = "曾经有一份真诚的爱情放在我面前，我没有珍惜，等我失去的时候我才后悔莫及"
            likeCount = 1235
            collectCount = 678
            author = "孙悟空"
            dynasty = "励志·霸气·空间"
            type = "sentence"
        }
    }

}
