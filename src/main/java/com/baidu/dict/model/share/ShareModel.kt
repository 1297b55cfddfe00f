/*
 * Sends a "share" action for an entity and id through HttpManager and reports the outcome on
 * likeEvent. On success the event fires with no value. On failure it carries the error's message,
 * which may be null.
 */
package com.baidu.dict.model.share

import com.baidu.dict.network.HttpManager
import com.baidu.dict.network.model.SubmitLike
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.utils.lifecycle.LiveDataUtils
import com.baidu.rp.lib.http2.GsonCallBack

class ShareModel {

    @JvmField
    var likeEvent = SingleLiveEvent<String>()

    fun share(entity: Int, id: Int) {
        HttpManager.post(SubmitLike.Input.getUrlWithParam(entity, id, "share"),
                object : GsonCallBack<SubmitLike>(SubmitLike::class.java) {
                    override fun onSuccess(response: SubmitLike) {
                        super.onSuccess(response)
                        // call() fires the event without a payload, so observers get null on
                        // success.
                        likeEvent.call()
                    }

                    override fun onFailure(error: Throwable?) {
                        super.onFailure(error)
                        // setValueSafely is used here instead of setting the value directly, since
                        // this callback may run off the main thread.
                        LiveDataUtils.setValueSafely(likeEvent, error?.message)
                    }
                })
    }

}
