package com.baidu.dict.model.act

import com.baidu.dict.model.ModelWithAsyncData
import com.baidu.dict.network.HttpManager
import com.baidu.dict.network.model.AppConfigPopup
import com.baidu.rp.lib.http2.GsonCallBack

/**
 * The operations popup of the main screen (config/popup); the main view model shows what it loads.
 */
class ActPopupModel : ModelWithAsyncData<AppConfigPopup, String>() {

    /** The popups asked for; empty asks for whatever the server has for the main screen. */
    var ids: String = ""

    override fun loadData() {
        getMainEditor().onLoading()
        HttpManager.post<AppConfigPopup>(AppConfigPopup.Input.getUrlWithParam(ids), object : GsonCallBack<AppConfigPopup>(AppConfigPopup::class.java) {
            override fun onSuccess(result: AppConfigPopup?) {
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
