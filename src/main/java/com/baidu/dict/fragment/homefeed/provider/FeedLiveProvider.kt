/*
 * Binds live feed items, running the shared binding and then showing the cover stub for the item's
 * live status.
 */
package com.baidu.dict.fragment.homefeed.provider

import com.baidu.dict.network.model.common.FeedItemV4

class FeedLiveProvider : FeedBaseProvider() {
    override fun onBindViewHolder(holder: FeedBaseHolder, t: FeedItemV4) {
        super.onBindViewHolder(holder, t)
        holder.showCoverLiveViewStub(t.liveStatus)
    }
}
