/*
 * Fetches the app configuration from the server and reports loading, success or error through the
 * main editor. On success it also copies the check-in URL and the lottery URL into global
 * utilities when they are present.
 */
package com.baidu.dict.model.config

import com.baidu.dict.model.ModelWithAsyncData
import com.baidu.dict.network.HttpManager
import com.baidu.dict.network.model.AppConfigDetail
import com.baidu.dict.utils.act.ActUtils
import com.baidu.dict.utils.checkin.CheckInUtils
import com.baidu.rp.lib.http2.GsonCallBack

class ConfigDetailModel : ModelWithAsyncData<AppConfigDetail?, String?>() {
    public override fun loadData() {
        // Loading is reported before the request starts, so observers see it before any callback
        // arrives.
        getMainEditor().onLoading()
        HttpManager.post(AppConfigDetail.Input.getUrlWithParam(), object : GsonCallBack<AppConfigDetail?>(AppConfigDetail::class.java) {
            override fun onSuccess(result: AppConfigDetail?) {
                super.onSuccess(result)
                getMainEditor().onSuccess(result)
                // A null result or a null URL keeps the URL stored earlier.
                if (result?.checkInUrl != null) {
                    CheckInUtils.checkInUrl = result.checkInUrl
                }
                if (result?.lotteryUrl != null) {
                    ActUtils.setLotteryUrl(result.lotteryUrl)
                }
            }

            override fun onFailure(e: Throwable?, message: String) {
                super.onFailure(e, message)
                getMainEditor().onError(message)
            }
        })
    }
}
