/*
 * Exposes the recommended-videos request and its async result reader to the UI, both delegating to
 * the RecVideoModel instance handed to BaseViewModel.
 */
package com.baidu.dict.activity.search.recvideo

import android.app.Application

import com.baidu.dict.network.model.RecommendVideosV1
import com.baidu.kc.framework.base.BaseViewModel
import com.baidu.kc.framework.data.AsyncData
import com.baidu.kc.network.ApiException

class RecVideoViewModel(application: Application) :
        BaseViewModel<RecVideoModel>(application,RecVideoModel()) {
    fun request() = model.request()
    fun getDataReader(): AsyncData<RecommendVideosV1, ApiException>.Reader =
            model.asyncData()
}
