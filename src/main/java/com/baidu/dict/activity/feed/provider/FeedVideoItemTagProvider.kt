/*
 * Supplies a RecyclerView item type for plain String tags. onCreateViewHolder inflates the tag
 * layout into a FeedVideoTagHolder, and onBindViewHolder hands each string to that holder, which
 * writes it into its single TextView.
 */
package com.baidu.dict.activity.feed.provider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.baidu.dict.R
import com.baidu.kc.widget.recyclerview.adapter.ItemViewProvider

class FeedVideoItemTagProvider : ItemViewProvider<String, FeedVideoItemTagProvider.FeedVideoTagHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FeedVideoTagHolder {
        val layout = inflater.inflate(R.layout.item_feed_video_tag_holder, parent, false)
        return FeedVideoTagHolder(layout)
    }

    override fun onBindViewHolder(holder: FeedVideoTagHolder, t: String) {
        holder.setViewData(t)
    }

    class FeedVideoTagHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tvTag: TextView

        init {
            // The !! makes a layout without R.id.tvTag fail when the holder is created, not later
            // when it is bound.
            tvTag = itemView.findViewById<TextView>(R.id.tvTag)!!
        }

        fun setViewData(tag: String) {
            tvTag.text = tag
        }

    }
}
