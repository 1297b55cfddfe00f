/*
 * Binds sentence feed items: after the shared binding, shows the sentence stub with the publish
 * date parsed to Long, the author and the content.
 */
package com.baidu.dict.fragment.homefeed.provider

import com.baidu.dict.network.model.common.FeedItemV4

class FeedSentenceProvider : FeedBaseProvider() {
    override fun onBindViewHolder(holder: FeedBaseHolder, t: FeedItemV4) {
        super.onBindViewHolder(holder, t)
        holder.showSentenceViewStub(t.pubDate.toLong(), t.sentenceAuthor, t.sentenceContent)
    }
}
