/*
 * Holds one LessonWords for data binding, with a formatted word count and a click hook that passes
 * its value to the given callback.
 */
package com.baidu.dict.activity.dictation.list

import androidx.databinding.ObservableField
import com.baidu.dict.R
import com.baidu.dict.network.model.LessonWords
import com.baidu.kc.conf.AppConfig

class DictationTextItemViewModel(private val dictationText: LessonWords, val startActivity: (String) -> Unit) {

    var dictationTextData = ObservableField<LessonWords>()

    init {
        dictationTextData.set(dictationText)
    }

    /**
     * Returns an empty string only when the data or its words list is null; an empty list still
     * formats a count of 0.
     */
    fun getWordsTotalNumber(): String {
        if (dictationTextData.get()?.words?.size != null) {
            return AppConfig.application.getString(
                R.string.dictation_lesson_words_count,
                dictationTextData.get()?.words?.size
            )
        }
        return ""
    }

    fun startActivity() {
        startActivity.invoke(dictationText.value)
    }
}
