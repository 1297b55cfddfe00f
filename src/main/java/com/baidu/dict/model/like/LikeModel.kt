/*
 * Sends a like or dislike request for an entity and reports the outcome through one event. A
 * successful response triggers the event's call(), while a failure posts the error message, or a
 * fixed fallback text when the error has none. Callers read the outcome through likeData().
 */
package com.baidu.dict.model.like

import androidx.lifecycle.LiveData
import com.baidu.dict.network.HttpManager
import com.baidu.dict.network.model.SubmitLike
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.utils.lifecycle.LiveDataUtils
import com.baidu.rp.lib.http2.GsonCallBack

/**
 * 点赞模型
 */
class LikeModel {

    // 点赞事件
    private var likeEvent: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * 点赞
     * @param entity 实体类型
     * @param id 实体id
     * @param isLike true:点赞 false:取消点赞
     */
    fun like(entity: Int, id: Int, isLike: Boolean) {
        // The action string comes from isLike, so isLike=false sends "dislike" for the given
        // entity and id.
        val url = SubmitLike.Input.getUrlWithParam(entity, id, if (isLike) "like" else "dislike")
        HttpManager.post(url, object : GsonCallBack<SubmitLike>(SubmitLike::class.java) {
            override fun onSuccess(response: SubmitLike?) {
                super.onSuccess(response)
                likeEvent.call()
            }

            override fun onFailure(error: Throwable?) {
                super.onFailure(error)
                LiveDataUtils.setValueSafely(likeEvent, error?.message ?: "点赞失败")
            }
        })
    }

    /**
     * Returns the event typed as LiveData.
     */
    fun likeData() : LiveData<String> {
        return likeEvent
    }

}
