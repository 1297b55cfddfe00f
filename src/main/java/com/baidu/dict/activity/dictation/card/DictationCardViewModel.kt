/*
 * Drives a dictation card screen. It turns a textbook unit, a glossary or a ready-made list into
 * card items, plays each item's audio through VoicePlayUtil, and moves between cards. All timing
 * runs through one Handler, whose three message kinds carry countdown ticks, delayed plays and
 * delayed jumps. A play message does nothing unless its position still equals currentPos, so a
 * stale one has no effect. The player's onCompletion and onError callbacks count repeats and
 * schedule the next step. settingsChangeType picks auto mode (0), which moves on by itself and
 * opens the finish page, or manual mode (1), which stops after each word.
 */
package com.baidu.dict.activity.dictation.card

import android.app.Application
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.databinding.ObservableField
import com.baidu.dict.R
import com.baidu.dict.activity.dictation.finish.DictationFinishFragment
import com.baidu.dict.activity.dictation.settings.DictationSettingsFragment
import com.baidu.dict.network.HttpManager
import com.baidu.dict.network.model.DictationDaysV3
import com.baidu.dict.network.model.TextbookDetailV3
import com.baidu.dict.network.model.TextbookGlossary
import com.baidu.dict.utils.Persist
import com.baidu.dict.utils.VoicePlayUtil
import com.baidu.kc.conf.AppConfig
import com.baidu.kc.framework.base.BaseModel
import com.baidu.kc.framework.base.ToolbarViewModel
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.rp.lib.http2.GsonCallBack
import java.lang.ref.WeakReference

/**
 * Implements VoicePlayListener so the player reports back through onCompletion and onError, which
 * drive repeat counting and automatic advance.
 */
class DictationCardViewModel(application: Application) : ToolbarViewModel<BaseModel>(application), VoicePlayUtil.VoicePlayListener {

    companion object {
        /**
         * MSG_PLAY_AUDIO carries the target position in arg1, and arg2 = 1 marks a repeat play.
         */
        const val MSG_COUNTDOWN_CHANGED = 0
        const val MSG_PLAY_AUDIO = 1
        const val MSG_JUMP_NEXT = 2

        const val COUNTDOWN_CHANGED_DELAYED = 1000L

        /**
         * Holds the view model weakly so queued delayed messages do not keep it reachable; once it
         * is gone, every branch does nothing. A no-argument Handler binds to the looper of the
         * thread that constructs it.
         */
        private class MyHandler(viewModel: DictationCardViewModel) : Handler() {
            private var viewModelWrf = WeakReference(viewModel)
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    MSG_COUNTDOWN_CHANGED -> {
                        viewModelWrf.get()?.uc?.run {
                            countdownEvent?.value = msg.arg1
                        }
                        // Tick 0 ends the countdown and starts audio for the first card.
                        if (msg.arg1 == 0) {
                            viewModelWrf.get()?.doPlayAudio(0)
                        }
                    }
                    MSG_PLAY_AUDIO -> {
                        val tmpCurPos = viewModelWrf.get()?.currentPos
                        val tmpNewPos = msg.arg1
                        // Drops play messages whose position is no longer current, e.g. a play
                        // queued for card 3 after the user has already moved to card 4.
                        if (tmpCurPos != null && tmpNewPos == tmpCurPos) {
                            viewModelWrf.get()?.doPlayAudio(tmpCurPos, msg.arg2 == 1)
                        }
                    }
                    MSG_JUMP_NEXT -> {
                        viewModelWrf.get()?.jumpToNext()
                    }
                }
            }
        }
    }

    /**
     * Cards in playback order; null until a setData call, and currentPos indexes into it.
     */
    var wordListData: List<DictationCardItemViewModel>? = null
    private var startTimer = 0L // 开始做听写练习的时间, 用于计算听写耗时
    var titleData = ObservableField<String>()
    var wordsCountData = ObservableField<String>()
    var progressTextData = ObservableField<String>()
    var isPlaying = ObservableField<Boolean>()
    /**
     * 0 means automatic switching and 1 means manual switching, as compared in every branch that
     * reads it.
     */
    var settingsChangeType = ObservableField(0) // 听写设置-切换模式
    var settingsOrder = ObservableField(0) // 听写设置-听写顺序；仅用于判断听写顺序是否修改

    private var handler: MyHandler
    private lateinit var voicePlayUtil: VoicePlayUtil
    /**
     * Starts at -1, so the progress text reads 0 of N before anything plays.
     */
    private var currentPos = -1 // 当前正在播放的语音位置
    private var dictationDays: Int = 0 // 坚持听写天数
    /**
     * These defaults apply only until onResume calls flushSettings.
     */
    private var settingsReadingInterval: Int = 2 // 听写设置-朗读的时间间隔，单位 s
    private var settingsReadingTimes: Int = 2 // 听写设置-读几遍
    /**
     * Read only in init, so setData shuffles according to the order stored at construction.
     */
    private var settingsReadingOrder = 0// 听写设置-听写顺序：0：按照单元顺序；1：随机打乱
    private var audioPaused = false // 页面暂停之前语音是否开启了
    /**
     * Reset to 0 by playNewAudio and compared with settingsReadingTimes in onCompletion.
     */
    private var playTimes = 0 // 当前词语已播放的遍数
    private var isRepeat = false // 是否正在手动点的重复播放功能
    private var sid: String? = null // 当前页面单元的sid
    /**
     * When true, onError schedules the same next step as a finished word; otherwise an error
     * leaves the card where it is.
     */
    private var onErrorNeedJumpToNext = false

    lateinit var uc: UIChangeObservable
        private set
    /**
     * 上一个 按钮点击
     */
    val onPreviousBtnClicked: BindingCommand<Any>
    /**
     * 下一个 按钮点击
     */
    val onNextBtnClicked: BindingCommand<Any>
    /**
     * 播放/暂停 按钮点击
     */
    val onPlayBtnClicked: BindingCommand<Any>
    /**
     * 重复 按钮点击
     */
    val onSettingsRepeatBtnClicked: BindingCommand<Any>
    /**
     * 完成 按钮点击
     */
    val onFinishBtnClicked: BindingCommand<Any>
    /**
     * 切换模式 按钮点击
     */
    val onSettingsChangeTypeBtnClicked: BindingCommand<Any>
    /**
     * 更多设置 按钮点击
     */
    val onMoreSettingsBtnClicked: BindingCommand<Any>

    init {
        initToolBar()
        // Start of the elapsed time that goToFinish passes on as duration.
        startTimer = System.currentTimeMillis()
        titleData = ObservableField()
        wordsCountData = ObservableField()
        progressTextData = ObservableField()
        isPlaying = ObservableField(false)
        settingsChangeType = ObservableField(0)
        settingsOrder = ObservableField(0)
        handler = MyHandler(this)
        voicePlayUtil = VoicePlayUtil.getInstance(application)
        currentPos = -1
        // 听写设置-朗读的时间间隔，单位 s
        settingsReadingInterval = 2
        // 听写设置-读几遍
        settingsReadingTimes = 2
        // 听写设置-听写顺序：0：按照单元顺序；1：随机打乱
        settingsReadingOrder = Persist.getInt(Persist.Keys.KEY_DICTATION_READING_ORDER)
        uc = UIChangeObservable()
        // 上一个（按钮点击）
        onPreviousBtnClicked = BindingCommand(BindingAction { jumpToPrevious() })
        // 下一个（按钮点击）
        onNextBtnClicked = BindingCommand(BindingAction { jumpToNext() })
        // 播放/暂停（按钮点击）
        onPlayBtnClicked = BindingCommand(BindingAction { playOrPause() })
        // 重复（按钮点击）
        onSettingsRepeatBtnClicked = BindingCommand(BindingAction {
            // Set before playNewAudio, which leaves isPlaying alone for a repeat. A repeat asked
            // for while stopped therefore plays the word once, and onCompletion then clears the
            // flag without counting a read.
            isRepeat = true
            playNewAudio(currentPos, isRepeat)
        })
        // 完成（按钮点击）
        onFinishBtnClicked = BindingCommand(BindingAction {
            goToFinish()
        })
        // 切换语音播放模式（按钮点击）
        onSettingsChangeTypeBtnClicked = BindingCommand(BindingAction {
            // Toggles between 0 and 1, and null or any other value becomes 0. The new value is
            // persisted, then applied, and in manual mode the all-played event may fire.
            val tmpType = settingsChangeType.get()
            val value = if (tmpType != null && tmpType == 0) {
                1
            } else {
                0
            }
            Persist.set(Persist.Keys.KEY_DICTATION_SETTINGS_CHANGE_TYPE, value)
            settingsChangeType.set(value)
            sendManualCompletedEventIfNeed()
        })
        // 更多设置
        onMoreSettingsBtnClicked = BindingCommand(BindingAction {
            val bundle = Bundle()
            bundle.putString("from", "card")
            // Tells the settings page it was opened from the card; when the user returns, onResume
            // reloads the values through flushSettings.
            startContainerActivity(DictationSettingsFragment::class.java.canonicalName, bundle)
        })
    }

    private fun initToolBar() {
        setLeftIcon(R.drawable.ic_back_black)
        setRightText("完成")
        setRightTextVisible(View.GONE)
        setRightTextColor(Color.parseColor("#333333"))
    }

    override fun rightTextOnClick() {
        goToFinish()
    }

    /**
     * Shuffles after parsing when the stored order is 1, then refreshes the title, count and
     * progress text from the new list.
     */
    fun setData(data: TextbookDetailV3) {
        wordListData = if (settingsReadingOrder == 1) {
            // 随机打乱
            parseCardDataList(data).shuffled()
        } else {
            parseCardDataList(data)
        }
        titleData.set(data.title)
        wordsCountData.set(getWordsTotalNumber())
        progressTextData.set(getProgressText())
        sid = data.sid
    }

    fun setData(data: List<DictationCardItemViewModel>, title: String?, sid: String?) {
        wordListData = data
        titleData.set(title)
        wordsCountData.set(getWordsTotalNumber())
        progressTextData.set(getProgressText())
        this.sid = sid
    }

    /**
     * A glossary gets a fixed title and leaves sid untouched. Shuffling happens after
     * parseCardDataList has already cut the list to 50.
     */
    fun setData(data: TextbookGlossary) {
        wordListData = if (settingsReadingOrder == 1) {
            // 生词本：随机打乱
            parseCardDataList(data).shuffled()
        } else {
            parseCardDataList(data)
        }
        titleData.set("默认生词本")
        wordsCountData.set(getWordsTotalNumber())
        progressTextData.set(getProgressText())
    }

    /**
     * 开始倒计时
     * @param start  倒计时总时长(s)
     */
    fun startCountdown(start: Int) {
        // Queues one tick per second down to 0; start = 3 posts 3, 2, 1 and 0 at 0, 1000, 2000 and
        // 3000 ms. While any tick is pending, playNewAudio will not start audio.
        for (i in start downTo 0) {
            val msg = Message.obtain()
            msg.run {
                what = MSG_COUNTDOWN_CHANGED
                arg1 = i
            }
            handler.sendMessageDelayed(msg, (start - i) * 1000L)
        }
    }

    override fun onCleared() {
        super.onCleared()
        stopAudio()
    }

    /**
     * Stops any clip still playing before starting the new one, and a repeat leaves isPlaying as
     * it is. Position 0 also sets currentPos and the progress text, because the countdown reaches
     * this method without going through playNewAudio. Nothing plays if the card has no audio list.
     */
    private fun doPlayAudio(position: Int, isRepeat: Boolean = false) {
        if (voicePlayUtil.isPlaying()) {
            voicePlayUtil.stop()
        }
        if (!isRepeat && isPlaying.get() != true) {
            isPlaying.set(true)
        }
        if (position == 0) {
            currentPos = 0
            progressTextData.set(getProgressText())
        }
        getPlayUrl(position)?.run {
            voicePlayUtil.play(this, position, this@DictationCardViewModel)
        }
    }

    /**
     * 页面可见的时候
     */
    override fun onResume() {
        // 刷新听写设置
        flushSettings()
        // 页面暂停之前是否正在播放语音
        if (audioPaused && !isRepeat) {
            // Resumes at the saved card, or at card 0 if nothing had played. The message has arg2
            // 0, so it plays as a normal read, and it passes the handler's position check because
            // arg1 equals currentPos.
            isPlaying.set(true)
            currentPos = if (currentPos < 0) 0 else currentPos
            val msg = Message.obtain()
            msg.run {
                what = MSG_PLAY_AUDIO
                arg1 = currentPos
            }
            handler.sendMessageDelayed(msg, 0)
        }
        // Both flags are cleared on every resume, so a repeat interrupted by a pause is not
        // resumed.
        isRepeat = false
        audioPaused = false
        sendManualCompletedEventIfNeed()
    }

    /**
     * 页面暂停的时候
     */
    override fun onPause() {
        // The pending-countdown check must run before stopAudio, which removes those messages.
        // Posting 0 to the event only hides the countdown; audio starts only from a handler tick
        // of 0.
        if (isPlaying.get() == true || isRepeat || handler.hasMessages(MSG_COUNTDOWN_CHANGED)) {
            audioPaused = true
            if (handler.hasMessages(MSG_COUNTDOWN_CHANGED)) {// 取消倒计时
                uc.countdownEvent.value = 0
            }
            stopAudio()
        }
        // Always marked as stopped, even when nothing was playing, and only after stopAudio has
        // read the old value.
        isPlaying.set(false)
    }

    /**
     * Clears every pending tick, play and jump. The player is stopped only while isPlaying is
     * true, so callers must call this before setting isPlaying to false.
     */
    private fun stopAudio() {
        handler.removeMessages(MSG_COUNTDOWN_CHANGED)
        handler.removeMessages(MSG_PLAY_AUDIO)
        handler.removeMessages(MSG_JUMP_NEXT)
        if (isPlaying.get() == true) {
            voicePlayUtil.stop(true)
        }
    }

    private fun flushSettings() {
        // 听写设置-朗读的时间间隔，单位 s
        settingsReadingInterval = Persist.getInt(Persist.Keys.KEY_DICTATION_READING_INTERVAL)
        // 听写设置-读几遍
        settingsReadingTimes = Persist.getInt(Persist.Keys.KEY_DICTATION_READING_TIMES)
        // settingsReadingOrder is not reloaded here; only the observable settingsOrder is, and it
        // is used only to detect a change.
        settingsChangeType.set(Persist.getInt(Persist.Keys.KEY_DICTATION_SETTINGS_CHANGE_TYPE))
        // 听写设置-听写顺序：0：按照单元顺序；1：随机打乱
        settingsOrder.set(Persist.getInt(Persist.Keys.KEY_DICTATION_READING_ORDER))
    }

    /**
     * Returns the card's tone_py converted with toList, or null when there are no cards or the
     * position is past the end. A null result makes doPlayAudio play nothing.
     */
    private fun getPlayUrl(position: Int): List<String>? {
        if (!wordListData.isNullOrEmpty() && position < wordListData!!.size) {
            wordListData!![position].cardItemData.get()?.run {
                return tone_py?.toList()
            }
        }
        return null
    }

    /**
     * Builds words first, then terms, then idioms. A word's audio list is its own tone_py followed
     * by each related term's, cut to 3, and only the first 2 related names are kept. For example,
     * 1 own clip plus two related terms with 2 clips each gives 5, trimmed to the own clip and the
     * first related term's two.
     */
    private fun parseCardDataList(data: TextbookDetailV3): List<DictationCardItemViewModel> {
        val dataList = ArrayList<DictationCardItemViewModel>()
        data.word?.forEach { item ->
            val relatedArray = arrayListOf<String>()
            val tonePy = arrayListOf<String>()
            // 单词本身
            item.tone_py.forEach { py ->
                tonePy.add(py)
            }
            // 相关词
            item.related_term.forEach { subItem ->
                relatedArray.add(subItem.name)
                subItem.tone_py.forEach {
                    tonePy.add(it)
                }
            }
            val cardItem = DictationCardItemViewModel(DictationCardItem(
                    item.name,
                    "word",
                    relatedArray.take(2),
                    tonePy.take(3), item.pinyin))
            dataList.add(cardItem)
        }
        // Terms and idioms keep their full tone_py and have no related names.
        data.term?.forEach { item ->
            val cardItem = DictationCardItemViewModel(DictationCardItem(
                    item.name,
                    "term",
                    listOf(),
                    item.tone_py, item.pinyin))
            dataList.add(cardItem)
        }
        data.idiom?.forEach { item ->
            val cardItem = DictationCardItemViewModel(DictationCardItem(
                    item.name,
                    "idiom",
                    listOf(),
                    item.tone_py,
                    item.pinyin))
            dataList.add(cardItem)
        }
        return dataList
    }

    /**
     * Builds cards the same way as the textbook version, then keeps at most 50.
     */
    private fun parseCardDataList(data: TextbookGlossary): List<DictationCardItemViewModel> {
        val dataList = ArrayList<DictationCardItemViewModel>()
        data.word?.forEach { item ->
            val relatedArray = arrayListOf<String>()
            val tonePy = arrayListOf<String>()
            item.tone_py.forEach { py ->
                tonePy.add(py)
            }
            item.related_term.forEach { subItem ->
                relatedArray.add(subItem.name)
                subItem.tone_py.forEach {
                    tonePy.add(it)
                }
            }
            val cardItem = DictationCardItemViewModel(DictationCardItem(
                    item.name,
                    "word",
                    relatedArray.take(2),
                    tonePy.take(3), item.pinyin))
            dataList.add(cardItem)
        }
        data.term?.forEach { item ->
            val cardItem = DictationCardItemViewModel(DictationCardItem(
                    item.name,
                    "term",
                    listOf(),
                    item.tone_py, item.pinyin))
            dataList.add(cardItem)
        }
        data.idiom?.forEach { item ->
            val cardItem = DictationCardItemViewModel(DictationCardItem(
                    item.name,
                    "idiom",
                    listOf(),
                    item.tone_py,
                    item.pinyin))
            dataList.add(cardItem)
        }
        // The cap applies to the joined list, so with more than 50 items the idioms are dropped
        // first, then the terms.
        val result = dataList.take(50)
        return result
    }

    /**
     * 获取本课总词数
     */
    private fun getWordsTotalNumber(): String {
        // Empty string when there are no cards, otherwise the formatted card count.
        return if (wordListData.isNullOrEmpty()) {
            ""
        } else {
            AppConfig.application.getString(R.string.dictation_lesson_words_count, wordListData!!.size)
        }
    }

    /**
     * 获取听写页面进度文案
     */
    private fun getProgressText(): String {
        return if (wordListData.isNullOrEmpty()) {
            ""
        } else {
            // Shows currentPos + 1 of the total; e.g. currentPos 4 in a 20-card list gives 5 and
            // 20.
            AppConfig.application.getString(R.string.dictation_card_progress_text, currentPos + 1, wordListData!!.size)
        }
    }

    /**
     * 跳转到听写完成页面
     */
    internal fun goToFinish() {
        // Passes the cards, title, days, elapsed time and sid to the finish page. days stays 0
        // unless loadDictationDays has already succeeded. finishDelayEvent then tells the fragment
        // that the finish page was started.
        val bundle = Bundle()
        // The card list is made mutable and cast to ArrayList for the bundle; a null list or a
        // failed cast stores null.
        bundle.putParcelableArrayList("data", wordListData?.toMutableList() as? java.util.ArrayList<DictationCardItemViewModel>)
        bundle.putString("title", titleData.get())
        bundle.putInt("days", dictationDays)
        bundle.putLong("duration", System.currentTimeMillis() - startTimer)
        bundle.putString("sid", sid)
        startContainerActivity(DictationFinishFragment::class.java.canonicalName, bundle)
        uc.finishDelayEvent?.call()
    }

    /**
     * 单击事件——上一个
     */
    internal fun jumpToPrevious() {
        // Decrements first. From card 0 this gives -1, which is reset to 0 without moving or
        // playing.
        if (--currentPos >= 0) {
            uc.jumpToNextEvent.value = currentPos
            playNewAudio(currentPos)
        } else {
            currentPos = 0
        }
        progressTextData.set(getProgressText())
    }

    /**
     * 单击事件——下一个
     */
    internal fun jumpToNext() {
        wordListData?.let {
            // Increments first. In a 10-card list, moving from index 8 gives 9, which is still in
            // range; from 9 it gives 10 and takes the past-the-end branch.
            if (++currentPos <= it.size - 1) {
                uc.jumpToNextEvent.value = currentPos
                playNewAudio(currentPos)
            } else {
                // Past the last word: both modes clamp to the last word; auto mode also opens the
                // finish page, manual mode only stops playback.
                val tmpType = settingsChangeType.get()
                if (tmpType != null && tmpType == 0) {
                    // 全部播放完成
                    currentPos = it.size - 1
                    isPlaying.set(false)
                    goToFinish()
                } else {
                    // 全部播放完成
                    currentPos = it.size - 1
                    isPlaying.set(false)
                }
            }
            progressTextData.set(getProgressText())
        }
    }

    /**
     * 单击事件——播放 or 暂停
     */
    internal fun playOrPause() {
        // Stops before clearing isPlaying, because stopAudio only stops the player while isPlaying
        // is true. Playing again restarts the current card's read count.
        if (isPlaying.get() == true) {
            stopAudio()
            isPlaying.set(false)
        } else {
            playNewAudio(currentPos)
        }
    }

    /**
     * 全部播放完成
     */
    internal fun sendManualCompletedEventIfNeed() {
        val tmpType = settingsChangeType.get()
        // Only manual mode (1) reports completion, and only once the current card is the last or
        // beyond.
        if (tmpType != null && tmpType == 1) {
            wordListData?.let {
                if (currentPos >= it.size - 1) {
                    // 全部播放完成
                    uc.playAllCompletedEvent.call()
                }
            }
        }
    }

    /**
     * 播放新语音
     */
    fun playNewAudio(newPos: Int, isRepeat: Boolean = false) {
        // No new audio starts while the countdown runs, because the countdown's tick 0 starts card
        // 0 itself.
        if (handler.hasMessages(MSG_COUNTDOWN_CHANGED)) {
            return
        }
        if (handler.hasMessages(MSG_PLAY_AUDIO)) {
            handler.removeMessages(MSG_PLAY_AUDIO)
        }
        if (handler.hasMessages(MSG_JUMP_NEXT)) {
            handler.removeMessages(MSG_JUMP_NEXT)
        }
        // A normal play clears any repeat in progress and marks playback on; a repeat keeps
        // isPlaying as it is.
        if (!isRepeat) {
            this.isRepeat = false
            isPlaying.set(true)
        }
        // The read count restarts for the new card. Each call removes the previous pending play,
        // so within the 500 ms delay rapid taps collapse and only the last position is read.
        playTimes = 0
        currentPos = newPos
        val msg = Message.obtain().apply {
            what = MSG_PLAY_AUDIO
            arg1 = newPos
            arg2 = if (isRepeat) 1 else 0
        }
        handler.sendMessageDelayed(msg, 500)
        progressTextData.set(getProgressText())
    }

    /**
     * 显示或者隐藏右上角【完成】按钮
     * @param isShow 是否显示
     */
    fun showFinishBtn(isShow: Boolean) {
        val tmpType = settingsChangeType.get()
        if (tmpType != null && tmpType == 0) {// 自动切换模式
            return
        }
        setRightTextVisible(if (isShow) View.VISIBLE else View.GONE)
    }

    /**
     * 加载累计听写天数
     */
    fun loadDictationDays() {
        // Runs asynchronously. Success stores the day count for goToFinish; failure leaves the
        // earlier value.
        HttpManager.loadDictationDays(object : GsonCallBack<DictationDaysV3>(DictationDaysV3::class.java) {
            override fun onSuccess(response: DictationDaysV3?) {
                super.onSuccess(response)
                response?.run {
                    dictationDays = days
                }
            }

            override fun onFailure(e: Throwable?, message: String) {
                super.onFailure(e, message)
            }
        })
    }


    inner class UIChangeObservable {
        //倒计时显示事件
        val countdownEvent = SingleLiveEvent<Int>()
        //跳转到当前位置的卡片
        val jumpToNextEvent = SingleLiveEvent<Int>()
        //全部播放一遍（仅手动切换模式时生效）
        val playAllCompletedEvent = SingleLiveEvent<Any>()
        // 跳转完成页面后通知fragment
        val finishDelayEvent = SingleLiveEvent<Any>()
    }

    override fun onCompletion(urlIndex: Int) {
        // Callbacks for other positions are ignored, e.g. a clip that finishes after the user has
        // switched cards.
        if (currentPos == urlIndex) {
            if (isRepeat && isPlaying.get() == false) {
                isRepeat = false
                return
            }

            // With settingsReadingTimes 2, the first completion gives 1 and queues a replay in 4
            // s; the second gives 2 and ends the word.
            playTimes++
            if (playTimes >= settingsReadingTimes) {
                val tmpType = settingsChangeType.get()
                if (tmpType != null && tmpType == 0) {
                    val msg = Message.obtain()
                    msg.run {
                        what = MSG_JUMP_NEXT
                    }
                    // Waits settingsReadingInterval seconds before advancing; e.g. 2 gives 2000
                    // ms. jumpToNext then plays the next card or, past the last, opens the finish
                    // page.
                    handler.sendMessageDelayed(msg, settingsReadingInterval * 1000L)
                } else {
                    // 全部播放完成
                    isPlaying.set(false)
                }
            } else {
                // 播放一个词语可能要播放多遍，每一遍之间间隔4秒，固定值，不是dict的可调控间隔
                val msg = Message.obtain()
                msg.run {
                    what = MSG_PLAY_AUDIO
                    arg1 = currentPos
                }
                // The replay message carries currentPos, so it is dropped if the card changes
                // within the 4 s.
                handler.sendMessageDelayed(msg, 4000)
            }
        }
    }

    override fun onError(urlIndex: Int) {
        wordListData?.let {
            if (currentPos == urlIndex) {
                // The toast names the card's first pinyin and is shown only for errors on the
                // current card.
                showToast("暂未收录【${it[currentPos].cardItemData.get()?.pinyin?.get(0)}】的语音")
                if (onErrorNeedJumpToNext) {
                    val tmpType = settingsChangeType.get()
                    if (tmpType != null && tmpType == 0) {
                        val msg = Message.obtain()
                        msg.run {
                            what = MSG_JUMP_NEXT
                        }
                        handler.sendMessageDelayed(msg, settingsReadingInterval * 1000L)
                    } else {
                        // 全部播放完成
                        isPlaying.set(false)
                    }
                }
            }
        }
    }
}
