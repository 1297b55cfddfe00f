/*
 * Builds link strings that RouterUtils can route, and opens the app market or a swan link.
 * makeWordTermScheme nests a swan link in the JSON params of a page link, and openSwan reads it
 * back from the scheme key.
 */
package com.baidu.dict.utils.router

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.net.URLEncoder
import org.json.JSONObject

/**
 * 生成scheme的地方
 */
object SchemeUtils {

    /**
     * 采集页面的scheme
     */
    fun makeCollectScheme(): String {
        return RouterUtils.COMMON_ROUTER_URL + "?" + "page=" + RouterUtils.COLLECT
    }

    /**
     * 组词参数scheme
     * @param word 组词主词语
     */
    fun makeWordTermScheme(word: String?, from: String?): String? {
        // Null or empty words give null; a one-character word uses the word page, longer text the
        // term page, with word, from (click when blank) and the nested scheme URL-encoded into
        // params.
        if (word != null && word.isNotEmpty()) {
            val swanUrl = "baidudict://swan/YOUR_SWAN_APP_KEY/pages/zici/detail?wd=" + URLEncoder.encode(word, "UTF-8") + "&from=baidudict"
            val scheme = RouterUtils.COMMON_ROUTER_URL + "?" + RouterUtils.SWAN + "=" + swanUrl
            val page = if (word.length == 1) RouterUtils.WORD else RouterUtils.TERM
            val params = "{\"" + page + "\":\"" + word + "\",\"from\":\"" + (if (from.isNullOrBlank()) "click" else from) + "\", \"scheme\":\"" + scheme + "\"}"
            return RouterUtils.COMMON_ROUTER_URL + "?" + "page=" + page + "&" + RouterUtils.COMMON_PARAMS + "=" + URLEncoder.encode(params, "UTF-8")
        }
        return null
    }


    /**
     * 跳转应用市场
     */
    fun goToMarket(context: Context) {
        val uri: Uri = Uri.parse("market://details?id=com.baidu.dict")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // NEW_TASK lets a non-Activity context start the store activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * 判断是否能打开swan模块
     */
    private fun canOpenSwan(context: Context, scheme: String): Boolean {
        return false
    }

    /**
     * 打开小程序
     */
    fun openSwan(context: Context, params: JSONObject?): Boolean {
        // Null params give false; a scheme is routed only when canOpenSwan accepts it.
        return params?.optString("scheme")?.let {
            return if (canOpenSwan(context, it)) {
                RouterUtils.router(context, it)
            } else {
                false
            }
        }?: false
    }
}
