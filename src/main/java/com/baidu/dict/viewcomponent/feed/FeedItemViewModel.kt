/*
 * Wraps one FeedItem for a feed row and turns a tap into a clickEvent that the bound view
 * component observes. It also supplies the identity and content checks used to compare list items,
 * and works out which image to show from the isTop flag and show_type. Logging is set up at
 * construction with the item id, then records each click and each view.
 */
package com.baidu.dict.viewcomponent.feed

import com.baidu.dict.data.model.Feed
import com.baidu.dict.network.model.common.FeedItem
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.viewcomponent.ViewComponentModel
import com.baidu.kc.framework.viewcomponent.ViewComponentPojoModel
import com.google.gson.Gson

/**
 * 发现页列表
 */
class FeedItemViewModel(
    feedItem: FeedItem
) : ViewComponentPojoModel<FeedItem>(feedItem) {

    // 是否是顶部item
    var isTop: Boolean = false

    /**
     * 点击文章事件
     */
    val clickEvent = SingleLiveEvent<Feed>()
    /**
     * The event fires before the click is logged, so navigation is triggered even if logging does
     * work afterwards.
     */
    val onItemClick: BindingCommand<Any> = BindingCommand(BindingAction {
        clickEvent.call()
        logger().logClick()
    })

    init {
        // 添加日志
        logger().setValue("feedItem").addArg("element_id", feedItem.id)
    }


    /**
     * Returns this so it can be chained after construction. It should be set before imageUrl is
     * read, because it changes the result.
     */
    fun setIsTop(top: Boolean): FeedItemViewModel {
        isTop = top
        return this
    }

    /**
     * Two items are the same entry only when id, sid and source_url all match. Any other model
     * type is left to the base rule.
     */
    override fun isSameModel(model: ViewComponentModel): Boolean {
        if (model is FeedItemViewModel) {
            return model.pojo.id == pojo.id &&
                    model.pojo.sid == pojo.sid &&
                    model.pojo.source_url == pojo.source_url
        }
        return super.isSameModel(model)
    }

    /**
     * Only these five fields count as visible content. A change elsewhere, such as in the images,
     * does not mark the item as changed.
     */
    override fun isSameContent(model: ViewComponentModel): Boolean {
        if (model is FeedItemViewModel) {
            return model.pojo.title == pojo.title &&
                    model.pojo.author == pojo.author &&
                    model.pojo.source == pojo.source &&
                    model.pojo.like_num == pojo.like_num &&
                    model.pojo.play_num == pojo.play_num
        }
        return super.isSameContent(model)
    }


    override fun onShowForLog() {
        super.onShowForLog()
        logger().logView()
    }

    /**
     * For a non-top item, cover and imgs must both be non-null. For example, a "video" item with
     * an empty cover and imgs [a, b] yields a. A top item uses painting_url. When nothing applies,
     * the result is "".
     */
    val imageUrl: String
        get() {
            if (isTop) {
                return pojo.painting_url
            } else {
                if ((isVideo || isAudio) && pojo.cover!!.size > 0) {
                    return pojo.cover!![0] as String
                } else {
                    if (pojo.imgs!!.size > 0) {
                        return pojo.imgs!![0] as String
                    }
                }
            }
            return ""
        }

    /**
     * Any pos at or past the end of imgs gives "" rather than an index error.
     */
    fun getImageUrl(pos: Int): String {
        if (pojo.imgs!!.size > pos) {
            return pojo.imgs!![pos] as String
        }
        return ""
    }

    val isVideo: Boolean
        get() = pojo.show_type == "video" || pojo.show_type == "video_text"

    val isAudio: Boolean
        get() = pojo.show_type == "audio_text"

    val isBaijiahao: Boolean
        get() = pojo.type == "baijiahao"

    /**
     * A new Gson serializes the full pojo on each call.
     */
    fun getFeedString(): String {
        return Gson().toJson(pojo)
    }
}
