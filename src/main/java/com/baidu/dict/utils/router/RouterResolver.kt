package com.baidu.dict.utils.router

import android.net.Uri
import org.json.JSONObject

/**
 * Builds the app's own deep links (baidudict://com.baidu.dict?page=…&params={…}) that
 * [RouterUtils.router] opens.
 */
object RouterResolver {

    /**
     * The link of the word detail page of [word]; [from] tells the page where the user came from.
     */
    fun buildWordUrl(word: String, from: String): String {
        val params = JSONObject()
        params.put("word", word)
        params.put("from", from)
        return RouterUtils.COMMON_ROUTER_URL + "?" + RouterUtils.PAGE + "=" + RouterUtils.WORD +
                "&" + RouterUtils.COMMON_PARAMS + "=" + Uri.encode(params.toString())
    }
}
