package com.baidu.dict.model.act

import com.baidu.dict.model.ModelWithAsyncData
import com.baidu.dict.network.HttpManager
import com.baidu.dict.network.model.AppApiRedpacketcount
import com.baidu.rp.lib.http2.GsonCallBack

/**
 * The scholarship (red packet) counts of the activity (api/redpacketcount): getScholarShipInfo reads
 * them, addScholarShipCount adds one when a countdown round has run out.
 */
class ActScholarShipModel : ModelWithAsyncData<AppApiRedpacketcount, String>() {

    /** Whether the answer being delivered is that of an add (the caller then shows the toast). */
    private var addCount = false

    override fun loadData() {
        getScholarShipInfo()
    }

    fun getScholarShipInfo() {
        request(0)
    }

    fun addScholarShipCount() {
        request(1)
    }

    fun isAddCount(): Boolean = addCount

    private fun request(incr: Int) {
        // The round being counted is the one the last answer set (its setRedTime).
        val token = getMainReader().data.value?.setRedTime?.toString() ?: ""
        HttpManager.post<AppApiRedpacketcount>(AppApiRedpacketcount.Input.getUrlWithParam(incr, token),
            object : GsonCallBack<AppApiRedpacketcount>(AppApiRedpacketcount::class.java) {
                override fun onSuccess(result: AppApiRedpacketcount?) {
                    super.onSuccess(result)
                    addCount = incr == 1
                    getMainEditor().onSuccess(result)
                }

                override fun onFailure(throwable: Throwable?, msg: String) {
                    super.onFailure(throwable, msg)
                    getMainEditor().onError(msg)
                }
            })
    }

}
