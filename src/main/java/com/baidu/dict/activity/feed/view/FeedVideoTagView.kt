/*
 * Shows a video's tags as a horizontal list whose adapter holds the tag strings. initView hides
 * the list when the item has no tags; otherwise it sets up a horizontal layout with load-more and
 * pull refresh off, adds spacing and registers one tag provider. updateView then replaces the
 * adapter's data with the item's tags.
 */
package com.baidu.dict.activity.feed.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.dict.activity.feed.ItemDecorationUtil
import com.baidu.dict.activity.feed.provider.FeedVideoItemTagProvider
import com.baidu.dict.network.model.FeedVideoV4
import com.baidu.kc.tools.utils.toPx
import com.baidu.kc.widget.recyclerview.VSRecyclerView
import com.baidu.kc.widget.recyclerview.adapter.VSRecyclerAdapter

class FeedVideoTagView : VSRecyclerView {
    /**
     * Created on first use and kept for the view's lifetime, so updateView fills the same adapter
     * that initView attached.
     */
    private val tagAdapter: VSRecyclerAdapter<String> by lazy { VSRecyclerAdapter<String>() }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun initView(item: FeedVideoV4) {
        val tags = item.tag
        // When it returns here, no layout manager or adapter is attached to the list.
        if (tags == null || tags.isEmpty()) {
            visibility = GONE
            return
        }
        //初始化Tag RecyclerView
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        setLayoutManager(layoutManager)
        setHasMore(false)
        setPullRefreshEnabled(false)
        setLoadingMoreEnabled(false)
        // Puts 5, converted by toPx, on the left and right of each tag, with none above or below.
        addItemDecoration(ItemDecorationUtil(Rect(5.toPx, 0.toPx, 5.toPx, 0.toPx)))
        adapter = tagAdapter
        tagAdapter.registerSingle(FeedVideoItemTagProvider())
    }

    fun updateView(item: FeedVideoV4) {
        tagAdapter.setAll(item.tag)
    }
}
