/*
 * Binds an article feed item: base binding first, then the bottom stub with the item's tag, source
 * and like state, then a cover menu keyed by sid and stype.
 */
package com.baidu.dict.fragment.homefeed.provider

import com.baidu.dict.network.model.common.FeedItemV4

class FeedArticleProvider : FeedBaseProvider() {
    override fun onBindViewHolder(holder: FeedBaseProvider.FeedBaseHolder, t: FeedItemV4) {
        // The base binding runs before the article-specific setup below.
        super.onBindViewHolder(holder, t)
        holder.showBottomViewStub()
        holder.setTag(t.tag, t.source)
        holder.setLike()
        holder.showCoverMenuViewStub(t.sid, t.stype)
    }
}
