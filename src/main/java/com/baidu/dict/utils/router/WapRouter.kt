/*
 * Opens http and https URLs in WebDetailActivity and wraps such URLs as app wap links. Optional
 * display options are copied from the JSON params into intent extras, and RouterUtils sends links
 * from transToWapRouterUrl back here through its wap branch.
 */
package com.baidu.dict.utils.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.baidu.dict.activity.WebDetailActivity
import com.baidu.dict.network.model.common.Utils
import java.util.Locale
import org.json.JSONObject

/**
 * wap页面路由
 */
class WapRouter {

    fun router(context: Context, url: String, params: JSONObject?): Boolean {
        if (directWap(url)) {
            var intent = Intent()
            intent.putExtra("url", url)
            // With null params each extra is null; absent keys give optString's empty string or
            // optInt's 0.
            intent.putExtra("title", params?.optString("title"))
            intent.putExtra("hideNavBar", params?.optString("hideNavBar"))
            intent.putExtra("share", params?.optString("share"))
            intent.putExtra("sid", params?.optString("sid"))
            intent.putExtra("stype", params?.optInt("stype"))
            intent.putExtra("pageShowStatus", params?.optInt("pageShowStatus"))
            intent.putExtra("interceptClose", params?.optString("interceptClose"))
            intent.putExtra("hideTitle", params?.optString("hideTitle"))
            intent.setClass(context, WebDetailActivity::class.java)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
            return true
        }
        return false;
    }

    companion object {

        fun transToWapRouterUrl(url: String, params: JSONObject?): String {
            // Links already in the app scheme are returned as is; otherwise the URL and any params
            // JSON pass through Utils.encode into wap= and params= values.
            return if (url.startsWith(RouterUtils.COMMON_ROUTER_URL)) {
                url
            } else {
                "${RouterUtils.COMMON_ROUTER_URL}?wap=${Utils.encode(url)}" +
                        ((params?.let { "&params=${Utils.encode(it.toString())}" }) ?: "")
            }
        }

        fun directWap(url: String): Boolean {
            return WAP_URL_RULE.toRegex().containsMatchIn(url.toLowerCase(Locale.ROOT))
        }
    }
}
