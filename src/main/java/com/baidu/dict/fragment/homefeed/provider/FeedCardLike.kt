package com.baidu.dict.fragment.homefeed.provider

import com.baidu.dict.activity.feed.model.FeedLikeModel
import com.baidu.dict.network.HttpManager
import com.baidu.dict.network.model.SubmitUserBehaviorV4
import com.baidu.rp.lib.http2.GsonCallBack

/**
 * Like and un-like of a home feed card by its id "sid-stype" (the like button of FeedBaseHolder).
 * The request is the feed's like behaviour (type "2", action "1" like, "2" un-like, as
 * HomeFeedModel.submitLike sends it); on success the model keeps the card's new state. callback
 * gets (code, message, answer): 0 on success, -1 when the request failed.
 */
fun FeedLikeModel.like(cardId: String, callback: (Int, String?, SubmitUserBehaviorV4?) -> Unit) =
    submitCardLike(this, cardId, true, callback)

fun FeedLikeModel.dislike(cardId: String, callback: (Int, String?, SubmitUserBehaviorV4?) -> Unit) =
    submitCardLike(this, cardId, false, callback)

private fun submitCardLike(
    model: FeedLikeModel, cardId: String, isLike: Boolean,
    callback: (Int, String?, SubmitUserBehaviorV4?) -> Unit
) {
    val split = cardId.lastIndexOf('-')
    val sid = if (split > 0) cardId.substring(0, split) else cardId
    val sType = if (split > 0) cardId.substring(split + 1).toIntOrNull() ?: 0 else 0
    HttpManager.post(SubmitUserBehaviorV4.Input.getUrlWithParam(sid, sType, "2", if (isLike) "1" else "2"),
        object : GsonCallBack<SubmitUserBehaviorV4>(SubmitUserBehaviorV4::class.java) {
            override fun onSuccess(response: SubmitUserBehaviorV4?) {
                super.onSuccess(response)
                model.update(sid, isLike)
                callback(0, "", response)
            }

            override fun onFailure(e: Throwable?) {
                super.onFailure(e)
                callback(-1, e?.message, null)
            }
        })
}
