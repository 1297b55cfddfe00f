/*
 * Wraps a collected JijinItem as a selectable list entry. A click goes to the selection toggle
 * inherited from ItemSelectViewModel when selection is shown, and otherwise to clickEvent, which
 * the item view component observes. At construction it also copies the item into a FeedItem and
 * wraps that in a FeedItemViewModel, so the same data can feed feed-style bindings.
 */
package com.baidu.dict.viewcomponent.collect.jijin

import com.baidu.dict.network.model.common.FeedItem
import com.baidu.dict.network.model.common.JijinItem
import com.baidu.dict.viewcomponent.collect.select.ItemSelectViewModel
import com.baidu.dict.viewcomponent.feed.FeedItemViewModel
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent

class JiJinItemViewModel(jijinItem: JijinItem) : ItemSelectViewModel<JijinItem>(jijinItem) {

    val feeditemViewModel : FeedItemViewModel

    /**
     * Internal and payload-free: it only signals that a non-selection click happened.
     */
    internal val clickEvent : SingleLiveEvent<Void> = SingleLiveEvent()

    // In selection mode a click toggles the selection, otherwise it fires the click event.
    val onClick = BindingCommand(BindingAction {
            if(isShowSelect.value == true) {
                toggleSelect.execute()
            } else {
                clickEvent.call()
            }
    })

    override fun getId(): String {
        // Selection identity uses collectId, not the content id used for navigation.
        return pojo.collectId.toString()
    }

    init {
        // Runs after the property initializers above, and must assign feeditemViewModel because
        // the val has no initializer.
        feeditemViewModel = FeedItemViewModel(createFeedItem(jijinItem))
    }

    private fun createFeedItem (jijinItem: JijinItem) : FeedItem {
        var feedItem = FeedItem()
        feedItem.show_type = "image_text"
        feedItem.title = jijinItem.title
        // showPic becomes a one-element image list and is also reused as painting_url.
        feedItem.imgs = arrayListOf(jijinItem.showPic)
        feedItem.author = jijinItem.author
        feedItem.share_num = jijinItem.shareCount
        feedItem.like_num = jijinItem.likeCount
        feedItem.id = jijinItem.id.toInt()
        // Every type other than "sentence" maps to "web".
        feedItem.action_type = if (jijinItem.type == "sentence") "sentence" else "web"
        feedItem.source_url = jijinItem.jumpUrl
        feedItem.source_id = jijinItem.id.toString()
        feedItem.sid = jijinItem.id.toString()
        feedItem.painting_url = jijinItem.showPic
        return feedItem
    }



}
