/*
 * Keeps liked state and like counts per id for entity type 1. It sends like or dislike requests
 * and updates both only once the server accepts. Instances made with the public constructor are
 * built on a shared singleton. The singleton is passed as base for the state map, and its count
 * map as base for their own count map. Request results come through one event, via call() on
 * success or as an error message on failure.
 */
package com.baidu.dict.model.like

import androidx.lifecycle.LiveData
import com.baidu.dict.network.HttpManager
import com.baidu.dict.network.model.SubmitLike
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.data.AsyncLiveValueMap
import com.baidu.kc.framework.data.LiveValueMap
import com.baidu.kc.framework.utils.lifecycle.LiveDataUtils
import com.baidu.rp.lib.http2.GsonCallBack
import kotlin.math.max

/**
 * 点赞弱关联模型
 */
class SentenceLikeModel : AsyncLiveValueMap<Int, Boolean, String> {

    // 点赞事件
    private var likeEvent: SingleLiveEvent<String> = SingleLiveEvent()

    private var likeCountMap: LiveValueMap<Int, Long>

    companion object {
        val weakModel : SentenceLikeModel
            get() = Singleton.instance
    }

    /**
     * Reading weakModel here creates the singleton on first access, through the private
     * constructor with a null base.
     */
    constructor() : super(false, weakModel) {
        likeCountMap = LiveValueMap(false, weakModel.likeCountMap)
    }

    private constructor(weakValue: Boolean, base: AsyncLiveValueMap<Int, Boolean, String>?) : super(weakValue, base) {
        likeCountMap = LiveValueMap(true, null)
    }

    /**
     * Entity type is fixed at 1. State and count change only after a successful response, so a
     * failed request leaves them unchanged.
     */
    override fun updateAsync(id: Int, isLike: Boolean): SingleLiveEvent<String> {
        val url = SubmitLike.Input.getUrlWithParam(1, id, if (isLike) "like" else "dislike")
        HttpManager.post(url, object : GsonCallBack<SubmitLike>(SubmitLike::class.java) {
            override fun onSuccess(response: SubmitLike?) {
                super.onSuccess(response)
                update(id, isLike)
                updateCount(id, isLike)
                likeEvent.call()
            }

            override fun onFailure(error: Throwable?) {
                super.onFailure(error)
                LiveDataUtils.setValueSafely(likeEvent, error?.message ?: "点赞失败")
            }
        })
        // The same event instance is returned on every call, so its observers also see results of
        // other requests made on this instance.
        return likeEvent
    }

    /**
     * Sets status and count directly, without any request.
     */
    fun updateStatusCount(id: Int, isLiked: Boolean, count: Long) {
        update(id, isLiked)
        likeCountMap.update(id, count)
    }

    fun observeCount(id: Int) : LiveData<Long?> {
        return likeCountMap.observe(id)
    }

    fun updateStatus(): LiveData<String> {
        return likeEvent
    }

    private fun updateCount(id: Int, isLike: Boolean) {
        val countLiveData = likeCountMap.observe(id)
        // The count moves only when a value is already present, and it never drops below zero. For
        // example, a stored 0 with a dislike stays 0, and 5 with a like becomes 6.
        countLiveData.value?.let {
            likeCountMap.update(id, max(it + if (isLike) 1 else -1, 0L))
        }
    }

    private object Singleton {
        val instance = SentenceLikeModel(true, null)
    }

}
