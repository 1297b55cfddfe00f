/*
 * Sends a collect or un-collect request for an item and publishes the outcome through a
 * single-shot event. Observers of collectData get a signal on success or an error message on
 * failure.
 */
package com.baidu.dict.model.collect

import androidx.lifecycle.LiveData

import com.baidu.dict.network.HttpManager
import com.baidu.dict.network.model.SubmitCollect
import com.baidu.dict.network.model.SubmitLike
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.utils.lifecycle.LiveDataUtils
import com.baidu.rp.lib.http2.GsonCallBack

class CollectModel {
    private var collectEvent = SingleLiveEvent<String>()

    fun collect(type: String, id: Int, isCollect: Boolean) {
        // isCollect is sent as "1" for collect and "0" for un-collect, and the id is sent as a
        // string.
        HttpManager.post<SubmitLike>(SubmitCollect.Input.getUrlWithParam(type, id.toString(), if (isCollect) "1" else "0"), object : GsonCallBack<SubmitLike>(SubmitLike::class.java) {
            override fun onSuccess(result: SubmitLike?) {
                super.onSuccess(result)
                collectEvent.call()
            }

            override fun onFailure(throwable: Throwable?) {
                super.onFailure(throwable)
                // Uses a fixed failure message when the throwable or its message is null.
                LiveDataUtils.setValueSafely(collectEvent, throwable?.message ?: "收藏失败")
            }
        })
    }

    fun collectData(): LiveData<String> {
        return collectEvent
    }
}
