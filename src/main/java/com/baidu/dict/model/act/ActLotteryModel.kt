package com.baidu.dict.model.act

import com.baidu.dict.model.ModelWithAsyncData
import com.baidu.dict.network.HttpManager
import com.baidu.dict.network.model.AppHomeLottery
import com.baidu.rp.lib.http2.GsonCallBack

/**
 * The user's lottery chances shown on the home bar (home/lottery): the reader's data is the count.
 */
class ActLotteryModel : ModelWithAsyncData<Int, String>() {

    override fun loadData() {
        getMainEditor().onLoading()
        HttpManager.post<AppHomeLottery>(AppHomeLottery.Input.getUrlWithParam(), object : GsonCallBack<AppHomeLottery>(AppHomeLottery::class.java) {
            override fun onSuccess(result: AppHomeLottery?) {
                super.onSuccess(result)
                getMainEditor().onSuccess(result?.count ?: 0)
            }

            override fun onFailure(throwable: Throwable?, msg: String) {
                super.onFailure(throwable, msg)
                getMainEditor().onError(msg)
            }
        })
    }

}
