/*
 * Loads the home index for the current grade and exposes it through an AsyncData reader. loadData
 * marks the data as loading, then issues an HTTP request. A successful result is published and
 * saved as JSON through Persist. A failure publishes an error message instead.
 */
package com.baidu.dict.fragment.home

import com.baidu.dict.fragment.course.GradeModel
import com.baidu.dict.network.HttpManager
import com.baidu.dict.network.model.HomeIndex
import com.baidu.dict.utils.Persist
import com.baidu.kc.framework.base.BaseModel
import com.baidu.kc.framework.data.AsyncData
import com.baidu.rp.lib.http2.GsonCallBack
import com.google.gson.Gson

class HomeModel : BaseModel() {
    private val homeAsyncData = AsyncData<HomeIndex, String>()

    fun loadData() {
        homeAsyncData.Editor().onLoading()
        HttpManager.get(HomeIndex.Input.getLrlWithParam(GradeModel.getGrade()),
                object : GsonCallBack<HomeIndex>(HomeIndex::class.java) {
                    override fun onFailure(e: Throwable?, message: String) {
                        super.onFailure(e, message)
                        // A null throwable or message becomes an empty error string.
                        homeAsyncData.Editor().onError(e?.message ?: "")
                    }

                    override fun onSuccess(response: HomeIndex?) {
                        super.onSuccess(response)
                        homeAsyncData.Editor().onSuccess(response)
                        // Persisting happens after publishing. A null response is serialized by
                        // Gson as the text "null".
                        Persist.setHomeData(Gson().toJson(response))
                    }

                }, true)
    }

    fun getDataReader(): AsyncData<HomeIndex, String>.Reader {
        return homeAsyncData.reader()
    }
}
