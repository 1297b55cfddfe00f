/*
 * Fetches the spring popup config and reports progress to the main editor from ModelWithAsyncData.
 * The editor gets onLoading first, then onSuccess with the parsed AppConfigSpringpopup or onError
 * with the failure message.
 */
package com.baidu.dict.model.act

import com.baidu.dict.model.ModelWithAsyncData
import com.baidu.dict.network.HttpManager
import com.baidu.dict.network.model.AppConfigSpringpopup
import com.baidu.rp.lib.http2.GsonCallBack

class ActSpringPopupModel : ModelWithAsyncData<AppConfigSpringpopup, String>() {
    override fun loadData() {
        // Loading is signalled before the request is posted, so the editor sees it ahead of either
        // callback.
        getMainEditor().onLoading()
        HttpManager.post<AppConfigSpringpopup>(AppConfigSpringpopup.Input.getUrlWithParam(), object : GsonCallBack<AppConfigSpringpopup>(AppConfigSpringpopup::class.java) {
            override fun onSuccess(result: AppConfigSpringpopup?) {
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
