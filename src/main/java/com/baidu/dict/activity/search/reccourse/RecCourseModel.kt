/*
 * Fetches recommended courses over HTTP and publishes the loading state, the result or an
 * ApiException through an AsyncData. Callers call request() and read the outcome through the
 * reader from asyncData().
 */
package com.baidu.dict.activity.search.reccourse

import com.baidu.dict.network.model.RecommendCoursesItem
import com.baidu.dict.network.model.RecommendCoursesV1
import com.baidu.kc.framework.base.BaseModel
import com.baidu.kc.framework.data.AsyncData
import com.baidu.kc.network.ApiException
import com.baidu.kc.network.HttpHelper

class RecCourseModel : BaseModel() {

    private val asyncData = AsyncData<RecommendCoursesV1, ApiException>()

    fun request() {
        // Loading is set before the request starts, so readers see it until one of the callbacks
        // below replaces it with a result or an error.
        asyncData.editor().onLoading()
        HttpHelper.request(
            HttpHelper.api().recommendCoursesV1(),
            { result ->
                asyncData.editor().onSuccess(result)
            },
            { error ->
                asyncData.editor().onError(error)
            }

        )
    }

    fun asyncData(): AsyncData<RecommendCoursesV1, ApiException>.Reader {
        return asyncData.reader()
    }

    // Builds eight sample course items for local testing
    private fun mockData(): RecommendCoursesV1 {
        val v = RecommendCoursesV1()
        v.list = mutableListOf<RecommendCoursesItem>().apply {
            for ( i in 0..7) {
                this.add(RecommendCoursesItem().apply {
                    // i+1 numbers the titles from 1 to 8.
                    this.title = "小学英语输球训练营字数上限测试${i+1}"
                })
            }
        }
        return v
    }

}
