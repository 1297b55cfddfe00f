/*
 * Shows a paged textbook glossary and starts a dictation from either the whole list or a
 * hand-picked subset. Pages come from HttpManager.loadGlossary, are turned into item view models
 * tagged 0, 1 or 2 by parseWordsArray, and are stored in allDataList. Items report taps through
 * selectListCallback, which keeps selectedDataList and calls changeSubmitText to update the button
 * label, its enabled state and the item lock at the cap. On submit, parseTextbookGlossary turns
 * the chosen items back into a TextbookGlossary for DictationCardFragment. The view is told about
 * changes through the SingleLiveEvents in uc.
 */
package com.baidu.dict.activity.dictation.glossary

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableField
import com.baidu.dict.R
import com.baidu.dict.activity.dictation.card.DictationCardFragment
import com.baidu.dict.network.HttpManager
import com.baidu.dict.network.model.TermItem
import com.baidu.dict.network.model.TextbookGlossary
import com.baidu.dict.network.model.WordItem
import com.baidu.dict.utils.Persist
import com.baidu.kc.conf.AppConfig
import com.baidu.kc.framework.base.BaseModel
import com.baidu.kc.framework.base.BaseViewModel
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.rp.lib.http2.GsonCallBack
import java.io.Serializable

class DictationGlossaryViewModel(application: Application) :
    BaseViewModel<BaseModel>(application) {

    companion object {
        /**
         * Caps the selection size, and is also the list size above which the count tip is shown.
         */
        const val MAX_SELECTED_COUNT = 50
    }
    /**
     * Holds allDataList.size as of the last setSize call; zero makes the count text empty.
     */
    private var currentWordsCount = 0
    /*
     * 当前所在页数
     */
    private var page = 0

    //没有更多数据的标志
    var hasMore = true

    /**
     * Replaced on refresh and appended on load-more; the select mode and enable changes are pushed
     * to each element of this list.
     */
    var allDataList = ArrayList<DictationGlossaryItemViewModel>()

    /**
     * Kept in tap order as a subset of allDataList; its members are skipped by
     * changeDataListEnable so they stay tappable and can be deselected at the cap.
     */
    var selectedDataList = ArrayList<DictationGlossaryItemViewModel>()

    var showCountTipData = ObservableField<Boolean>(false)

    var selectModeEnable = ObservableField<Boolean>(false)

    var submitTextData = ObservableField<String>("开始听写")

    /**
     * Flips only when the selection crosses MAX_SELECTED_COUNT, so the list is not walked on every
     * tap; new pages also take this value, so items loaded at the cap arrive disabled.
     */
    private var isItemEnabled = true

    inner class UIChangeObservable {
        val tipBtnClickEvent = SingleLiveEvent<Any>()
        val wordsDataEvent = SingleLiveEvent<WordsData>()
        val wordsCountChangeData = SingleLiveEvent<String>()
        val changeSubmitBtnEnableEvent = SingleLiveEvent<Boolean>()
    }

    inner class WordsData(
        val isRefresh: Boolean,
        val errorCode: HttpManager.ErrorCode,
        val words: List<DictationGlossaryItemViewModel>?
    )

    val uc = UIChangeObservable()

    val onSubmitBtnClicked = BindingCommand<Any>(BindingAction {
        /**
         * With select mode on and nothing chosen this does nothing; with select mode off the whole
         * loaded list is submitted.
         */
        if (selectModeEnable.get() == true && selectedDataList.size == 0) return@BindingAction
        onTipBtnClicked.execute()
        val bundle = Bundle()
        bundle.putSerializable(
            "data",
            parseTextbookGlossary(if (selectModeEnable.get() == true) selectedDataList else allDataList) as Serializable
        )
        bundle.putInt("data_type", 2)
        startContainerActivity(DictationCardFragment::class.java.canonicalName, bundle)
    })

    val onTipBtnClicked = BindingCommand<Any>(BindingAction {
        uc.tipBtnClickEvent.call()
        Persist.set(Persist.Keys.KEY_DICTATION_READY_TIP_USER_KNOWN, true)
    })

    val onSelectBtnClicked = BindingCommand<Any>(BindingAction {
        val isEnable = selectModeEnable.get() ?: false
        // Selections are cleared before changeSubmitText, so the label shows a count of 0 and
        // isItemEnabled is reset to true.
        selectModeEnable.set(!isEnable)
        clearSelectData()
        changeSubmitText(!isEnable)
        changeDataListSelectMode(!isEnable)
    })

    /**
     * Returns whether the item may take the new state: with 50 already selected, selecting another
     * returns false and the list is unchanged, while deselecting is always accepted.
     */
    private val selectListCallback: (Boolean, DictationGlossaryItemViewModel) -> Boolean = { selected, data ->
        if (selected) {
            if (selectedDataList.size < MAX_SELECTED_COUNT) {
                saveSelectData(data)
                true
            } else false
        } else {
            rmSelectData(data)
            true
        }
    }

    private fun loadData(isRefresh: Boolean) {
        HttpManager.loadGlossary(page, object : GsonCallBack<TextbookGlossary>(TextbookGlossary::class.java) {
            override fun onSuccess(response: TextbookGlossary?) {
                super.onSuccess(response)
                val list = parseWordsArray(response)
                // An empty page is taken as the end of the data; allDataList is left as it was and
                // the view gets null words.
                if (list.isNotEmpty()) {
                    hasMore = true
                    if (isRefresh) {
                        allDataList = list
                    } else {
                        allDataList.addAll(list)
                    }
                    setSize()
                    uc.wordsDataEvent.value = WordsData(isRefresh, HttpManager.ErrorCode.SUCCESS, list)
                } else {
                    hasMore = false
                    uc.wordsDataEvent.value = WordsData(isRefresh, HttpManager.ErrorCode.SUCCESS, null)
                }
            }

            override fun onFailure(e: Throwable?, message: String) {
                super.onFailure(e, message)
                // Undoes the increment from loadMoreData so a retry asks for the same page again;
                // a refresh keeps page at 0.
                if (!isRefresh && page > 0) {
                    page--
                }
                uc.wordsDataEvent.value = WordsData(isRefresh, HttpManager.ErrorCode.FAIL, null)
            }
        })
    }

    fun refreshData() {
        page = 0
        loadData(true)
    }

    fun loadMoreData() {
        page++
        loadData(false)
    }

    internal fun changeDataListSelectMode(isSelect: Boolean) {
        allDataList.forEach {
            it.changeSelectMode(isSelect)
        }
    }

    private fun changeDataListEnable(isEnable: Boolean) {
        allDataList.forEach {
            // Selected items are skipped so they can still be unchecked once the cap locks the
            // rest.
            if (!selectedDataList.contains(it)) {
                it.changeItemEnable(isEnable)
            }
        }
    }

    private fun clearDataListChecked() {
        selectedDataList.forEach {
            it.clearSelectedState()
        }
    }

    internal fun changeSubmitText(isSelect: Boolean) {
        val count = selectedDataList.size
        // With 3 selected in select mode the label reads 开始听写（3）; the button is disabled only in
        // select mode with 0 selected.
        submitTextData.set(if (isSelect) "开始听写（$count）" else "开始听写")
        uc.changeSubmitBtnEnableEvent.value = !(isSelect && count == 0)
        // Reaching 50 disables all unselected items, and dropping back to 49 enables them again.
        if (isItemEnabled && selectedDataList.size >= MAX_SELECTED_COUNT) {
            isItemEnabled = false
            changeDataListEnable(false)
        } else if (!isItemEnabled && selectedDataList.size < MAX_SELECTED_COUNT) {
            isItemEnabled = true
            changeDataListEnable(true)
        }
    }

    private fun changeWordsCountStr() {
        val tipText =
            if (currentWordsCount > 0) AppConfig.application
                .getString(R.string.dictation_lesson_words_count, currentWordsCount)
            else ""
        uc.wordsCountChangeData.value = tipText
    }

    internal fun setSize(): Int {
        currentWordsCount = allDataList.size
        // With 60 loaded words the tip is shown; with exactly 50 it is not.
        showCountTipData.set(currentWordsCount > MAX_SELECTED_COUNT)
        changeWordsCountStr()
        return currentWordsCount
    }

    private fun saveSelectData(data: DictationGlossaryItemViewModel) {
        selectedDataList.add(data)
        changeSubmitText(true)
    }

    private fun rmSelectData(data: DictationGlossaryItemViewModel) {
        selectedDataList.remove(data)
        changeSubmitText(true)
    }

    internal fun clearSelectData() {
        // Checked states are cleared while selectedDataList still holds the items, and the list is
        // emptied only afterwards.
        clearDataListChecked()
        changeDataListEnable(true)
        selectedDataList.clear()
    }

    /**
     * Types 0, 1 and 2 go to word, term and idiom; any other type is dropped, and an item that
     * fails its cast is added as null.
     */
    internal fun parseTextbookGlossary(list: List<DictationGlossaryItemViewModel>): TextbookGlossary {
        val result = TextbookGlossary()
        result.word = arrayListOf()
        result.term = arrayListOf()
        result.idiom = arrayListOf()
        list.forEach {
            when (it.type) {
                0 -> {
                    result.word.add(it.item as? WordItem)
                }
                1 -> {
                    result.term.add(it.item as? TermItem)
                }
                2 -> {
                    result.idiom.add(it.item as? TermItem)
                }
            }
        }
        return result
    }

    internal fun parseWordsArray(words: TextbookGlossary?): ArrayList<DictationGlossaryItemViewModel> {
        val listResult = ArrayList<DictationGlossaryItemViewModel>()
        // Word items come first, then terms, then idioms; each item shows the first pinyin or an
        // empty string and the first tone_py or null.
        words?.apply {
            word?.forEach {
                val item = linkedMapOf("name" to it.name, "pinyin" to (it.pinyin.firstOrNull()
                    ?: ""), "tone_py" to it.tone_py.firstOrNull())
                // New items take the current select mode and enable state, so a page loaded
                // mid-selection matches the items already shown.
                listResult.add(DictationGlossaryItemViewModel(item, selectModeEnable.get(), isItemEnabled,
                    selectListCallback, 0, it))
            }
            term?.forEach {
                val item = linkedMapOf("name" to it.name, "pinyin" to (it.pinyin.firstOrNull()
                    ?: ""), "tone_py" to it.tone_py.firstOrNull())
                listResult.add(DictationGlossaryItemViewModel(item, selectModeEnable.get(), isItemEnabled,
                    selectListCallback, 1, it))
            }
            idiom?.forEach {
                val item = linkedMapOf("name" to it.name, "pinyin" to (it.pinyin.firstOrNull()
                    ?: ""), "tone_py" to it.tone_py.firstOrNull())
                listResult.add(DictationGlossaryItemViewModel(item, selectModeEnable.get(), isItemEnabled,
                    selectListCallback, 2, it))
            }
        }
        return listResult
    }
}
