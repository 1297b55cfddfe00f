/*
 * Fetches recommended videos over HTTP and publishes progress through an AsyncData holder.
 * request() marks it loading, then the success or error callback stores the response or the
 * ApiException. Callers read through the reader from asyncData(), and writes go through the
 * editor.
 */
package com.baidu.dict.activity.search.recvideo

import com.baidu.dict.network.model.RecommendVideosItem
import com.baidu.dict.network.model.RecommendVideosV1
import com.baidu.kc.framework.base.BaseModel
import com.baidu.kc.framework.data.AsyncData
import com.baidu.kc.network.ApiException
import com.baidu.kc.network.HttpHelper

class RecVideoModel: BaseModel() {

    private val asyncData = AsyncData<RecommendVideosV1, ApiException>()

    fun asyncData(): AsyncData<RecommendVideosV1, ApiException>.Reader = asyncData.reader()

    fun request() {
        // Set first, so the status is LOADING before either callback replaces it with success or
        // error.
        asyncData.editor().onLoading()

        HttpHelper.request(
                HttpHelper.api().recommendVideosV1(),
                {
                    asyncData.editor().onSuccess(it)
                },
                {
                    asyncData.editor().onError(it)
                }
        )
    }

    /**
     * Builds four placeholder items (indices 0 to 3) with fixed title and cover strings.
     */
    private fun mockData(): RecommendVideosV1 {
        val data = RecommendVideosV1()
        data.list = mutableListOf()
        for (i in 0..3) {
            val item = RecommendVideosItem()
            item.title = "testestest"
            item.cover = "testest"
            data.list.add(item)
        }
        return data
    }
}
