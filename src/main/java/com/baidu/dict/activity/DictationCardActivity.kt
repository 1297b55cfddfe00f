package com.baidu.dict.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.baidu.dict.activity.dictation.card.DictationCardFragment
import com.baidu.dict.network.model.TermItem
import com.baidu.dict.network.model.TextbookDetailV3
import com.baidu.dict.network.model.WordItem
import com.baidu.kc.framework.base.ContainerActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * The dictation cards of a unit's words, started from the vocabulary list with the extras
 * "unitName", "mode" (1: characters, 2: terms) and "words" (the ChineseWord list as JSON). The
 * cards themselves are the dictation flow's [DictationCardFragment].
 */
class DictationCardActivity : ContainerActivity() {

    override fun initFromIntent(data: Intent): Fragment {
        val lesson = TextbookDetailV3()
        lesson.title = data.getStringExtra("unitName")
        lesson.word = ArrayList()
        lesson.term = ArrayList()
        lesson.idiom = ArrayList()
        val words = data.getStringExtra("words")?.let { JsonParser.parseString(it) }
        if (words != null && words.isJsonArray) {
            for (element in words.asJsonArray) {
                val word = element.asJsonObject
                if (data.getIntExtra("mode", 1) == 1) {
                    lesson.word.add(WordItem().apply { fill(word) })
                } else {
                    lesson.term.add(TermItem().apply {
                        fill(word)
                        word.getAsJsonArray("mAddMeanList")?.forEach { mean ->
                            mean.asJsonObject.getAsJsonArray("mDefinitionList")?.forEach { definition.add(it.asString) }
                        }
                    })
                }
            }
        }
        val args = Bundle()
        args.putInt("data_type", DictationCardFragment.DATA_TYPE_TEXTBOOK)
        args.putSerializable("data", lesson)
        return DictationCardFragment.newInstance(args)
    }

    private fun com.baidu.dict.network.model.Item.fill(word: JsonObject) {
        name = word.get("mName")?.asString
        sid = word.get("sid")?.asString
        pinyin.addAll(strings(word, "mSugPinyinList").ifEmpty { strings(word, "mPinyinList") })
        tone_py.addAll(strings(word, "mTonePyList"))
    }

    private fun strings(word: JsonObject, key: String): List<String> =
        (word.get(key) as? JsonArray)?.map { it.asString } ?: emptyList()
}
