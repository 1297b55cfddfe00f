/*
 * Binds a video feed item: the base binding runs first, then the holder's video parts, tag, like
 * and cover menu are shown. Playback stops whenever the view is detached or recycled.
 */
package com.baidu.dict.fragment.homefeed.provider

import com.baidu.dict.network.model.common.FeedItemV4

class FeedVideoProvider : FeedBaseProvider() {
    override fun onBindViewHolder(holder: FeedBaseHolder, t: FeedItemV4) {
        super.onBindViewHolder(holder, t)
        holder.setVideoHolder()
        holder.showCoverVideoViewStub()
        holder.showBottomViewStub()
        holder.showPlayerBtn()
        holder.setTag(t.tag, t.source)
        holder.setLike()
        holder.showCoverMenuViewStub(t.sid, t.stype)
        // A null playUrl leaves the holder's video URL unset.
        t.playUrl?.let {
            holder.setVideoUrl(it)
        }
    }

    override fun onViewDetachedFromWindow(holder: FeedBaseHolder) {
        holder.stop()
    }

    override fun onViewRecycled(holder: FeedBaseHolder) {
        holder.stop()
    }
}
