/*
 * Loads ApiBusiness data through HttpManager.post and passes the outcome to the main editor from
 * ModelWithAsyncData.
 */
package com.baidu.dict.model.business

import com.baidu.dict.model.ModelWithAsyncData
import com.baidu.dict.network.HttpManager
import com.baidu.dict.network.model.ApiBusiness
import com.baidu.rp.lib.http2.GsonCallBack

class BusinessModel : ModelWithAsyncData<ApiBusiness, String>() {
    override fun loadData() {
        // The editor enters its loading state before posting. The callbacks below then report the
        // parsed result, which may be null, or the error message.
        getMainEditor().onLoading()
        HttpManager.post<ApiBusiness>(ApiBusiness.Input.getUrlWithParam(), object : GsonCallBack<ApiBusiness>(ApiBusiness::class.java) {
            override fun onSuccess(result: ApiBusiness?) {
                super.onSuccess(result)
                getMainEditor().onSuccess(result)
            }

            override fun onFailure(throwable: Throwable?, msg: String) {
                super.onFailure(throwable, msg)
                getMainEditor().onError(msg)
            }
        })
    }

}
