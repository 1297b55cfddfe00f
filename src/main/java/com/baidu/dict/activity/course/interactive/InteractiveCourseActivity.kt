/*
 * Plays the video for one interactive course section and shows exercises in a WebView over it, at
 * timed pause points and again when the video ends. initData copies the intent extras into the
 * view model, sets up the player and the bridged WebView, then asks the view model for section
 * data. The data observer either downloads the section resources first or goes straight to
 * afterResourcesLoaded, which configures and starts the video. The player's onPrepared starts a
 * local AndServer. Each timing point or the video's completion calls loadWebView, and the
 * exercises appear only after both the transition animation and the page load have finished.
 */
package com.baidu.dict.activity.course.interactive

import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import com.baidu.dict.R
import com.baidu.dict.activity.web.BridgeFunction
import com.baidu.dict.databinding.ActivityInteractiveCourseBinding
import com.baidu.dict.network.model.common.MediaInfo
import com.baidu.dict.utils.WebViewJavascriptBridge
import com.baidu.dict.utils.act.ActManager
import com.baidu.dict.utils.router.RouterUtils
import com.baidu.dict.utils.router.SchemeUtils
import com.baidu.dict.widget.InteractiveCourseTransitionAnimView
import com.baidu.dict.widget.videoplayer.DictInteractiveCourseVideoPlayer
import com.baidu.kc.cyberplayer.model.ClarityUrlList
import com.baidu.kc.cyberplayer.model.VideoInfo
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.Statistics
import com.baidu.kc.statistics.StatisticsModule
import com.baidu.kc.tools.utils.StatusBarUtil
import com.baidu.kc.tools.widget.CommonDialog
import com.baidu.kc.toast.ToastHelper
import com.baidu.kc.widget.dialog.WaitingDialog
import com.baidu.rp.lib.base.BaseAACFragmentActivity
import com.google.gson.Gson
import com.yanzhenjie.andserver.AndServer
import com.yanzhenjie.andserver.Server
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject

class InteractiveCourseActivity : BaseAACFragmentActivity<ActivityInteractiveCourseBinding, InteractiveCourseViewModel>(), ActManager.ActListener {
    /**
     * Created in initVideo before any section data is requested, so observers and bridge handlers
     * can reach it; every later use goes through a null-safe call.
     */
    private var mVideoPlayer: DictInteractiveCourseVideoPlayer? = null
    /**
     * Built and started only from the player's onPrepared callback and shut down in onDestroy;
     * loadWebView does nothing until this server exists and is running.
     */
    private var mServer: Server? = null
    /**
     * Created in initJSBridge; every page-finished event runs its loadJs again, so each newly
     * loaded exercise page gets the bridge script.
     */
    private var bridge: WebViewJavascriptBridge? = null
    /**
     * Main-thread handler, used only to delay hiding the transition animation view.
     */
    private val mHandler = Handler()

    override fun addLoggerParamsBeforeCreate(logger: Logger) {
        super.addLoggerParamsBeforeCreate(logger)
        // Tags every log of this screen, including the play, play-done and finish events below,
        // with the interactive course module.
        logger.setModule(StatisticsModule.INTERACTIVE_COURSE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTranslucentForImageView(this, 0, null)
        StatusBarUtil.setLightMode(this)
        // Lets LiveData-backed expressions in the data binding layout follow this activity's
        // lifecycle.
        binding.lifecycleOwner = this
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_interactive_course
    }

    override fun initVariableId(): Int {
        return 9
    }

    override fun initData() {
        super.initData()
        // A missing extra becomes an empty string, so the view model's id and title fields never
        // hold null.
        if(intent != null){
            viewModel.courseId = intent.getStringExtra("courseId") ?: ""
            viewModel.classId = intent.getStringExtra("classId") ?: ""
            viewModel.sectionId = intent.getStringExtra("sectionId") ?: ""
            viewModel.title = intent.getStringExtra("title") ?: ""

            // Sets the resource path from the section id before loadData runs; initDownloadTask
            // registers its download under the same section id.
            InteractiveCourseViewModel.updateResoursePath(viewModel.sectionId)

            logger().addArg("courseId",viewModel.courseId)
                .addArg("classId",viewModel.classId)
                .addArg("sectionId",viewModel.sectionId)
        }
        // Player and WebView are set up before loadData, so the observers and the player callbacks
        // always find them in place.
        initVideo()
        initWebView()
        viewModel.loadData()
    }

    override fun initViewObservable() {
        viewModel.getDataReader().data.observe(this, Observer { data ->
            if (data != null) {
                viewModel.nextSectionURL = data.nextSectionURL
                viewModel.mediaInfo = data.mediaInfo

                // Both URL and MD5 must be non-empty; if either is empty, nothing is downloaded
                // and the video is never set up or started.
                if (data.resourceUrl.isNotEmpty() && data.resourceMd5.isNotEmpty()) {
                    initDownloadTask(data.resourceUrl, data.resourceMd5)

                    // needDownload chooses between showing the download dialog first and going
                    // straight to playback.
                    if (CourseDownloadManager.getInstance().needDownload()) startDownload() else afterResourcesLoaded()
                }
            }
        })
        viewModel.getDataReader().error.observe(this, Observer { error ->
            error?.let {
                // This one error number shows a dialog that cannot be cancelled; either button
                // closes the activity, and the right one first opens the app market. Any other
                // non-zero number shows a toast and closes.
                if (error.errNo == 110002) {
                    val title = getString(R.string.dialog_low_version_title)
                    val content = getString(R.string.dialog_low_version_content)
                    CommonDialog.Builder().build(this).apply {
                        setTitleText(title)
                        setContent(content)
                        setDialogCancelable(false)
                        setButtonText(R.string.cancel, R.string.update_go)
                    }.setListener(object : CommonDialog.OnCommonDialogClick {
                        override fun onDialogLeftClick() {
                            this@InteractiveCourseActivity.finish()
                        }

                        override fun onDialogRightClick() {
                            SchemeUtils.goToMarket(applicationContext)
                            this@InteractiveCourseActivity.finish()
                        }
                    }).show()
                } else if (error.errNo != 0) {
                    ToastHelper.shortToast(this, R.string.interactive_course_fail)
                    this.finish()
                }
            }
        })
        // A true value reports learning data and logs play-done. A false value clears
        // isVideoPlayComplete, so after a replay below 90% closeActivity asks for confirmation
        // again.
        viewModel.isVideoProgress90().observe(this, Observer {
            if (it == true) {
                viewModel.reportLearnData()
                Statistics.logPlayDone(Logger().setParentLogger(logger())
                        .setValue("video"))
            } else {
                viewModel.isVideoPlayComplete = false
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Passes the lifecycle on to the view model, which handles timing and audio for the
        // screen.
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onBackPressed() {
        // Back goes through closeActivity, so leaving before the video is complete asks for
        // confirmation first.
        closeActivity()
    }

    /**
     * Every exit path calls finish, so each one logs the longest play duration that was reached.
     */
    override fun finish() {
        super.finish()
        Statistics.logEvent(Logger().setParentLogger(logger())
                .setValue("video")
                .addArg("playDuration", viewModel.maxPlayDuration))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the download callback that startDownload registered under this activity's hash
        // code, so a finished download cannot call back into a destroyed activity.
        CourseDownloadManager.getInstance().cancelTask(this.hashCode())
        mServer?.shutdown()
    }

    override fun isHideFloat(actId: Int): Boolean {
        return true
    }

    private fun initVideo() {
        mVideoPlayer = DictInteractiveCourseVideoPlayer(this).apply {
            init(binding.videoContainer)
        }

        mVideoPlayer?.setBackBtnCallback(backBtnClickedCallback)
        mVideoPlayer?.setProgressListener(object : DictInteractiveCourseVideoPlayer.ProgressListener {
            override fun onProgress(progress: Int, total: Int) {
                // For example, progress 45 and total 50 give 0.9, which counts as true, while 44
                // gives 0.88, which is false. A total of 0 always gives false, so no division by
                // zero happens.
                viewModel.setIsVideoProgress90(total > 0 && progress.toFloat() / total >= 0.9)
                viewModel.updateMaxPlayDuration(progress)
            }
        })
        mVideoPlayer?.setPlayStatusListener(object : DictInteractiveCourseVideoPlayer.PlayStatusListener {
            override fun onStart() {
                viewModel.startTime()
            }

            override fun onPrepared() {
                // The local server starts only once the video is prepared, so loadWebView before
                // that point does nothing.
                initWebsite()
            }

            override fun onComplete() {
                // Marks completion before loading the page, so onPageFinished tells the page it is
                // visible and closeActivity skips its dialog.
                viewModel.isVideoPlayComplete = true
                loadWebView()
                viewModel.reportLearnData()
            }
        } )
    }

    private fun setupVideoInfo(mediaInfo: MediaInfo) {
        VideoInfo().let { videoInfo ->
            mediaInfo.coverUrl?.run { videoInfo.poster = this }
            videoInfo.title = viewModel.title
            // The clarity URL list is turned into JSON text and parsed into a JSONArray, because
            // ClarityUrlList is built from a JSONArray.
            val jsonList = Gson().toJson(mediaInfo.clarityUrl)
            videoInfo.clarityUrlList = ClarityUrlList(JSONArray(jsonList))
            mVideoPlayer?.setupVideoInfo(videoInfo)
        }
    }

    /**
     * Skips the close flow if the activity is already finishing or destroyed, so a late tap on the
     * player's back button shows no dialog.
     */
    private var backBtnClickedCallback:()->Unit = {
        if (!isFinishing && !isDestroyed) {
            closeActivity()
        }
    }

    private fun initWebsite() {
        // Port comes from the view model, and the page URL from getInteractivePageUrl; requests
        // time out after 10 seconds.
        mServer = AndServer.webServer(this)
                .port(viewModel.WEB_SITE_PORT)
                .timeout(10, TimeUnit.SECONDS)
                .build()
        mServer?.startup()
    }

    private fun initWebView() {
        binding.exerciseWebView.removeJavascriptInterface("accessibility")
        binding.exerciseWebView.removeJavascriptInterface("accessibilityTraversal")
        initJSBridge(binding.exerciseWebView)

        val webSettings = binding.exerciseWebView.settings
        // With no cache, each loadWebView fetches the exercise page fresh. On Lollipop and later,
        // mixed content runs in compatibility mode.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.exerciseWebView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE;
        }

        binding.exerciseWebView.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                super.onReceivedSslError(view, handler, error)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Page load is one of the two flags that hideAnimView waits for; the animation end
                // is the other.
                viewModel.webLoadFinished = true
                hideAnimView()
                bridge?.let { bridge ->
                    bridge.loadJs()
                    if (viewModel.isVideoPlayComplete) {
                        BridgeFunction.callJsPageDidVisible(bridge)
                    }
                }
            }
        }
    }

    private fun loadWebView() {
        mServer?.let {
            if (it.isRunning) {
                // Both flags are reset before the animation and the load start, so the overlay
                // waits for the slower of the two.
                viewModel.animEnd = false
                binding.animView.playAnim(object : InteractiveCourseTransitionAnimView.TransitionAnimCallback {
                    override fun animEnd() {
                        viewModel.animEnd = true
                        hideAnimView()
                    }
                })

                viewModel.webLoadFinished = false
                binding.exerciseWebView.loadUrl(viewModel.getInteractivePageUrl())
            }
        }
    }

    private fun hideAnimView() {
        // Example: the page finishes first while animEnd is false, so nothing happens; the
        // animation callback then calls this again, both flags are true, the exercises show, and
        // the animation view is hidden 500 ms later.
        if (viewModel.webLoadFinished && viewModel.animEnd) {
            viewModel.setIsShowExercises(true)
            mHandler.postDelayed({ binding.animView.gone() }, 500)
        }
    }

    /**
     * closePage passes false, so a close started from the web page neither pauses nor resumes the
     * player.
     */
    private fun closeActivity(isVideoMode: Boolean = true) {
        // Once the video is complete, the activity reports and finishes with no confirmation.
        if (viewModel.isVideoPlayComplete) {
            viewModel.reportLearnData()
            this.finish()
            return
        }

        CommonDialog.Builder().build(this).apply {
            setTitleText(R.string.interactive_leave_dialog_title)
            setContent(R.string.interactive_leave_dialog_content)
            setButtonText(R.string.interactive_leave_dialog_btn_leave, R.string.interactive_leave_dialog_btn_stay)
        }.setListener(object : CommonDialog.OnCommonDialogClick {
            override fun onDialogLeftClick() {
                // Leaving also reports learning data before finishing.
                viewModel.reportLearnData()
                this@InteractiveCourseActivity.finish()
            }

            override fun onDialogRightClick() {
                if (isVideoMode) {
                    mVideoPlayer?.let {
                        if (it.isPause()) {
                            it.resume()
                        }
                    }
                }
            }
        }).show()

        // The video is paused after the dialog is shown; staying resumes it only if it is still
        // paused.
        if (isVideoMode) {
            mVideoPlayer?.let {
                if (it.isPlaying()) {
                    it.pause()
                }
            }
        }
    }

    private fun initJSBridge(webView: WebView) {
        bridge = WebViewJavascriptBridge(this, webView)
        bridge?.let { bridge ->
            // 重新播放
            bridge.registerHandler("learn_replayVideo", object : WebViewJavascriptBridge.WVJBHandler {
                override fun handle(obj: String, jsCallback: WebViewJavascriptBridge.WVJBResponseCallback) {
                    runOnUiThread {
                        // Hides the exercises and restarts the video from the player's start call.
                        viewModel.setIsShowExercises(false)
                        mVideoPlayer?.start()
                    }
                }
            })

            // 跳转到下一节课程
            bridge.registerHandler("learn_goNextSection", object : WebViewJavascriptBridge.WVJBHandler {
                override fun handle(obj: String, jsCallback: WebViewJavascriptBridge.WVJBResponseCallback) {
                    runOnUiThread {
                        // Routes to the next section only when a URL was received; the current
                        // screen finishes either way.
                        if (viewModel.nextSectionURL.isNotEmpty()) {
                            RouterUtils.router(this@InteractiveCourseActivity, viewModel.nextSectionURL)
                        }
                        this@InteractiveCourseActivity.finish()
                    }
                }
            })

            // 关闭web页，返回播放页
            bridge.registerHandler("learn_testComplete", object : WebViewJavascriptBridge.WVJBHandler {
                override fun handle(obj: String, jsCallback: WebViewJavascriptBridge.WVJBResponseCallback) {
                    // Resumes a paused video and hides the exercises before parsing, so an empty
                    // message still returns the user to the video.
                    mVideoPlayer?.let {
                        if (it.isPause()) {
                            it.resume()
                        }
                    }
                    viewModel.setIsShowExercises(false)
                    val data: JSONObject = JSONObject(obj)
                    if (data.length() <= 0) {
                        return
                    }
                    val params: JSONObject? = data.optJSONObject("params")
                    if (params != null && params.length() > 0) {
                        // Correct and wrong question lists arrive as strings inside params and go
                        // unchanged to updateQuestions.
                        val correctStr: String = params.optString("correctQuestions")
                        val wrongStr: String = params.optString("wrongQuestions")
                        viewModel.updateQuestions(correctStr, wrongStr)
                    }
                }

            })

            // 关闭页面
            bridge.registerHandler("closePage", object : WebViewJavascriptBridge.WVJBHandler {
                override fun handle(obj: String?, jsCallback: WebViewJavascriptBridge.WVJBResponseCallback?) {
                    // Runs on the UI thread because closeActivity shows a dialog.
                    runOnUiThread { closeActivity(false) }
                }

            })

            // h5控制原生音频
            bridge.registerHandler("learn_audio", object : WebViewJavascriptBridge.WVJBHandler{
                override fun handle(obj: String?, jsCallback: WebViewJavascriptBridge.WVJBResponseCallback?) {
                    try {
                        // 视频播放时暂停视频播放
                        mVideoPlayer?.let {
                            if (it.isPlaying()) {
                                it.pause()
                            }
                        }

                        val data: JSONObject = JSONObject(obj)
                        if (data.length() <= 0) {
                            return
                        }
                        val params: JSONObject? = data.optJSONObject("params")
                        if (params != null && params.length() > 0) {
                            val action = params.optString("action")
                            val url = params.optString("url")

                            if (action.isNotBlank()) {
                                // A play action with a blank URL is ignored. Other non-blank
                                // actions go to the view model together with the JS callback and
                                // the bridge so it can reply to the page.
                                if (action == "play" && url.isBlank()) {
                                    return
                                }
                                viewModel.operateAudio(action, url, jsCallback!!, bridge)
                            }
                        }
                    } catch (e: Exception) {
                    }
                }

            })
        }
    }

    private fun initDownloadTask(downloadUrl: String, md5: String) {
        // The task is keyed by the section id and checked against the MD5. needDownload and
        // download then act on this task through the singleton.
        CourseDownloadManager.getInstance().initTask(downloadUrl, viewModel.sectionId, md5)
    }

    private fun startDownload() {
        // The waiting dialog appears when the task starts and is hidden on completion or failure.
        // On failure a toast is shown and the video is never started.
        val dialog = WaitingDialog.builder(this)
                .setMessage(resources.getString(R.string.interactive_resources_download))
                .build()
        CourseDownloadManager.getInstance().download(this.hashCode(), object : CourseDownloadManager.DownloadCallback {
            override fun taskStart() {
                runOnUiThread { dialog.show() }
            }

            override fun taskComplete(downloadDirectory: String) {
                runOnUiThread {
                    dialog.hide()
                    afterResourcesLoaded()
                }
            }

            override fun taskFailed() {
                runOnUiThread {
                    dialog.hide()
                    ToastHelper.shortToast(this@InteractiveCourseActivity, R.string.interactive_resources_download_fail)
                }
            }

        })
    }

    private fun afterResourcesLoaded() {
        // The lesson list is updated before getTiming is read, so the timing points handed to the
        // player come from that list.
        viewModel.updateLessonList()
        viewModel.mediaInfo?.let { mediaInfo ->
            setupVideoInfo(mediaInfo)
            logger().addArg("duration", mediaInfo.duration) }
        // Each timing point the player reaches calls timingNotifyCallback with that time.
        mVideoPlayer?.setTiming(viewModel.getTiming(), timingNotifyCallback)
        mVideoPlayer?.start()
        Statistics.logPlay(Logger().setParentLogger(logger())
                .setValue("video"))
    }

    private var timingNotifyCallback = { time: Int ->
        viewModel.lessonTimeIndex = viewModel.getTiming().indexOf(time)
        mVideoPlayer?.let {
            if (it.isPlaying()) {
                it.pause()
            }
        }

        loadWebView()
    }
}
