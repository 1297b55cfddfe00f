/*
 * Prepares a dictation for one textbook lesson: it fetches the lesson's characters, terms and
 * idioms and turns the chosen category into pairs of name and first pinyin. It then pushes UI
 * changes to the view through the events in UIChangeObservable. loadData must run first, because
 * it stores the lesson identifiers and the fetched detail that the tab commands, changeTab and
 * getCurrentTabData read later. A persisted online-writing switch decides whether submitting opens
 * a mini-program route or the local card screen, and while it is on, tabs 2 and 3 are refused.
 * changeSwitchEnable and the latch canEnableSwitch together decide whether that switch can be
 * toggled.
 */
package com.baidu.dict.activity.dictation.ready

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableField
import com.baidu.dict.R
import com.baidu.dict.activity.dictation.card.DictationCardFragment
import com.baidu.dict.activity.dictation.settings.DictationSettingsFragment
import com.baidu.dict.network.HttpManager
import com.baidu.dict.network.model.TextbookDetailV3
import com.baidu.dict.utils.Persist
import com.baidu.dict.utils.router.RouterUtils
import com.baidu.kc.conf.AppConfig
import com.baidu.kc.framework.base.BaseModel
import com.baidu.kc.framework.base.ToolbarViewModel
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.Statistics
import com.baidu.kc.statistics.StatisticsModule
import com.baidu.rp.lib.http2.GsonCallBack
import java.io.Serializable
import java.net.URLEncoder

class DictationReadyViewModel(application: Application): ToolbarViewModel<BaseModel>(application) {

    /**
     * sid and edition are lateinit and are assigned only in loadData, so submitting with the
     * switch on before loadData throws when the route reads them.
     */
    private lateinit var sid: String
    private lateinit var edition: String
    private var grade = 0
    private var book = 0
    /**
     * Set only when a load yields at least one tab-0 entry; otherwise it stays empty, and later
     * tab changes and submits find no lesson data.
     */
    var lessonWordsData: ObservableField<TextbookDetailV3>
    var switchData: ObservableField<Boolean>

    /**
     * A tab index from 0 to 3, as listed on parseWordsArray; it changes only when the requested
     * tab parses to at least one entry.
     */
    var currentTab = 0

    val uc: UIChangeObservable

    /**
     * switchEnable says whether the online toggle reacts right now, and canEnableSwitch latches to
     * false once a lesson turns out to have an empty character list.
     */
    private var switchEnable = false
    private var canEnableSwitch = false
    var isWordsOpened: ObservableField<Boolean>

    init {
        initToolBar()
        lessonWordsData = ObservableField()
        switchData = ObservableField(Persist.getBoolean(Persist.Keys.KEY_DICTATION_READY_WRITE_ONLINE_SWITCH))
        switchEnable = true
        canEnableSwitch = true
        grade = 1
        isWordsOpened = ObservableField(false)
        uc = UIChangeObservable()
        // Restores the persisted switch state, and when it is on, refreshes the tabs and sends
        // false to disable the settings layout.
        if (switchData.get() == true) {
            uc.flushTabEvent.call()
            uc.settingsLayoutEnableEvent.value = switchData.get() != true
        }
    }

    private fun initToolBar() {
        setTitleText("课文听写")
    }

    /**
     * Stores the lesson identifiers and requests the book detail, then parses tab 0 under the
     * current switch state; with the switch on, only characters count toward that parse.
     */
    fun loadData(grade: Int, book: Int, edition: String, sid: String) {
        this.edition = edition
        this.grade = grade
        this.book = book
        this.sid = sid
        HttpManager.loadBook(grade, book, edition, sid, object: GsonCallBack<TextbookDetailV3>(TextbookDetailV3::class.java) {
            override fun onSuccess(response: TextbookDetailV3?) {
                super.onSuccess(response)
                val parsedArray = parseWordsArray(response, 0)
                if (parsedArray.isNotEmpty()) {
                    lessonWordsData.set(response)
                    uc.wordsDataEvent.value = WordsData(HttpManager.ErrorCode.SUCCESS, parsedArray)
                } else {
                    // An empty lesson still reports SUCCESS with null words, so the view can tell
                    // it apart from FAIL.
                    uc.wordsDataEvent.value = WordsData(HttpManager.ErrorCode.SUCCESS, null)
                }
            }

            override fun onFailure(e: Throwable?, message: String) {
                super.onFailure(e, message)
                uc.wordsDataEvent.value = WordsData(HttpManager.ErrorCode.FAIL, null)
            }
        })
    }

    /**
     * Returns the formatted count for a positive number and an empty string for zero or a negative
     * number.
     */
    fun getWordsTotalNumber(wordsCount: Int) : String {
        return if (wordsCount > 0) {
            AppConfig.application.getString(R.string.dictation_lesson_words_count, wordsCount)
        } else {
            ""
        }
    }

    /**
     * Tabs 0 and 1 re-enable the switch. tabChangeEvent fires even if changeTab leaves currentTab
     * unchanged because the category is empty.
     */
    val onAllTabClicked = BindingCommand<Any>(object: BindingAction {
        override fun call() {
            changeTab(0)
            uc.tabChangeEvent.value = 0
            changeSwitchEnable(true)
        }
    })

    val onWordTabClicked = BindingCommand<Any>(object: BindingAction {
        override fun call() {
            uc.tabChangeEvent.value = 1
            changeTab(1)
            changeSwitchEnable(true)
        }
    })

    /**
     * Terms are refused while the switch is on, and choosing them disables the toggle so the
     * switch cannot be turned on over this tab.
     */
    val onTermTabClicked = BindingCommand<Any>(object: BindingAction {
        override fun call() {
            if (switchData.get() == true) {
                return
            }
            uc.tabChangeEvent.value = 2
            changeTab(2)
            changeSwitchEnable(false)
        }
    })

    val onIdiomTabClicked = BindingCommand<Any>(object: BindingAction {
        override fun call() {
            if (switchData.get() == true) {
                return
            }
            uc.tabChangeEvent.value = 3
            changeTab(3)
            changeSwitchEnable(false)
        }
    })

    /**
     * Flips the expanded state and reports the new value; nothing happens if the field holds null.
     */
    val onShowMoreBtnClicked = BindingCommand<Any>(object: BindingAction {
        override fun call() {
            isWordsOpened.get()?.let {
                isWordsOpened.set(!it)
                uc.showMoreBtnClickEvent.value = !it
            }
        }
    })

    /**
     * Also marks the tip as known. With the switch on, lessonName is URL-encoded inside the inner
     * path, and then the whole path is encoded again as the swan query value of the outer URI.
     * Otherwise the current tab's data goes to the card screen with data_type 0. Both branches log
     * the click with 1 or 0 and then ask the view to finish after a delay.
     */
    val onSubmitBtnClicked = BindingCommand<Any>(object: BindingAction {
        override fun call() {
            onTipBtnClicked.execute()
            if (switchData.get() == true) {
                val path = "baidudict://swan/YOUR_SWAN_APP_KEY/pages/dictation/start-dictation?" +
                        "enterFrom=hanyuapp-dictation&" +
                        "cate=" + edition + "&" +
                        "grade=" + grade + "&" +
                        "book=" + book + "&" +
                        "lesson=" + sid + "&" +
                        "lessonName=" + URLEncoder.encode(lessonWordsData.get()?.title ?: "", "utf-8")
                RouterUtils.router(AppConfig.application,
                "baidudict://com.baidu.dict?swan=" + URLEncoder.encode(path, "utf-8"))
            } else {
                val data = Bundle()
                data.putSerializable("data", getCurrentTabData() as Serializable)
                data.putInt("data_type", 0)
                startContainerActivity(DictationCardFragment::class.java.canonicalName, data)
            }
            Statistics.logClick(Logger().setModule(StatisticsModule.DICTATION_ONLINE).setValue("dictationStart").addArg("element_param", if (switchData.get() == true) 1 else 0))
            uc.finishDelayEvent.call()
        }
    })

    /**
     * Settings are reachable only with the switch off, and they receive the same tab data and
     * data_type as the card screen.
     */
    val onSettingsLayoutClicked = BindingCommand<Any>(object: BindingAction {
        override fun call() {
            if (switchData.get() == true) {
                return
            }
            val data = Bundle()
            data.putString("from", "ready")
            data.putSerializable("data", getCurrentTabData() as Serializable)
            data.putInt("data_type", 0)
            startContainerActivity(DictationSettingsFragment::class.java.canonicalName, data)
        }
    })

    /**
     * Re-running changeTab on the current tab re-parses tab 0 under the new switch value. For
     * example, a lesson with 5 characters, 3 terms and 2 idioms lists 10 entries with the switch
     * off and 5 with it on. The new value is persisted so init restores it next time.
     */
    val onWriteOnlineLayoutClicked = BindingCommand<Any>(object: BindingAction {
        override fun call() {
            if (!switchEnable) {
                return
            }
            val newSwitchValue = !(switchData.get() ?: false)
            switchData.set(newSwitchValue)
            changeTab(currentTab)
            uc.flushTabEvent.call()
            uc.settingsLayoutEnableEvent.value = switchData.get() != true
            Persist.set(Persist.Keys.KEY_DICTATION_READY_WRITE_ONLINE_SWITCH, switchData.get() ?: false)
            Statistics.logClick(Logger().setModule(StatisticsModule.DICTATION_ONLINE).setValue("dictationSwitchOnline").addArg("element_param", if (switchData.get() == true) 1 else 0))
        }
    })

    /**
     * Tab 0 returns the loaded object itself. Tabs 1 to 3 get a new object holding the title, the
     * sid and only that tab's list. With nothing loaded, an empty object comes back.
     */
    private fun getCurrentTabData() : TextbookDetailV3 {
        val data = TextbookDetailV3()
        lessonWordsData.get()?.let {
            data.title = it.title
            data.sid = it.sid
            when(currentTab) {
                0 -> {
                    return it
                }
                1 -> {
                    data.word = it.word
                }
                2 -> {
                    data.term = it.term
                }
                3 -> {
                    data.idiom = it.idiom
                }
            }
        }
        return data
    }

    /**
     * 0: 本课全部
     * 1: 本课字
     * 2: 本课词语
     * 3: 本课成语
     */
    private fun parseWordsArray(words: TextbookDetailV3?, tab: Int) : Array<Pair<String, String>> {
        // Each entry pairs its name with its first pinyin, or an empty string when it has none. A
        // null category adds nothing.
        val resultList = ArrayList<Pair<String, String>>()
        words?.let {
            when(tab) {
                0 -> {
                    it.word?.let {
                        it.forEach {
                            resultList.add(Pair(it.name, it.pinyin.firstOrNull() ?: ""))
                        }
                        // A non-null but empty character list has side effects: it latches the
                        // switch off permanently, clears it and re-enables settings. Because
                        // switchData is now false, the terms and idioms below are appended. For
                        // example, 0 characters and 3 terms yield 3 entries.
                        if (resultList.size == 0) {
                            canEnableSwitch = false
                            changeSwitchEnable(false)
                            switchData.set(false)
                            uc.flushTabEvent.call()
                            uc.settingsLayoutEnableEvent.value = true
                        }
                    }
                    it.term?.let { it1 ->
                        if (switchData.get() == false) {
                            it1.forEach {
                                resultList.add(Pair(it.name, it.pinyin.firstOrNull() ?: ""))
                            }
                        }
                    }
                    it.idiom?.let { it1 ->
                        if (switchData.get() == false) {
                            it1.forEach {
                                resultList.add(Pair(it.name, it.pinyin.firstOrNull() ?: ""))
                            }
                        }
                    }
                }
                1 -> {
                    it.word?.let {
                        it.forEach {
                            resultList.add(Pair(it.name, it.pinyin.firstOrNull() ?: ""))
                        }
                    }
                }
                2 -> {
                    it.term?.let {
                        it.forEach {
                            resultList.add(Pair(it.name, it.pinyin.firstOrNull() ?: ""))
                        }
                    }
                }
                3 -> {
                    it.idiom?.let {
                        it.forEach {
                            resultList.add(Pair(it.name, it.pinyin.firstOrNull() ?: ""))
                        }
                    }
                }
            }
        }
        return resultList.toTypedArray()
    }

    private fun changeTab(tab: Int) {
        // Empty categories leave both the tab and the shown words unchanged, but the expanded list
        // always collapses.
        val parsedWords = parseWordsArray(lessonWordsData.get(), tab)
        if (parsedWords.isNotEmpty()) {
            currentTab = tab
            uc.wordsDataEvent.value = WordsData(HttpManager.ErrorCode.SUCCESS, parsedWords)
        }
        isWordsOpened.set(false)
    }

    private fun changeSwitchEnable(enable: Boolean) {
        // Once canEnableSwitch is false, even changeSwitchEnable(true) yields false.
        switchEnable = if (canEnableSwitch) enable else false
        uc.switchEnableEvent.value = switchEnable
    }

    /**
     * Emits the tip event and stores true under the tip key; onSubmitBtnClicked calls this as
     * well.
     */
    val onTipBtnClicked = BindingCommand<Any>(object: BindingAction {
        override fun call() {
            uc.tipBtnClickEvent.call()
            Persist.set(Persist.Keys.KEY_DICTATION_READY_TIP_USER_KNOWN, true)
        }
    })

    /**
     * The view observes one event per kind of UI change; the events of type Any carry no value and
     * are fired with call().
     */
    inner class UIChangeObservable {
        val tabChangeEvent = SingleLiveEvent<Int>()
        val showMoreBtnClickEvent = SingleLiveEvent<Boolean>()
        val tipBtnClickEvent = SingleLiveEvent<Any>()
        val wordsDataEvent = SingleLiveEvent<WordsData>()
        val finishDelayEvent = SingleLiveEvent<Any>()
        val switchEnableEvent = SingleLiveEvent<Boolean>()
        val settingsLayoutEnableEvent = SingleLiveEvent<Boolean>()
        val flushTabEvent = SingleLiveEvent<Any>()
    }

    /**
     * words is null on failure or on an empty lesson, and errorCode tells the two apart.
     */
    inner class WordsData(val errorCode: HttpManager.ErrorCode, val words: Array<Pair<String, String>>?)
}
