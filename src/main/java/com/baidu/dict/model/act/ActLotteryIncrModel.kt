package com.baidu.dict.model.act

import com.baidu.dict.network.HttpManager
import com.baidu.dict.network.model.AppApiIncrlotterycount
import com.baidu.rp.lib.http2.GsonCallBack

/**
 * Adds a lottery chance (api/incrlotterycount) for a finished task or a share; nothing is kept.
 */
class ActLotteryIncrModel {

    companion object {
        const val INCR_TYPE_TASK = 1
        const val INCR_TYPE_SHARE = 2
    }

    fun incrByTask() {
        incr(INCR_TYPE_TASK, "")
    }

    fun incrByShare(sharerId: String) {
        incr(INCR_TYPE_SHARE, sharerId)
    }

    private fun incr(incrType: Int, sharerId: String) {
        HttpManager.post<AppApiIncrlotterycount>(AppApiIncrlotterycount.Input.getUrlWithParam(incrType, sharerId),
            object : GsonCallBack<AppApiIncrlotterycount>(AppApiIncrlotterycount::class.java) {})
    }

}
