/*
 * Posts a params string to the show-config endpoint through HttpManager.post, and GsonCallBack
 * parses the reply into AppConfigGetshow.
 */
package com.baidu.dict.model.act

import com.baidu.dict.network.HttpManager
import com.baidu.dict.network.model.AppConfigGetshow
import com.baidu.rp.lib.http2.GsonCallBack

class ActShareModel {

    fun postData(params: String) {
        HttpManager.post<AppConfigGetshow>(AppConfigGetshow.Input.getUrlWithParam(params), object : GsonCallBack<AppConfigGetshow>(AppConfigGetshow::class.java) {
            // Both callbacks only run the GsonCallBack defaults, so postData returns no result or
            // error to its caller.
            override fun onSuccess(result: AppConfigGetshow?) {
                super.onSuccess(result)
            }

            override fun onFailure(throwable: Throwable?, msg: String) {
                super.onFailure(throwable, msg)
            }
        })

    }

}
