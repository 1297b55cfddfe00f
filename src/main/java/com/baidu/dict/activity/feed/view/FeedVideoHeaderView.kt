/*
 * Shows a feed video's title, source, play count and tags in a header. initView inflates the
 * header layout into this frame and sets up the tag row; updateView then fills the texts and
 * passes the item on to the tag row. The child views are looked up on each access and asserted
 * non-null, so updateView must run only after initView.
 */
package com.baidu.dict.activity.feed.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.baidu.dict.R
import com.baidu.dict.network.model.FeedVideoV4
import com.baidu.kc.tools.utils.TextUtil

class FeedVideoHeaderView : FrameLayout {
    constructor(context: Context) : super(context)

    // The views of layout_feed_video_header, looked up in this view once initView inflated it.
    private val tvDescriptionTitle: TextView get() = findViewById<TextView>(R.id.tvDescriptionTitle)!!
    private val tvSource: TextView get() = findViewById<TextView>(R.id.tvSource)!!
    private val tvPlayNumber: TextView get() = findViewById<TextView>(R.id.tvPlayNumber)!!
    private val recyclerTag: FeedVideoTagView get() = findViewById<FeedVideoTagView>(R.id.recyclerTag)!!

    fun initView(item: FeedVideoV4) {
        // With attachToRoot true the inflated views are added straight into this frame, so each
        // extra initView call adds another copy.
        LayoutInflater.from(context).inflate(R.layout.layout_feed_video_header, this,
                true)
        initTagView(item)
    }

    fun updateView(item: FeedVideoV4) {
        tvDescriptionTitle.text = item.title
        tvSource.text = item.source
        // viewNum is converted to Long, shortened by TextUtil.formatCount and put into the
        // feed_item_play_num format string.
        tvPlayNumber.text = String.format(context.resources.getString(R.string.feed_item_play_num), TextUtil.formatCount(item
                .viewNum.toLong()))
        updateTagView(item)
    }

    private fun initTagView(item: FeedVideoV4) {
        recyclerTag.initView(item)
    }

    private fun updateTagView(item: FeedVideoV4) {
        recyclerTag.updateView(item)
    }
}
