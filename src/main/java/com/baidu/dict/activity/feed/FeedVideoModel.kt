/*
 * Loads one feed video record over HTTP and keeps the parsed response in feedModel for later
 * reads. updateFeedData sends a GET built from sid and sType. On success the callback stores the
 * result and then runs the optional succeed hook. On error it runs failed and leaves the previous
 * feedModel in place.
 */
package com.baidu.dict.activity.feed

import com.baidu.dict.network.HttpManager
import com.baidu.dict.network.model.FeedVideoV4
import com.baidu.kc.framework.base.BaseModel
import com.baidu.rp.lib.http2.GsonCallBack

class FeedVideoModel : BaseModel() {

    var feedModel: FeedVideoV4? = null

    fun updateFeedData(sid: String, sType: Int, succeed: (() -> Unit)? = null, failed: (() -> Unit)? = null) {
        HttpManager.get(FeedVideoV4.Input.getUrlWithParam(sid, sType), object : GsonCallBack<FeedVideoV4>(FeedVideoV4::class.java) {
            override fun onSuccess(response: FeedVideoV4) {
                super.onSuccess(response)
                // Stored before succeed runs so the hook sees the new data.
                feedModel = response
                succeed?.invoke()
            }

            override fun onFailure(exception: Throwable?, message: String) {
                super.onFailure(exception, message)
                failed?.invoke()
            }
        })
    }
}
