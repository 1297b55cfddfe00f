/*
 * Wraps UniversalPlayer with a single SimpleControlLayer, a BaseVideoPlayerCallbackManager and a
 * progress helper that starts on play or resume and is cancelled on pause, stop, completion and
 * release. setVideoInfo copies a VideoInfo's metadata into mVideoTask, picks the playback URL,
 * then triggers setDataSource. changeClarityUrl only acts after a VideoInfo with a usable clarity
 * list has been set. A clarity switch keeps the kernel position and announces the change through a
 * layer event.
 */
package com.baidu.kc.cyberplayer

import android.content.Context
import android.text.TextUtils
import com.baidu.kc.cyberplayer.callback.BaseVideoPlayerCallbackManager
import com.baidu.kc.cyberplayer.model.ClarityUrlList
import com.baidu.kc.cyberplayer.model.VideoInfo
import com.baidu.searchbox.player.UniversalPlayer
import com.baidu.searchbox.player.constants.PlayerStatus
import com.baidu.searchbox.player.event.LayerEvent
import com.baidu.searchbox.player.layer.BaseKernelLayer
import com.baidu.searchbox.player.layer.SimpleControlLayer

/**
 * describe: 视频播放器
 */
open class BaseVideoPlayer : UniversalPlayer {

    /**
     * lateinit, so reading it before setVideoInfo throws UninitializedPropertyAccessException.
     */
    lateinit var mVideoInfo: VideoInfo
    var mFullScreenStyle: Int = 0 // 全屏样式
    /**
     * Assigned only when a VideoInfo carries a non-empty list with a current entry; otherwise the
     * earlier value is kept, not cleared.
     */
    var clarityUrlList: ClarityUrlList? = null

    /**
     * The short constructors build a kernel layer labelled "CyberVideoKernel" and pass an empty
     * key.
     */
    constructor() : super(null, BaseKernelLayer("CyberVideoKernel"), "")

    constructor(context: Context?) : super(context, BaseKernelLayer("CyberVideoKernel"), "")

    constructor(context: Context?, kernelLayer: BaseKernelLayer?, key: String) : super(
        context, kernelLayer, key) {
    }

    /**
     * [P]初始化Player
     */
    override fun initPlayer() {
        super.initPlayer()
        initHelper()
    }

    /**
     * [P]重写 增加控制层
     * @param context
     */
    override fun setupLayers(context: Context) {
        // super is not called, so this control layer is the only one added here.
        addLayer(
            SimpleControlLayer()
        )
    }

    /**
     * 初始化回调管理器
     */
    override fun initCallBackManager() {
        log("initCallBackManager...")
        mCallbackManager = BaseVideoPlayerCallbackManager()
    }

    /**
     * 获取回调管理器
     */
    override fun getPlayerCallbackManager(): BaseVideoPlayerCallbackManager {
        // The cast holds only while initCallBackManager installs this type; a subclass installing
        // another type would make it throw ClassCastException.
        return mCallbackManager as BaseVideoPlayerCallbackManager
    }

    /**
     * [P]设置videoInfo
     *
     * @param info
     */
    fun setVideoInfo(info: VideoInfo) {
        setupVideoInfo(info)
        // Example: a list of size 2 whose current entry is set wins, and info.videoUrl is ignored.
        // With an empty list or no current entry, info.videoUrl is used; if that is empty too, the
        // previous task URL stays and setDataSource still runs.
        if (info.clarityUrlList != null && info.clarityUrlList!!.size > 0 &&
            info.clarityUrlList!!.mCurrentClarityUrl != null) {
            clarityUrlList = info.clarityUrlList
            mVideoTask.videoUrl = info.clarityUrlList!!.mCurrentClarityUrl!!.mUrl
            videoUrl = mVideoTask.videoUrl
            mVideoSession.controlEventTrigger.setDataSource()
            return
        }
        if (!TextUtils.isEmpty(info.videoUrl)) {
            mVideoTask.videoUrl = info.videoUrl
            videoUrl = mVideoTask.videoUrl
        }
        mVideoSession.controlEventTrigger.setDataSource()
    }

    /**
     * [P]设置视频信息
     * 基本参数
     * @param info VideoInfo
     */
    private fun setupVideoInfo(info: VideoInfo) {
        mVideoInfo = info
        // An empty nid keeps the previous unique key.
        if (!TextUtils.isEmpty(mVideoInfo.nid)) {
            videoUniqueKey = mVideoInfo.nid
        }
        mVideoTask.title = mVideoInfo.title
        mVideoTask.webUrl = mVideoInfo.pageUrl
        // "120" gives 120; a non-numeric string such as "2:00" throws and the duration becomes 0;
        // an empty string keeps the previous duration.
        try {
            if (!TextUtils.isEmpty(mVideoInfo.duration)) {
                mVideoTask.duration = mVideoInfo.duration.toInt()
            }
        } catch (e: Exception) {
            mVideoTask.duration = 0
        }
        setStageInfo(playerStageType.toString(), mVideoTask.webUrl, mVideoTask.title)
        isLooping = (info.isPlayLoop)
    }

    /**
     * [P]切换清晰度切换URL
     *
     * @param clarityKey 清晰度
     */
    fun changeClarityUrl(clarityKey: String) {
        // A null list or unknown key leaves playback unchanged.
        val clarityUrl = clarityUrlList?.getClarityUrl(clarityKey)
        if (clarityUrl != null) changeClarityUrl(clarityUrl)
    }

    /**
     * [P]切换清晰度切换URL
     *
     * @param clarityUrl 清晰度
     */
    private fun changeClarityUrl(clarityUrl : ClarityUrlList.ClarityUrl) {
        if (clarityUrlList == null || mKernelLayer == null) return
        clarityUrlList!!.setCurrentClarityUrl(clarityUrl)
        // Captured before stopPlayback so the same value is stored in mVideoTask.position and sent
        // with the event.
        val currentPosition = mKernelLayer!!.position
        mKernelLayer!!.stopPlayback()
        setStageInfo(playerStageType.toString(), mVideoTask.webUrl, mVideoTask.title)
        mVideoTask.position = currentPosition
        mVideoTask.videoUrl = clarityUrl.mUrl
        mKernelLayer!!.changePlayUrl(clarityUrl.mUrl)
        // Listeners of this event receive the chosen ClarityUrl and the position captured above.
        val event = LayerEvent.obtainEvent("layer_event_change_clarity")
        event.putExtra(7, clarityUrl)
        event.putExtra(19, currentPosition)
        sendEvent(event)
    }

    /**
     * [P]开始播放
     */
    override fun doPlay() {
        super.doPlay()
        mProgressHelper.start()
        log("doPlay...")
    }

    /**
     * [P]开始继续播放
     */
    override fun resume() {
        super.resume()
        mProgressHelper.start()
        log("resume...")
    }

    /**
     * [P]暂停播放
     */
    override fun pause() {
        super.pause()
        mProgressHelper.cancel()
        log("pause...")
    }

    /**
     * [P]停止播放
     */
    override fun stop() {
        super.stop()
        mProgressHelper.cancel()
        log("stop...")
    }

    /**
     * [P]播放完成
     */
    override fun onCompletion() {
        super.onCompletion()
        // 这个可用来更新UI
        getPlayerCallbackManager().onUpdateProgress(position, bufferingPosition, duration)
        mProgressHelper.cancel()
        log("onCompletion...")
    }

    /**
     * [P]销毁播放器做回收工作
     */
    override fun release() {
        super.release()
        mStyleSwitchHelper = null
        mProgressHelper.cancel()
        disableOrientationEventHelper()
        log("release...")
    }

    /**
     * 同步播放状态
     *
     * @param status
     */
    override fun syncStatus(status: PlayerStatus) {
        super.syncStatus(status)
        log("syncStatus..." + status.name)
    }

    /**
     * [P]返回前后台
     *
     * @param isForeground
     */
    override fun goBackOrForeground(isForeground: Boolean) {
        super.goBackOrForeground(isForeground)
        // Foreground always resumes and re-enables orientation events; background pauses only
        // outside floating mode, so a floating window keeps playing.
        if (isForeground) {
            resume()
            enableOrientationEventHelper()
        } else {
            if (!isFloatingMode) {
                pause()
                disableOrientationEventHelper()
            }
        }
    }

    private fun log(msg: String) {
    }

    /**
     * @return 播放器阶段类型
     */
    override fun getPlayerStageType(): Int {
        return 1
    }
}
