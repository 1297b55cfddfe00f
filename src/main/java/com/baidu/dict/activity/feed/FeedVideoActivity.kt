/*
 * Shows a feed video detail screen. It reads a "sid" string and an "stype" int from the intent and
 * asks the view model to load the feed. On success it shows the player, header and recommendation
 * list; on failure it overlays an error view with retry and back actions. The player and header
 * are built once and then reused, with only their data replaced on later loads. The list's item
 * callback releases and clears the player, so the next updateView builds a fresh one.
 */
package com.baidu.dict.activity.feed

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.dict.R
import com.baidu.dict.activity.feed.provider.FeedVideoItemProvider
import com.baidu.dict.activity.feed.view.FeedVideoHeaderView
import com.baidu.dict.activity.main.MainStatusBarUtils
import com.baidu.dict.databinding.ActivityFeedVideoViewBinding
import com.baidu.dict.network.model.common.VideoRecItem
import com.baidu.dict.viewcomponent.load.LoadErrorViewComponent
import com.baidu.dict.viewcomponent.load.LoadViewModel
import com.baidu.dict.widget.videoplayer.DictNormalVideoPlayer
import com.baidu.dict.widget.videoplayer.model.UiConfig
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.StatisticsModule
import com.baidu.kc.statistics.internal.SourceTracker
import com.baidu.kc.tools.utils.NotchUtils
import com.baidu.kc.tools.utils.toPx
import com.baidu.kc.widget.recyclerview.adapter.VSRecyclerAdapter
import com.baidu.rp.lib.base.BaseAACFragmentActivity
import com.baidu.rp.lib.util.DisplayUtil

class FeedVideoActivity : BaseAACFragmentActivity<ActivityFeedVideoViewBinding, FeedVideoViewModel>() {

    companion object {

        const val FEED_VIDEO_PAGE = "feedVideo"
    }

    /**
     * Created on the first successful load and added to the list as a header view; later loads
     * only call updateView on it.
     */
    @JvmField
    var header: FeedVideoHeaderView? = null

    /**
     * Null until the first updateView. The item callback sets it back to null after release, which
     * makes initVideo build a new player.
     */
    @JvmField
    var mVideoPlayer: DictNormalVideoPlayer? = null

    /**
     * Set in onAttachedToWindow and read by onConfigurationChanged, which restores the status bar
     * only on notch screens.
     */
    @JvmField
    var notchScreen = false

    /**
     * Holds the recommendation items that initHeader fills from feedModel.recommendList.
     */
    @JvmField
    var mAdapter: VSRecyclerAdapter<VideoRecItem> = VSRecyclerAdapter()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_feed_video_view
    }

    override fun initVariableId(): Int {
        return 9
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Loading starts only after initView and initAdapter, so the player area and list are
        // ready when results arrive.
        SourceTracker.aspectOf().onCreate(this)
        super.onCreate(savedInstanceState)
        initView()
        initAdapter()
        updateFeedData()
    }

    override fun onNewIntent(intent: Intent?) {
        SourceTracker.aspectOf().onNewIntent(this)
        super.onNewIntent(intent)
        // A missing or empty sid, or an stype of -1, shows the error view without loading. -1 is
        // the default when the extra is absent and also the value used when the intent is null.
        val sid=intent?.getStringExtra("sid")
        val soricType=intent?.getIntExtra("stype", -1)?:-1
        if (sid.isNullOrEmpty() || soricType==-1){
            showError()
            return
        }

        // The first lambda runs on success, the second on failure.
        viewModel.updateFeedData(sid,soricType,{
            updateView()
        },{

            showError()
        })
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Notch screens keep a black status bar and pad the layout below it; other screens hide
        // the status bar with FLAG_FULLSCREEN.
        notchScreen = NotchUtils.isNotchScreen(this)
        if (notchScreen) {
            setStatusBar(true, Color.BLACK)
            MainStatusBarUtils.updatePaddingTopStatusBar(binding.feedVideoLayout)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    private fun initView() {
        //重置视频区域的大小，根据屏幕宽度进行16：9比例计算
        val layoutParams = binding.feedVideoPlayer.layoutParams
        layoutParams.width = DisplayUtil.getScreenWidth()
        // Example: a screen 1080 px wide gives 1080 * 9 / 16 = 607.5, which is truncated to 607
        // px.
        layoutParams.height = ((layoutParams.width * 9.0f) / 16).toInt()
        binding.feedVideoPlayer.layoutParams = layoutParams

    }

    private fun updateView() {
        // Returns early when the activity is finishing or destroyed, so load results that arrive
        // after closing touch no views.
        if (isFinishing || isDestroyed) {
            return
        }
        binding.feedVideoPlayer.visibility = View.VISIBLE
        // setData runs before initVideo and initHeader read getVideoInfo and getFeedModel from the
        // view model.
        viewModel.setData()
        initVideo()
        initHeader()
    }

    private fun initVideo() {
        // The first call builds and configures the player on the feedVideoPlayer container. Later
        // calls only swap the video info, and skip the swap when it is null. In both cases
        // playback is started.
        if(mVideoPlayer==null){
            mVideoPlayer = DictNormalVideoPlayer(this)
            mVideoPlayer?.init(binding.feedVideoPlayer, viewModel.getVideoInfo())
            mVideoPlayer?.setPage(FEED_VIDEO_PAGE)

            val config = UiConfig()
            config.supportFullScreen = true
            config.supportBackButton = true
            config.supportShareButton = false
            mVideoPlayer?.setUi(config)
        }else{
            viewModel.getVideoInfo()?.let {
                mVideoPlayer?.setVideoInfo(it)
            }
        }

        mVideoPlayer?.start()
    }

    private fun initHeader() {
        binding.likeAndShareLayout.initView(viewModel, this)
        // When the view model has no feed model, neither the header nor the list changes.
        viewModel.getFeedModel()?.let { feedModel ->
            if (header == null) {
                header = FeedVideoHeaderView(this).also {
                    it.initView(feedModel)
                    it.updateView(feedModel)
                    binding.relatedFeedList.addHeaderView(it)
                }
            } else {
                header?.updateView(feedModel)
            }

            // setAll replaces the list contents with this load's recommendations.
            mAdapter.setAll(feedModel.recommendList)
        }
    }

    fun updateFeedData() {
        // Uses the same checks and callbacks as onNewIntent but reads the activity's current
        // intent. The error view's retry button also calls this.
        val sid=intent.getStringExtra("sid")
        val soricType=intent.getIntExtra("stype", -1)
        if (sid.isNullOrEmpty() || soricType==-1){
            showError()
            return
        }

        viewModel.updateFeedData(sid,soricType,{
            updateView()
        },{

            showError()
        })

    }

    private fun showError() {
        if (isFinishing || isDestroyed) {
            return
        }
        // INVISIBLE hides the player but keeps its space; an error component is then inflated onto
        // the root view.
        binding.feedVideoPlayer.visibility = View.INVISIBLE
        //加载错误
        val errorComponent = LoadErrorViewComponent(ViewComponentContext(this))
        errorComponent.createView(layoutInflater, binding.root as ViewGroup, true)
        val loadModel = LoadViewModel()
        loadModel.btnTxt = resources.getString(R.string.click_refresh)
        // Retry reloads and hides the error model, while the back icon finishes the activity.
        loadModel.clickEvent.observe(this, Observer<Void> {
            updateFeedData()
            loadModel.setShow(false)
        })
        loadModel.showBackIcon.set(true)
        loadModel.clickBackEvent.observe(this, Observer<Void> {
            finish()
        })
        errorComponent.bindModel(loadModel)

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Returning to portrait on a notch screen removes the fullscreen flag and restores the
        // black status bar.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (notchScreen) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                setStatusBar(true, Color.BLACK)
            }
        }

    }

    override fun addLoggerParamsBeforeCreate(logger: Logger) {
        super.addLoggerParamsBeforeCreate(logger)
        // Tags this screen's statistics with the feed video detail module before creation.
        logger.setModule(StatisticsModule.FEED_VIDEO_DETAIL)
    }

    private fun initAdapter() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.relatedFeedList.layoutManager = layoutManager
        binding.relatedFeedList.adapter = mAdapter
        // Gives the decoration a Rect of 13.toPx at top and bottom and 0 at the sides.
        binding.relatedFeedList.addItemDecoration(
            ItemDecorationUtil(
                Rect(
                    0.toPx,
                    13.toPx,
                    0.toPx,
                    13.toPx
                )
            )
        )
        // The list shows one fixed set of items, with load-more and pull-to-refresh turned off.
        binding.relatedFeedList.setHasMore(false)
        binding.relatedFeedList.setLoadingMoreEnabled(false)
        binding.relatedFeedList.setPullRefreshEnabled(false)
        // On an item callback, the current player is released and cleared, and the adapter is
        // switched to its loading state.
        mAdapter.registerSingle(FeedVideoItemProvider {
            mVideoPlayer?.release()
            mVideoPlayer=null
            mAdapter.setDataLoading()
        })
    }




    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Each time the window gains focus, the list scrolls back to its top.
            binding.relatedFeedList.scrollTo(0, 0)
        }
    }


    override fun onBackPressed() {
        // The player handles back first when backPress returns true; otherwise normal back
        // handling runs.
        if (mVideoPlayer?.backPress() == true) {
            return
        }
        super.onBackPressed()
    }


}
