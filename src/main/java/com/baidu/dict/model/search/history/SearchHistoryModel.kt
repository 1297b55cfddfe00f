/*
 * Keeps the general search history as one JSON array string stored through Persist. Each change
 * parses that string, builds the new array and writes the whole string back. An empty stored
 * string means no history, and clearHistory writes exactly that. A JSONException from parsing is
 * printed, and the stored value is left as it was.
 */
package com.baidu.dict.model.search.history

import android.text.TextUtils
import com.baidu.dict.utils.FileUtil
import com.baidu.dict.utils.Persist
import org.json.JSONArray
import org.json.JSONException

class SearchHistoryModel {

    fun saveHistory(word: String) {
        try {
            // An empty stored string is read as an empty array, so a first save needs no existing
            // value.
            val oldArray = if (TextUtils.isEmpty(Persist.getSearchHistory())) JSONArray() else JSONArray(Persist.getSearchHistory())
            val array = JSONArray()
            // The new word goes first, then every old entry that differs from it, so saving "b"
            // over ["a","b"] gives ["b","a"].
            array.put(word)
            val oldLength = oldArray.length()
            for (i in 0 until oldLength) {
                if (word != oldArray.optString(i)) {
                    array.put(oldArray.optString(i))
                }
            }
            setSearchHistory(array.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    fun deleteHistory(word: String) {
        try {
            val oldArray = if (TextUtils.isEmpty(Persist.getSearchHistory())) JSONArray() else JSONArray(Persist.getSearchHistory())
            // -1 stands for "not found". Android's JSONArray.remove ignores an out-of-range index,
            // so the array is written back unchanged.
            var removeIndex = -1
            val oldLength = oldArray.length()
            for (i in 0 until oldLength) {
                if (word == oldArray.optString(i)) {
                    removeIndex = i
                    // Only the first matching entry is removed.
                    break
                }
            }
            oldArray.remove(removeIndex)
            setSearchHistory(oldArray.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    val searchHistoryList: ArrayList<String>
        get() {
            val historyList = ArrayList<String>()

            try {
                // An empty string returns the empty list without parsing it.
                if (searchHistory.isEmpty()) {
                    return historyList
                }

                // If the stored text is not a JSON array, this throws. The exception is caught,
                // and an empty list is returned.
                val array = JSONArray(searchHistory)
                historyList.clear()
                val length = array.length()
                for (i in 0 until length) {
                    // optString turns non-string elements into their text form.
                    historyList.add(array.optString(i))
                }

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            return historyList
        }


    fun clearHistory() {
        setSearchHistory("")
    }

    companion object {

        val searchHistory: String
            get() = Persist.getString(Persist.Keys.KEY_SEARCH_HISTORY)

        val searchHistorySize: String
            get() = FileUtil.getFileLength(searchHistory.toByteArray().size * 8.toLong())

        private fun setSearchHistory(searchHistory: String) {
            Persist.set(Persist.Keys.KEY_SEARCH_HISTORY, searchHistory)
        }
    }
}
