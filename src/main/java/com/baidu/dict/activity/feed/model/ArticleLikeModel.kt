package com.baidu.dict.activity.feed.model

import androidx.lifecycle.LiveData

/**
 * Likes of a feed article (web detail page): the like state and count of each article id, kept
 * in the feed's shared like model, so the article page and the feed lists agree. [like] sends the
 * toggle; [getErrorMessage] carries the failure message, or null when a like went through.
 */
class ArticleLikeModel {

    private val likeModel = FeedLikeModel()

    fun getErrorMessage(): LiveData<String> = likeModel.updateStatus()

    fun getLiked(sid: String): LiveData<Boolean> = likeModel.observe(sid)

    fun getLikeCount(sid: String): LiveData<Long> = likeModel.observeCount(sid)

    /**
     * @param action 1 likes, 2 takes the like back (BdAction)
     */
    fun like(sid: String, sType: Int, action: Int) {
        likeModel.updateAsync(sid, sType, action)
    }
}
