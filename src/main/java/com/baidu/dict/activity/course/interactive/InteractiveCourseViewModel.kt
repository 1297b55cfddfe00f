/*
 * Drives an interactive course screen: it loads section video data through a model, measures how
 * long the learner actively studies, builds the address of the interactive page on the device's
 * own host, and plays audio for that page's JavaScript bridge. Study time only accumulates after
 * startTime has been called, and pauses are excluded because the clock restarts on resume.
 * Answered questions and the 90% progress flag are gathered over the session and sent together by
 * reportLearnData. The player, the current audio path and the bridge are shared between
 * operateAudio and the playback callbacks, which tell the page when a clip ends or fails.
 */
package com.baidu.dict.activity.course.interactive

import android.app.Application
import android.os.SystemClock
import android.util.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.baidu.HttpErrorEntity
import com.baidu.dict.activity.web.BridgeFunction
import com.baidu.dict.network.model.common.GoodsHdvideo
import com.baidu.dict.network.model.common.LessonItem
import com.baidu.dict.network.model.common.MediaInfo
import com.baidu.dict.utils.Persist
import com.baidu.dict.utils.VoicePlayUtil
import com.baidu.dict.utils.WebViewJavascriptBridge
import com.baidu.dict.utils.router.WapRouter
import com.baidu.kc.conf.AppConfig
import com.baidu.kc.framework.base.BaseModel
import com.baidu.kc.framework.base.BaseViewModel
import com.baidu.kc.framework.data.AsyncData
import com.baidu.kc.framework.utils.lifecycle.LiveDataUtils
import com.baidu.rp.lib.util.NetUtil
import org.json.JSONException
import org.json.JSONObject

class InteractiveCourseViewModel(application: Application) : BaseViewModel<BaseModel>(application), VoicePlayUtil.VoicePlayListener {
    private var hdVideoModel: GoodsHdVideoModel
    private var reportModel: SubmitHdVideoModel

    private var startTime: Long = 0L
    /**
     * isTimeStared is set by startTime and never cleared, so it gates whether onResume and onPause
     * touch the clock, while isTimeRunning tells whether the current stretch is still uncounted.
     */
    private var isTimeStared = false
    private var isTimeRunning = false
    /**
     * Milliseconds summed from uptime differences, reported in whole seconds, so 125400 ms is sent
     * as 125.
     */
    private var learnDuration: Long = 0L

    private val ipAddress = NetUtil.getHostIp()
    var maxPlayDuration = 0
    private var videoProgress90 = MutableLiveData(false)
    private var lessonList: ArrayList<LessonItem> = ArrayList()
    private var lessonTimeList: List<Int> = listOf()
    var mediaInfo: MediaInfo? = null
    val WEB_SITE_PORT = 8881
    var courseId = ""
    var title = ""
    var classId = ""
    var sectionId = ""
    var nextSectionURL = ""
    var lessonTimeIndex = 0
    /**
     * Used as a set: only the keys matter, and its size is the question count sent in the report.
     */
    var questionsMap = ArrayMap<String, Int>()
    val isShowExercises = MutableLiveData(false)
    var animEnd = false
    var isVideoPlayComplete = false
    var webLoadFinished = false

    companion object{
        /**
         * Held in the companion, so every instance shares it, and getAudioPath prefixes relative
         * audio URLs with it.
         */
        private var resoursePath = ""

        fun getResoursePath(): String{
            return resoursePath
        }

        fun updateResoursePath(sectionId: String){
            // For example sectionId "s1" gives DOWNLOAD_DIRECTORY followed by "/s1".
            resoursePath = CourseDownloadManager.DOWNLOAD_DIRECTORY + "/$sectionId"
        }
    }

    init {
        hdVideoModel = GoodsHdVideoModel()
        reportModel = SubmitHdVideoModel()
    }

    fun loadData() {
        hdVideoModel.loadData(courseId, classId, sectionId)
    }

    override fun onResume() {
        super.onResume()
        // Restarting the clock here leaves the paused gap out of learnDuration.
        if (isTimeStared) {
            startTime()
        }

    }

    override fun onPause() {
        super.onPause()
        if (isTimeStared) {
            // Flushing before clearing isTimeRunning keeps the time up to the pause and stops
            // reportLearnData from adding paused time.
            updateLearnTime()
            isTimeRunning = false
        }
    }

    fun reportLearnData() {
        // Adds the stretch still running; updateLearnTime moves the checkpoint forward, so a later
        // flush does not count it twice.
        if (isTimeRunning) {
            updateLearnTime()
        }
        reportModel.loadData(courseId, classId, sectionId, questionsMap.size, (learnDuration/1000).toInt(), videoProgress90.value?: false)
    }

    fun getDataReader(): AsyncData<GoodsHdvideo, HttpErrorEntity>.Reader {
        return hdVideoModel.getMainReader()
    }

    fun startTime() {
        isTimeStared = true
        isTimeRunning = true
        startTime = SystemClock.uptimeMillis()
    }

    fun setIsShowExercises(isShowExercises: Boolean){
        LiveDataUtils.setValueSafelyIfUnequal(this.isShowExercises, isShowExercises)
    }

    fun setIsVideoProgress90(isVideoProgress90: Boolean) {
        LiveDataUtils.setValueSafelyIfUnequal(videoProgress90, isVideoProgress90)
    }

    fun isVideoProgress90(): LiveData<Boolean> {
        return videoProgress90
    }

    fun updateLessonList() {
        lessonList = InteractiveLessonModel.getLessonList()
        lessonTimeList = lessonList.map { it.time }
    }

    fun getTiming(): List<Int> {
        return lessonTimeList
    }

    fun getInteractivePageUrl(): String{
        // Debug builds may point to a locally configured page server
        if (AppConfig.isDebug){
            val huDongKeServerUrl = Persist.getString("debug_huDongKe_local_server_url")
            if (huDongKeServerUrl.isNotBlank()){
                return "$huDongKeServerUrl&courseId=$courseId&classId=$classId"
            }
        }
        // A finished video always selects the complete page; otherwise the answer page for the
        // current lesson is chosen while the index is in range, for example index 2 with three
        // lessons selects the third lesson's hdType and time.
        val params = when {
            isVideoPlayComplete -> "?page=complete"
            lessonList.size > lessonTimeIndex -> "?page=answer&hdType=${lessonList[lessonTimeIndex].hdType}&time=${lessonList[lessonTimeIndex].time}&courseId=$courseId&classId=$classId"
            else -> ""
        }
        return "http://${ipAddress}:${WEB_SITE_PORT}${params}"
    }

    private var bridge: WebViewJavascriptBridge? = null
    private var voicePlayUtil: VoicePlayUtil? = null
    private var path: String? = null

    fun operateAudio(action: String, url: String?, callback: WebViewJavascriptBridge.WVJBResponseCallback, bridge: WebViewJavascriptBridge?) {
        if (voicePlayUtil == null) {
            voicePlayUtil = VoicePlayUtil.getInstance(AppConfig.application)
        }
        // An action not listed here sends no response to the page.
        when (action) {
            "play" -> {
                // Stopping first means even a failed play request leaves no earlier clip running.
                voicePlayUtil?.stop()
                if (url.isNullOrBlank()) {
                    audioCallback(false, callback)
                    return
                }
                // Kept so onCompletion and onError notify the page that started this clip.
                this.bridge = bridge
                path = getAudioPath(url)
                voicePlayUtil?.play(path, this)
                audioCallback(true, callback)
            }
            "pause" -> {
                voicePlayUtil?.pause()
                audioCallback(true, callback)
            }
            "resume" -> {
                voicePlayUtil?.resume()
                audioCallback(true, callback)
            }
            "stop" -> {
                voicePlayUtil?.stop()
                // Clearing the path makes a later replay report failure.
                this.path = null
                this.bridge = null
                audioCallback(true, callback)
            }
            "replay" -> {
                if (path != null) {
                    voicePlayUtil?.stop()
                    voicePlayUtil?.play(path, this)
                    audioCallback(true, callback)
                } else {
                    audioCallback(false, callback)
                }
            }
        }
    }

    private fun getAudioPath(url: String): String {
        // URLs accepted by WapRouter.directWap are played as given; anything else is resolved
        // inside the downloaded section directory.
        if (WapRouter.directWap(url)) {
            return url
        } else {
            return resoursePath + url
        }
    }

    private fun audioCallback(success: Boolean, callback: WebViewJavascriptBridge.WVJBResponseCallback) {
        try {
            val jsonObject = JSONObject()
            // The page receives {"isSuccess":1} on success and 0 otherwise.
            jsonObject.put("isSuccess", if (success) 1 else 0)
            callback.callback(jsonObject.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun updateLearnTime() {
        // Adds the time since the last checkpoint, then moves the checkpoint to now.
        learnDuration += SystemClock.uptimeMillis() - startTime
        startTime = SystemClock.uptimeMillis()
    }

    fun updateMaxPlayDuration(progress: Int) {
        // Keeps the furthest progress seen, so seeking backwards never lowers it.
        maxPlayDuration = Math.max(maxPlayDuration, progress)
    }

    /**
     * A question present in both lists is counted once.
     */
    fun updateQuestions(correctQuestions: String, wrongQuestions: String) {
        updateQuestions(correctQuestions)
        updateQuestions(wrongQuestions)
    }

    private fun updateQuestions(questions: String) {
        if (questions.isNotEmpty()) {
            // Ids are comma separated, so "3,5,3" adds only the keys 3 and 5.
            questions.split(",")
                    .forEach {
                        try {
                            questionsMap[it] = 1
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
        }
    }

    override fun onCompletion(urlIndex: Int) {
        bridge?.let {
            // false marks a normal end; onError sends true.
            BridgeFunction.callJsPageAudioCompletion(false, it)
        }
    }

    override fun onError(urlIndex: Int) {
        bridge?.let {
            BridgeFunction.callJsPageAudioCompletion(true, it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping audio and dropping the bridge keeps callbacks from reaching a page that is
        // gone.
        voicePlayUtil?.stop()
        path = null
        bridge = null
    }
}
