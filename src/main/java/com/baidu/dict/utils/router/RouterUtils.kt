package com.baidu.dict.utils.router

import android.content.Context
import android.net.Uri
import com.baidu.kc.swan.SwanInit
import java.util.regex.Pattern
import org.json.JSONObject

/**
 * 路由工具类
 */
object RouterUtils {

    const val COMMON_ROUTER_URL = "baidudict://com.baidu.dict"
    /**
     * Group 2 captures the word right after '?', so only the first query key chooses the branch;
     * for ...?page=collect&params=x it is page, because the '=' stops further repeats.
     */
    const val ROUTER_URL_RULE = "^$COMMON_ROUTER_URL(\\?(\\w+))*"

    const val COMMON_PARAMS = "params"
    const val METHOD = "method"
    const val WAP = "wap"
    const val OPENAPP = "openApp"
    const val PAGE = "page"
    const val SWAN = "swan"

    // page值
    const val COMMON_DETAIL = "commonDetail"
    const val COLLECT = "collect"
    const val SEARCH = "search"
    const val SEARCH_RESULT = "searchResult"
    const val COURSE_LIST = "goodsList"

    const val TERM = "term"  // 组词
    const val LEARNING = "learning"
    const val POEM = "poem"
    const val POEMS_FILTER = "poemsFilter"

    const val WORD = "word"
    const val SENTENCE = "sentence"
    const val VIDEO = "video"
    const val LIVE = "live"
    const val DICTATION = "dictation"
    const val PICTURE_BOOK = "picturebook"



    @JvmStatic
    fun router(context: Context, url: String): Boolean {
        return router(context, Uri.parse(url))
    }

    /**
     * @return true 路由处理成功，false路由处理失败
     */
    @JvmStatic
    fun router(context: Context, uri: Uri): Boolean {
        // Web links are checked first and opened with no params, bypassing the scheme rules.
        if (WapRouter.directWap(uri.toString())) {
            return WapRouter().router(context, uri.toString(), null)
        }
        return schemeRouter(context, uri)
    }

    private fun schemeRouter(context: Context, uri: Uri): Boolean {
        val matcher = Pattern.compile(ROUTER_URL_RULE).matcher(uri.toString())
        var isSuccess = false
        // With the ^ anchor, find() succeeds only when the URI starts with the app scheme;
        // otherwise the result stays false.
        if (matcher.find()) {
            var params: JSONObject? = null
            try {
                params = uri.getQueryParameter(COMMON_PARAMS)?.let {
                    // An empty params value and unparseable JSON (caught below) both leave params
                    // null, and routing still goes on.
                    if (it.isEmpty()) {
                        null
                    } else {
                        JSONObject(it)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (matcher.groupCount() > 1) {
                when (matcher.group(2)) {
                    METHOD -> {
                        val value = uri.getQueryParameter(METHOD)
                        if (value != null) {
                            // Unlike the other branches, the method router's result is returned at
                            // once.
                            return MethodRouter.router(context, value, params)
                        }
                    }
                    WAP -> {
                        val value = uri.getQueryParameter(WAP)
                        if (value != null) {
                            isSuccess = WapRouter().router(context, value, params)
                        }
                    }
                    OPENAPP -> {
                        val value = uri.getQueryParameter(OPENAPP)
                        if (value != null) {
                            isSuccess = OpenAppRouter().router(context, value, params)
                        }
                    }
                    PAGE -> {
                        val value = uri.getQueryParameter(PAGE)
                        if (value != null) {
                            isSuccess = PageRouter().router(context, value, params, uri)
                        }
                    }
                    SWAN -> {
                        val value = uri.getQueryParameter(SWAN)
                        if (value != null) {
                            // The launch result is not checked; any present swan value counts as
                            // success.
                            SwanInit.Companion.launch(value)
                            isSuccess = true
                        }
                    }
                }
            }
        }
        return isSuccess
    }
}
