/*
 * Sends a POST to the URL from AppSubmitUserinfo.Input.getUrlWithParam, with an anonymous
 * GsonCallBack typed to AppSubmitUserinfo that overrides nothing, so the response goes unhandled
 * here.
 */
package com.baidu.dict.model.user

import com.baidu.dict.network.HttpManager
import com.baidu.dict.network.model.AppSubmitUserinfo
import com.baidu.rp.lib.http2.GsonCallBack

class SubmitUserInfoModel {
    fun submit() {
        HttpManager.post(
            AppSubmitUserinfo.Input.getUrlWithParam(),
            object : GsonCallBack<AppSubmitUserinfo>(
                AppSubmitUserinfo::class.java
            ) {}
        )
    }

}
