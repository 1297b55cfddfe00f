/*
 * Binds operation feed items with only the shared FeedBaseProvider binding and adds no view of its
 * own.
 */
package com.baidu.dict.fragment.homefeed.provider

import com.baidu.dict.network.model.common.FeedItemV4

class FeedOperationProvider : FeedBaseProvider() {
    override fun onBindViewHolder(holder: FeedBaseHolder, t: FeedItemV4) {
        super.onBindViewHolder(holder, t)
    }
}
