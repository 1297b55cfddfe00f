/*
 * Parses a JSON array of clarity entries into a list of ClarityUrl objects and tracks which entry
 * is currently selected. The constructor adds the array elements in order and then sets the entry
 * at index mDefaultClarity as current. Callers can then look up an entry by key or order entries
 * by rank.
 */
package com.baidu.kc.cyberplayer.model

import android.text.TextUtils
import java.util.ArrayList
import org.json.JSONArray
import org.json.JSONObject

class ClarityUrlList(clarityUrlJson: JSONArray) : ArrayList<ClarityUrlList.ClarityUrl>() {

    var mCurrentClarityUrl: ClarityUrl? = null
        set(clarityUrl) {
            field = clarityUrl
        }

    /**
     * This is still 0 when the init block reads it, so assigning it later does not change the
     * starting selection.
     */
    var mDefaultClarity: Int = 0
        set(defaultClarity) {
            field = defaultClarity
        }

    init {
        // 有清晰度数据时逐个解析
        if (clarityUrlJson.length() > 0) {
            val length = clarityUrlJson.length()
            for (i in 0 until length) {
                // An element that is not a JSON object makes getJSONObject throw, so construction
                // of the whole list fails.
                val clarityUrl = clarityUrlJson.getJSONObject(i)
                add(ClarityUrl(clarityUrl))
            }

            // 默认清晰度在列表中的下标，对应列表默认显示的清晰度
            mCurrentClarityUrl = get(mDefaultClarity)
        }
    }

    fun setCurrentClarityUrl(clarityUrl: ClarityUrl) {
        mCurrentClarityUrl = clarityUrl
    }

    /**
     * Linear scan that returns the first entry whose key matches, or null if none does; when keys
     * are duplicated, the earlier entry wins.
     */
    fun getClarityUrl(key: String): ClarityUrl? {
        for (v in this) {
            if (TextUtils.equals(v.mKey, key)) {
                return v
            }
        }
        return null
    }

    class ClarityUrl(clarityObj: JSONObject) : Comparable<ClarityUrl> {

        var mKey: String = ""
            set(key) {
                field = key
            }
        var mRank: Int = 0
            set(rank) {
                field = rank
            }
        var mTitle: String = ""
            set(title) {
                field = title
            }

        var mUrl: String = ""
            set(url) {
                field = url
            }
        var mWidth: Int = 0
            set(width) {
                field = width
            }
        var mHeight: Int = 0
            set(height) {
                field = height
            }

        init {
            // The opt getters fall back to defaults instead of throwing, so a missing rank, width
            // or height becomes 0.
            mKey = clarityObj.optString("key")
            mRank = clarityObj.optInt("rank")
            mTitle = clarityObj.optString("title")
            mUrl = clarityObj.optString("url")
            mWidth = clarityObj.optInt("width")
            mHeight = clarityObj.optInt("height")
        }

        /**
         * Compares by rank alone: ranks 2 and 5 give -1, and equal ranks give 0 even when the keys
         * differ.
         */
        override fun compareTo(other: ClarityUrl): Int {
            return when {
                this.mRank == other.mRank -> 0
                this.mRank > other.mRank -> 1
                else -> -1
            }
        }
    }
}
