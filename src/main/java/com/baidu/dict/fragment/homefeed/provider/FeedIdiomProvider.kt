/*
 * Binds idiom feed items: after the shared binding, shows the idiom stub with the publish date
 * parsed to Long, the name and the definition.
 */
package com.baidu.dict.fragment.homefeed.provider

import com.baidu.dict.network.model.common.FeedItemV4

class FeedIdiomProvider : FeedBaseProvider() {
    override fun onBindViewHolder(holder: FeedBaseHolder, t: FeedItemV4) {
        super.onBindViewHolder(holder, t)
        holder.showIdiomViewStub(t.pubDate.toLong(), t.idiomName, t.idiomDefinition)
    }
}
