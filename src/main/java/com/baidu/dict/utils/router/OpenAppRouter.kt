/*
 * Launches an installed app for an intent-scheme URI and otherwise opens the "url" field of params
 * through WapRouter. The parsed Intent is stripped of explicit targets and started only if an
 * activity resolves. Any exception or unresolved intent falls through to that fallback, and the
 * method returns false when no url is given.
 */
package com.baidu.dict.utils.router

import android.content.Context
import android.content.Intent
import android.util.AndroidRuntimeException

import java.net.URISyntaxException

import org.json.JSONObject

class OpenAppRouter {
    fun router(
        context: Context,
        scheme: String,
        params: JSONObject? = null
    ): Boolean {
        try {
            val intent = Intent.parseUri(scheme, Intent.URI_INTENT_SCHEME)
            // Clearing component and selector leaves only implicit resolution, so the URI cannot
            // pick a specific class to start.
            intent.component = null
            intent.selector = null
            val resolveInfo = context.packageManager.resolveActivity(intent, 0)
            if (resolveInfo != null) {
                // Context may not be an Activity, and this assignment also replaces any flags
                // parsed from the URI.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
                return true
            }
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: AndroidRuntimeException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // No app could handle the scheme; fall back to the web url if one is given
        params?.let {
            val url = it.optString("url")
            if (url.isNotEmpty()) {
                return WapRouter().router(context, url, null)
            }
        }
        return false
    }
}
