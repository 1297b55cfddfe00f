/*
 * Binds recommended-video records to fixed-size cards in a RecyclerView and logs a view and a
 * click statistic for each card. onCreateViewHolder works out one cover size from the screen width
 * and inflates the card. onBindViewHolder then sizes the cover, fills text and image, and attaches
 * a click listener tied to the bound position. A click opens the item's source URL through the
 * router, then calls the optional itemClick callback. Holders must be created before they are
 * bound, because the cover size is only set during creation.
 */
package com.baidu.dict.activity.feed.provider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.baidu.dict.R
import com.baidu.dict.network.model.common.VideoRecItem
import com.baidu.dict.utils.router.RouterUtils
import com.baidu.kc.imageloader.ImageLoaderHelper
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.Statistics
import com.baidu.kc.statistics.StatisticsModule
import com.baidu.kc.tools.utils.screenWidth
import com.baidu.kc.tools.utils.toDurationFromSecond
import com.baidu.kc.tools.utils.TextUtil
import com.baidu.kc.widget.recyclerview.adapter.ItemViewProvider

import kotlin.properties.Delegates

/**
 * @description 视频推荐卡片
 **/
class FeedVideoItemProvider(private val itemClick: (() -> Unit)? = null) : ItemViewProvider<VideoRecItem, FeedVideoItemProvider.FeedVideoHolder>() {

    /**
     * Set in onCreateViewHolder and read by every bind; reading it before any holder is created
     * throws, as notNull delegates do.
     */
    private var cardWidth : Int by Delegates.notNull()
    private var cardHeight : Int by Delegates.notNull()

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FeedVideoHolder {
        // Integer math: a 1080-pixel screen gives 1080*158/540 = 316 wide and 316*9/16 = 177 high
        // (truncated), roughly 16:9. It is recomputed on each creation, so all cards share the
        // latest value.
        this.cardWidth = parent.context.screenWidth * 158 / 540
        this.cardHeight = cardWidth * 9 / 16
        val view = inflater.inflate(R.layout.item_feed_video_holder, parent, false)
        return FeedVideoHolder(view)
    }

    override fun onBindViewHolder(holder: FeedVideoHolder, t: VideoRecItem) {
        holder.initView(cardWidth, cardHeight)
        holder.setViewData(t)
        // The position is captured at this bind and used for both the view log and the click
        // listener's log.
        val position = getPosition(holder)
        holder.setItemClickListener(t.sourceUrl, itemClick, position)
        Statistics.logView(
                Logger()
                        .setModule(StatisticsModule.FEED_VIDEO_DETAIL)
                        .setValue("courseRecommend")
                        .addArg("pos", position)
        )
    }

    class FeedVideoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val coverCardLayout : CardView = itemView.findViewById<CardView>(R.id.coverCardLayout)!!
        private val ivCover : ImageView = itemView.findViewById<ImageView>(R.id.ivCover)!!
        private val tvDuration : TextView = itemView.findViewById<TextView>(R.id.tvDuration)!!
        private val tvTitle : TextView = itemView.findViewById<TextView>(R.id.tvTitle)!!
        private val tvSource : TextView = itemView.findViewById<TextView>(R.id.tvSource)!!
        private val tvPlayNumber : TextView = itemView.findViewById<TextView>(R.id.tvCount)!!

        fun setViewData(model: VideoRecItem) {
            tvDuration.text = model.duration.toDurationFromSecond
            tvTitle.text = model.title
            tvSource.text = model.source
            // Fills the play-count string resource with the view count, widened to Long and
            // formatted by TextUtil.formatCount.
            tvPlayNumber.text = String.format(tvPlayNumber.context.resources.getString(R.string.feed_item_play_num), TextUtil.formatCount(model.viewNum.toLong()))
            ImageLoaderHelper.instance.loadImage(ivCover, ivCover.context, model.cover)
        }

        fun initView(cardWidth: Int, cardHeight: Int) {
            // Changes the inflated layout params in place; inflating with a parent supplies those
            // params.
            coverCardLayout.layoutParams.width = cardWidth
            coverCardLayout.layoutParams.height = cardHeight
        }

        fun setItemClickListener(url : String?, itemClick: (() -> Unit)? = null, position: Int) {
            itemView.setOnClickListener {
                // A null URL skips both navigation and the itemClick callback, but the click is
                // still logged below.
                url?.let {
                    openUrl(it)
                    itemClick?.invoke()
                }
                Statistics.logClick(
                        Logger().setModule(StatisticsModule.FEED_VIDEO_DETAIL)
                                .setValue("courseRecommend")
                                .addArg("pos", position)
                )
            }
        }

        private fun openUrl(url: String) {
            RouterUtils.router(itemView.context, url)
        }

    }

}
