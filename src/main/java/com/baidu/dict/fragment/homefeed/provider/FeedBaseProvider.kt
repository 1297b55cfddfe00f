/*
 * Binds feed items to a card view in the home feed, where each card is a little under half the
 * screen wide. The provider inflates one base card per holder and works out the card width when it
 * does so. On each bind it sizes the cover from the item's ratio, loads the cover and title, and
 * routes clicks to the item's URL. It also records the item on the holder and logs a view event
 * with the item's ids and position. The holder keeps optional parts in ViewStubs that are inflated
 * once by the show methods, and its like, tag, menu and video methods only act on views those
 * calls have created. Like state is kept on the bound item itself and then redrawn, both after a
 * tap and when changeLikeStatusIfNeed receives a "sid-stype" key.
 */
package com.baidu.dict.fragment.homefeed.provider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.baidu.dict.R
import com.baidu.dict.activity.feed.model.FeedLikeModel
import com.baidu.dict.fragment.homefeed.HomeFeedFragment
import com.baidu.dict.network.model.common.FeedItemV4
import com.baidu.dict.utils.router.RouterUtils
import com.baidu.dict.widget.videoplayer.DictFeedMuteVideoPlayer
import com.baidu.kc.cyberplayer.model.VideoInfo
import com.baidu.kc.imageloader.ImageLoaderHelper
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.Statistics
import com.baidu.kc.statistics.StatisticsModule
import com.baidu.kc.toast.ToastHelper
import com.baidu.kc.tools.utils.toDay
import com.baidu.kc.tools.utils.toMonth
import com.baidu.kc.tools.utils.screenWidth
import com.baidu.kc.tools.utils.toPx
import com.baidu.kc.tools.utils.toLikeNum
import com.baidu.kc.widget.recyclerview.adapter.ItemViewProvider
import kotlin.properties.Delegates

open class FeedBaseProvider : ItemViewProvider<FeedItemV4, FeedBaseProvider.FeedBaseHolder>() {

    /**
     * Written in onCreateViewHolder and read in every bind, so it must not be read before a holder
     * has been created.
     */
    private var itemWidth by Delegates.notNull<Int>()
    /**
     * One logger serves every bind of this provider; each bind sets its value and adds that item's
     * arguments before logging.
     */
    private var logger = Logger().setModule(StatisticsModule.INDEX_FEED)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FeedBaseHolder {
        val context = parent.context
        // Half the screen minus 19.5, truncated. For example, a screenWidth of 1080 gives 540 -
        // 5.5 - 14 = 520.5, stored as 520.
        itemWidth = (context.screenWidth / 2.toFloat() - 5.5f - 14).toInt()

        return FeedBaseHolder(inflater.inflate(R.layout.layout_home_feed_item_base, parent, false))
    }

    override fun onBindViewHolder(holder: FeedBaseHolder, t: FeedItemV4) {
        holder.apply {
            setCoverHeight(t.rate, itemWidth)
            setCover(t.cover)
            setTitle(t.title)
            setItemClickListener(t.sourceUrl)
            setData(t)
            // The position is the holder's adapter position at bind time, and isCollapsed is read
            // from a static flag on the fragment, stored as 1 or 0.
            val cpArgs = mapOf(
                "sid" to t.sid,
                "stype" to t.stype,
                "type" to t.type,
                "pos" to adapterPosition,
                "isCollapsed" to if (HomeFeedFragment.isCollapsed) 1 else 0
            )
            // The same map goes to the holder and to the view log, so both carry identical sid,
            // stype, type and position values.
            setArgsMap(cpArgs)
            logger.setValue("feedItem").addArgs(cpArgs)
            Statistics.logView(logger)
        }
    }

    /**
     * An inner class, so each holder belongs to one provider instance. Its nullable fields stay
     * null until the matching show method inflates that stub.
     */
    inner class FeedBaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private lateinit var itemLayout: ViewGroup
        private lateinit var coverLayout: ViewGroup
        private lateinit var cover: ImageView
        private lateinit var title: TextView
        private lateinit var titleTopLine: View

        private lateinit var bottomViewStub: ViewStub
        private var bottomViewGroup: View? = null
        private var bottomTagView: TextView? = null
        private var bottomSourceView: TextView? = null
        private var bottomLikeBtn: TextView? = null

        private lateinit var coverVideoViewStub: ViewStub
        private var coverVideoViewGroup: View? = null
        private var coverPlayBtn: View? = null
        private var videoPlayerView: FrameLayout? = null

        private lateinit var coverMenuViewStub: ViewStub
        private var coverMenuBtn: View? = null

        private lateinit var coverLiveViewStub: ViewStub
        private var coverLiveViewGroup: View? = null
        private var liveLayout: ViewGroup? = null
        private var liveIcon: ImageView? = null
        private var liveLottie: LottieAnimationView? = null
        private var liveText: TextView? = null

        private lateinit var idiomViewStub: ViewStub
        private var idiomViewGroup: View? = null
        private var idiomDay: TextView? = null
        private var idiomMonth: TextView? = null
        private var idiomTitle: TextView? = null
        private var idiomContent: TextView? = null

        private lateinit var sentenceViewStub: ViewStub
        private var sentenceViewGroup: View? = null
        private var sentenceDay: TextView? = null
        private var sentenceMonth: TextView? = null
        private var sentenceAuthor: TextView? = null
        private var sentenceContent: TextView? = null

        /**
         * Handed to the video player as its click callback. It reads jumpUrl when invoked, so taps
         * on the video follow the URL from the latest setItemClickListener call.
         */
        private var jumpCallback: () -> Unit = JumpCallback()
        private var videoUrl: String? = null
        private var argsMap: Map<String, Any>? = null
        private var videoPlayer: DictFeedMuteVideoPlayer? = null
        private var isVideoHolder = false
        private var data: FeedItemV4? = null
        private var likeModel: FeedLikeModel? = null
        private var jumpUrl: String? = null

        /**
         * Each lookup uses !!, so the layout must contain every listed id. A missing one throws
         * when the holder is built.
         */
        init {
            itemView.apply {
                itemLayout = findViewById<ViewGroup>(R.id.item_layout)!!
                coverLayout = findViewById<ViewGroup>(R.id.cover_layout)!!
                cover = findViewById<ImageView>(R.id.cover_iv)!!
                title = findViewById<TextView>(R.id.title)!!
                titleTopLine = findViewById<View>(R.id.title_top_line)!!

                bottomViewStub = findViewById<ViewStub>(R.id.bottom_view_stub)!!
                coverVideoViewStub = findViewById<ViewStub>(R.id.cover_video_view_stub)!!
                coverMenuViewStub = findViewById<ViewStub>(R.id.cover_menu_view_stub)!!
                coverLiveViewStub = findViewById<ViewStub>(R.id.cover_live_view_stub)!!
                idiomViewStub = findViewById<ViewStub>(R.id.cover_idiom_view_stub)!!
                sentenceViewStub = findViewById<ViewStub>(R.id.cover_sentence_view_stub)!!
            }
        }

        fun setArgsMap(argsMap: Map<String, Any>) {
            this.argsMap = argsMap
        }

        fun setData(data: FeedItemV4) {
            this.data = data
        }

        /**
         * The pair's first value is matched against "sid-stype" for the bound item, and a negative
         * second value is ignored. When the keys match, 1 marks the item liked and any other
         * non-negative value marks it not liked. The stored count then moves by one, and the
         * button is redrawn. It returns whether this holder took the change.
         */
        fun changeLikeStatusIfNeed(pair: Pair<String, Int>): Boolean {
            val data = this.data ?: return false
            val sCardId = "${data.sid}-${data.stype}"
            if (sCardId.isBlank() || sCardId != pair.first || pair.second < 0) {
                return false
            }
            setItemLikeData(pair.second == 1)
            changeLikeStatus()
            return true
        }

        fun setCoverHeight(ratio: String, width: Int) {
            // Only a colon after the first character is accepted. For example, "3:4" with width
            // 520 gives 520 * 4 / 3 = 693.33, truncated to 693. Any part that isn't a number makes
            // toFloat throw NumberFormatException, and a ratio without a colon keeps the previous
            // layout size.
            if (ratio.indexOf(":") > 0) {
                val format = ratio.split(":")
                val height: Int = (width * format[1].toFloat() / format[0].toFloat()).toInt()
                coverLayout.layoutParams.width = width
                coverLayout.layoutParams.height = height
                cover.layoutParams.width = width
                cover.layoutParams.height = height
            }
        }

        fun setCover(coverUrl: String?) {
            ImageLoaderHelper.instance.loadImage(
                imageView = cover,
                url = coverUrl,
                radius = 8.toPx
            )
        }

        fun setTitle(title: String?) {
            if ((title != null && title.isNotBlank())) {
                this.title.text = title
                this.title.paint.isFakeBoldText = true
                this.title.visibility = View.VISIBLE
                this.titleTopLine.visibility = View.VISIBLE
                // A recycled holder may have had its margins cleared for an item with no title, so
                // the layout's 8dp bottom margin is set again.
                val lp: FrameLayout.LayoutParams = itemLayout.layoutParams as FrameLayout.LayoutParams
                lp.setMargins(0, 0, 0, 8.toPx)
                itemLayout.setLayoutParams(lp)
            } else {
                this.title.visibility = View.GONE
                this.titleTopLine.visibility = View.GONE

                // The cast requires the item layout's parent to be a FrameLayout, otherwise it
                // throws ClassCastException. The branch with a title sets the margins back.
                val lp: FrameLayout.LayoutParams = itemLayout.layoutParams as FrameLayout.LayoutParams
                lp.setMargins(0, 0, 0, 0)
                itemLayout.setLayoutParams(lp)
            }
        }

        /**
         * A ViewStub loses its parent once inflated, so the non-null parent check runs the inflate
         * and the lookups only on this holder's first call. Later binds reuse the cached views.
         */
        fun showBottomViewStub() {
            bottomViewStub.parent?.let {
                bottomViewGroup = bottomViewStub.inflate()
                bottomTagView = bottomViewGroup?.findViewById(R.id.tag)
                bottomSourceView = bottomViewGroup?.findViewById(R.id.source)
                bottomLikeBtn = bottomViewGroup?.findViewById(R.id.like_btn)
            }
        }

        fun showCoverVideoViewStub() {
            coverVideoViewStub.parent?.let {
                coverVideoViewGroup = coverVideoViewStub.inflate()
                coverPlayBtn = coverVideoViewGroup?.findViewById(R.id.play_btn)
                videoPlayerView = coverVideoViewGroup?.findViewById(R.id.video_player)
            }
        }

        /**
         * The stub is inflated once, but the click listener is set again on every call, so it
         * picks up the current sid and sType.
         */
        fun showCoverMenuViewStub(sid: String, sType: Int) {
            coverMenuViewStub.parent?.let {
                coverMenuBtn = coverMenuViewStub.inflate()
            }
            setMenuBtnClickListener(sid, sType)
        }

        fun showCoverLiveViewStub(liveStatus: Int) {
            coverLiveViewStub.parent?.let {
                coverLiveViewGroup = coverLiveViewStub.inflate()
                liveLayout = coverLiveViewGroup?.findViewById(R.id.live_status_layout)
                liveIcon = coverLiveViewGroup?.findViewById(R.id.live_status_ic)
                liveLottie = coverLiveViewGroup?.findViewById(R.id.live_status_lottie)
                liveText = coverLiveViewGroup?.findViewById(R.id.live_status_tv)
            }
            // Any other status leaves whatever the tag last showed, so a recycled holder can keep
            // an earlier state.
            when(liveStatus) {
                //直播预约
                0 -> {
                    liveLayout?.setBackgroundResource(R.drawable.bg_home_feed_live_tag_blue)
                    liveIcon?.setImageResource(R.drawable.icon_home_feed_notice)
                    liveIcon?.visibility = View.VISIBLE
                    liveLottie?.visibility = View.GONE
                    liveText?.text = "直播预告"
                }
                //直播中
                1 -> {
                    liveLayout?.setBackgroundResource(R.drawable.bg_home_feed_live_tag_red)
                    liveIcon?.visibility = View.GONE
                    liveLottie?.visibility = View.VISIBLE
                    liveText?.text = "直播中"
                }
                //直播回放
                2 -> {
                    liveLayout?.setBackgroundResource(R.drawable.bg_home_feed_live_tag_gray)
                    liveIcon?.setImageResource(R.drawable.icon_home_feed_replay)
                    liveIcon?.visibility = View.VISIBLE
                    liveLottie?.visibility = View.GONE
                    liveText?.text = "直播回放"
                }
            }
        }

        /**
         * A null argument leaves the matching view untouched, so a recycled holder keeps the text
         * from its earlier item.
         */
        fun showIdiomViewStub(date: Long?, title: String?, content: String?) {
            idiomViewStub.parent?.let {
                idiomViewGroup = idiomViewStub.inflate()
                idiomDay = idiomViewGroup?.findViewById(R.id.idiom_day)
                idiomMonth = idiomViewGroup?.findViewById(R.id.idiom_month)
                idiomTitle = idiomViewGroup?.findViewById(R.id.idiom_title)
                idiomContent = idiomViewGroup?.findViewById(R.id.idiom_content)
            }
            date?.let {
                // the date is given in seconds
                val time = date * 1000
                idiomDay?.text = time.toDay
                idiomMonth?.text = "${time.toMonth}月"
            }
            title?.let {
                idiomTitle?.text = title
                idiomTitle?.paint?.isFakeBoldText = true
            }
            content?.let {
                idiomContent?.text = content
            }
        }

        /**
         * Like the idiom card, it inflates once, converts the seconds value to milliseconds for
         * day and month, and skips any null field.
         */
        fun showSentenceViewStub(date: Long?, author: String?, content: String?) {
            sentenceViewStub.parent?.let {
                sentenceViewGroup = sentenceViewStub.inflate()
                sentenceDay = sentenceViewGroup?.findViewById(R.id.sentence_day)
                sentenceMonth = sentenceViewGroup?.findViewById(R.id.sentence_month)
                sentenceAuthor = sentenceViewGroup?.findViewById(R.id.sentence_author)
                sentenceContent = sentenceViewGroup?.findViewById(R.id.sentence_content)
            }
            date?.let {
                // the date is given in seconds
                val time = date * 1000
                sentenceDay?.text = time.toDay
                sentenceMonth?.text = "${time.toMonth}月"
            }

            author?.let {
                sentenceAuthor?.text = author
            }
            content?.let {
                sentenceContent?.text = content
            }
        }

        /**
         * This flag is only set to true here and is never cleared, so it stays true for the
         * holder's lifetime.
         */
        fun setVideoHolder() {
            isVideoHolder = true
        }

        fun isVideoHolder() = isVideoHolder

        fun showPlayerBtn() {
            coverPlayBtn?.visibility = View.VISIBLE
        }

        /**
         * Has no effect until showBottomViewStub has run, since both views are null before that.
         * INVISIBLE rather than GONE keeps the hidden view's space in the bottom bar.
         */
        fun setTag(tag: List<String>? = null, source: String? = null) {
            //如果有标签 优先展示,如果都没有，全部隐藏
            if (tag != null && tag.isNotEmpty() && tag[0].isNotBlank()) {
                bottomTagView?.text = tag[0]
                bottomTagView?.visibility = View.VISIBLE
                bottomSourceView?.visibility = View.INVISIBLE
            } else if (source != null && source.isNotBlank()){
                bottomSourceView?.text = source
                bottomSourceView?.visibility = View.VISIBLE
                bottomTagView?.visibility = View.INVISIBLE
            } else {
                bottomTagView?.visibility = View.INVISIBLE
                bottomSourceView?.visibility = View.INVISIBLE
            }
        }

        /**
         * The count is clamped at zero. For example, unliking with likeNum 0 gives -1, stored as
         * 0. Both fields are written on the bound item, so the change stays with that item.
         */
        private fun setItemLikeData(isLike: Boolean) {
            data?.apply {
                this.isLike = if (isLike) 1 else 0
                this.likeNum = (this.likeNum + if (isLike) 1 else -1).coerceAtLeast(0)
            }
        }

        /**
         * Draws the current state, then attaches the tap handler with a fresh FeedLikeModel. The
         * bottom stub must already be shown, or the button is null and nothing happens.
         */
        fun setLike() {
            changeLikeStatus()
            likeModel = FeedLikeModel()
            bottomLikeBtn?.setOnClickListener(SetLikeClickListener())
        }

        private fun changeLikeStatus() {
            // With no bound data, the button shows a count of 0 and the not-liked icon.
            val isLike = data?.isLike == 1
            val likeNum = data?.likeNum?:0
            bottomLikeBtn?.text = likeNum.toLikeNum
            // The icon goes in the end (right) drawable slot, with no drawables in the other
            // slots.
            bottomLikeBtn?.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (isLike) R.drawable.icon_home_feed_liked else R.drawable.icon_home_feed_like, 0)
        }

        private fun setMenuBtnClickListener(sid: String, sType: Int) {
            coverMenuBtn?.setOnClickListener(MenuClickListener(sid, sType))
        }

        /**
         * Stores the URL for the video callback and binds a listener that captured this URL, so
         * both open the same target.
         */
        fun setItemClickListener(url: String?) {
            jumpUrl = url
            itemView.setOnClickListener(ItemClickListener(url))
        }

        fun setVideoUrl(url: String) {
            videoUrl = url
        }

        /**
         * Needs showCoverVideoViewStub and setVideoUrl first; otherwise the container or URL is
         * null and nothing plays.
         */
        fun play() {
            videoPlayerView
                ?.run {
                    videoUrl?.let { videoUrl ->

                        videoPlayer?.run {
                            if (isPlaying()) {
                                // run is inline, so this return leaves play() itself, and a player
                                // that is already playing is not replaced.
                                return
                            }
                        }

                        videoPlayer = DictFeedMuteVideoPlayer(itemView.context)
                        videoPlayer?.let { player ->
                            player.setClickEventCallBack(jumpCallback)
                            val videoInfo = VideoInfo()
                            videoInfo.videoUrl = videoUrl
                            // This is the FrameLayout from the cover video stub, which hosts the
                            // player.
                            player.init(this, videoInfo)
                            // drop the player view and fall back to the play button
                            player.setCallBack { _, _ ->
                                removeAllViews()
                                // With a blank URL, the play button stays as it was after the
                                // container is cleared.
                                if (videoUrl.isNotBlank()) {
                                    showPlayerBtn()
                                }
                            }
                            player.start()
                        }
                    }
                }
        }

        fun stop() {
            // Releases the player but keeps the reference. play() then creates a new player unless
            // the old one still reports isPlaying.
            videoPlayer?.apply {
                release()
            }
        }

        private fun openUrl(url: String?) {
            // A null URL does nothing; any other value goes straight to the router with the item
            // view's context.
            url?.let {
                RouterUtils.router(itemView.context, url)
            }
        }

        /**
         * The ids are copied into fields when the listener is created, so a later rebind with new
         * ids takes effect only because showCoverMenuViewStub attaches a new listener.
         */
        private inner class MenuClickListener(sId: String, sType: Int) : View.OnClickListener{

            var sId: String = ""
            var sType: Int = 0

            init {
                this.sId = sId
                this.sType = sType
            }

            override fun onClick(v: View?) {
                // Does nothing while no item is bound to the holder.
                data?.let {
                    val sCardId = "${sId}-${sType}"
                    // The interest dialog uses the sid and stype captured when the listener was
                    // set, with the type taken from the currently bound data, and the card's
                    // position in the list, its header rows counted, as the feed removes it.
                    LocalInterestUtil.getInstance().setInterestProvider("", "", it.type, "")
                    LocalInterestUtil.getInstance().setInterestReporter("app_flow_detail")
                    LocalInterestUtil.getInstance().showDialog(itemView.context, sId = sCardId, adapterPosition = absoluteAdapterPosition)
                }
            }

        }

        /**
         * The URL is fixed when the listener is created, and setItemClickListener replaces the
         * listener on each bind.
         */
        private inner class ItemClickListener(private val url: String?) : View.OnClickListener{
            override fun onClick(v: View?) {
                openUrl(url)
            }
        }

        private inner class JumpCallback : Function0<Unit> {
            override fun invoke() {
                openUrl(jumpUrl)
            }

        }

        /**
         * Reads the like state at tap time and sends an unlike or a like request for the
         * "sid-stype" key. The request callbacks only show a toast when the returned code is
         * nonzero.
         */
        private inner class SetLikeClickListener : View.OnClickListener{
            override fun onClick(v: View?) {
                data?:return
                // The state is captured before the local toggle below, so the request and the
                // redraw both follow the value from before the tap.
                val isLike = (data?.isLike == 1)
                val sCardId = "${data?.sid}-${data?.stype}"
                if (isLike) {
                    likeModel?.dislike(sCardId) { code, msg, data ->
                        if (code != 0) {
                            ToastHelper.shortToast(itemView.context, "取消失败")
                        }
                    }
                } else {
                    likeModel?.like(sCardId) { code, msg, data ->
                        if (code != 0) {
                            ToastHelper.shortToast(itemView.context, "点赞失败")
                        }
                    }
                }
                //图标直接切换，不等待接口返回
                setItemLikeData(!isLike)
                changeLikeStatus()
            }

        }

    }
}
