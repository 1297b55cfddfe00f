/*
 * Keeps the course search history as a most-recent-first list of strings stored through Persist
 * under its own key. Each change reads the whole stored list, edits a copy and writes the full
 * list back. Nothing is cached in the object, so every read goes to Persist. When nothing is
 * stored yet, reads give an empty list.
 */
package com.baidu.dict.model.search.history

import com.baidu.dict.utils.Persist
import org.json.JSONException

class CourseSearchHistoryModel {

    fun saveHistory(word: String) {
        try {
            val histories = searchHistoryList.toMutableList()
            // remove drops only the first equal entry, so saving "b" over [a, b, c] gives [b, a,
            // c].
            histories.remove(word)
            histories.add(0, word)

            setSearchHistory(histories)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * A null result from Persist is turned into an empty list, so callers never see null here.
     */
    val searchHistoryList: List<String>
        get() = searchHistory ?: ArrayList()

    fun clearHistory() {
        // Writes an empty list rather than removing the key, so later reads still give an empty
        // list.
        setSearchHistory(ArrayList())
    }

    fun deleteHistory(word: String) {
        try {
            val histories = searchHistoryList.toMutableList()
            histories.remove(word)
            setSearchHistory(histories)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    companion object {

        val searchHistory: List<String>?
            get() {
                return Persist.getList(Persist.Keys.KEY_COURSE_SEARCH_HISTORY, String::class.java)
            }

        private fun setSearchHistory(histories: MutableList<String>) {
            Persist.set(Persist.Keys.KEY_COURSE_SEARCH_HISTORY, histories, String::class.java)
        }
    }

}
