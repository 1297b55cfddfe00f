/*
 * Keeps a liked flag and a like count for each id, and sends like or unlike requests to the
 * server. Instances made with the public constructor take the shared weak singleton as their base,
 * for both the flag map and the count map. updateAsync posts the request. On success it sets the
 * flag, moves the count by one, fires likeEvent and posts key 6101 on RxBus. On failure it puts an
 * error text into likeEvent.
 */
package com.baidu.dict.activity.feed.model

import androidx.lifecycle.LiveData

import com.baidu.dict.activity.feed.actionGet
import com.baidu.dict.network.HttpManager
import com.baidu.dict.network.model.SubmitUserBehaviorV4
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.data.AsyncLiveValueMap
import com.baidu.kc.framework.data.LiveValueMap
import com.baidu.kc.framework.utils.lifecycle.LiveDataUtils
import com.baidu.kc.rxbus.RxBus
import com.baidu.rp.lib.http2.GsonCallBack

class FeedLikeModel private constructor(
    weakValue: Boolean,
    base: AsyncLiveValueMap<String, Boolean, String>?
) : AsyncLiveValueMap<String, Boolean, String>(weakValue, base){

    companion object {
        val weakModel: FeedLikeModel
            get() = Singleton.instance
    }

    private object Singleton {
        val instance: FeedLikeModel =
            FeedLikeModel(true, null)
    }

    /**
     * The body runs after the field initializers, so it replaces the default count map with one
     * based on the singleton's count map.
     */
    constructor() : this(false, weakModel) {
        likeCountMap = LiveValueMap(false, weakModel.likeCountMap)
    }

    var likeEvent = SingleLiveEvent<String>()

    // 统计点赞数的map
    var likeCountMap = LiveValueMap<String, Long>(true, null)

    fun updateStatusCount(id: String, isLiked: Boolean, count: Long) {
        update(id, isLiked)
        // Negative counts are clamped, so -3 is stored as 0.
        likeCountMap.update(id, Math.max(count, 0))
    }

    fun observeCount(id: String): LiveData<Long> {
        return likeCountMap.observe(id)
    }

    /**
     * @Description 单点请求更新是否点赞
     */
    fun updateAsync(sid: String, sType: Int, action: Int) : SingleLiveEvent<String> {
        val url: String = SubmitUserBehaviorV4.Input.getUrlWithParam(sid, sType,
            2.toString(), action.toString())
        HttpManager.post(url, object :
            GsonCallBack<SubmitUserBehaviorV4>(SubmitUserBehaviorV4::class.java) {
            override fun onSuccess(response: SubmitUserBehaviorV4?) {
                super.onSuccess(response)
                // The same actionGet(action) result sets the flag and picks the direction of the
                // count change.
                update(sid, actionGet(action))
                // 本地同步点赞数
                updateCount(sid, actionGet(action))
                likeEvent.call()
                // The payload key joins id and type, so sid "abc" with sType 3 gives "abc-3".
                RxBus.getDefault().postKey(6101, Pair("$sid-$sType", action))
            }
            override fun onFailure(e: Throwable?) {
                super.onFailure(e)
                // Falls back to the default text when the exception or its message is null.
                LiveDataUtils.setValueSafely(likeEvent, e?.message?:"点赞失败")
            }
        })
        // Every call returns this same shared event.
        return likeEvent
    }

    fun updateStatus() : LiveData<String> {
        return likeEvent
    }

    // 自增或自减
    internal fun updateCount(id: String, like: Boolean) {
        // The count changes only when one is already held, and an unlike on 0 stays at 0.
        likeCountMap.observe(id).value?.let { likeCountMap.update(id, Math.max(it + if (like) 1 else -1, 0)) }
    }
}
