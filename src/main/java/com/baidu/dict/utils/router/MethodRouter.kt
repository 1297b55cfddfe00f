/*
 * Maps an action name and optional JSON parameters to a handler and returns whether the action was
 * handled. Lottery, task and deep-link actions read their fields from params and return false when
 * params is null. Share hands params on unchanged, login starts sign-in only when no account is
 * logged in, and unknown names return false.
 */
package com.baidu.dict.utils.router

import android.content.Context

import com.baidu.dict.utils.act.ActUtils
import com.baidu.kc.login.AccountManager

import org.json.JSONObject

object MethodRouter {

    const val ACT_ADD_LOTTERY_TIMES = "lotteryAddTimes"
    const val ACT_TASK = "task"
    const val ACT_SHARE = "actShare"
    const val LOGIN = "login"
    const val DEEP_LINK = "deeplink"

    fun router(context: Context, pageDispatch: String, params: JSONObject?): Boolean = when (pageDispatch) {
        ACT_ADD_LOTTERY_TIMES ->
            params?.let {
                // A missing checkLogin key counts as 1 here, so login is required unless the
                // caller sends 0.
                ActUtils.addLotteryTimes(
                    context,
                    sharerId = params.optString("sharerId"),
                    url = params.optString("url"),
                    checkLogin = params.optInt("checkLogin", 1) == 1
                )
            } ?: false
        ACT_TASK -> {
            params?.let {
                // Unlike the lottery case, checkLogin defaults to 0 here, so login is checked only
                // when the caller sends 1.
                ActUtils.handleTask(
                    context,
                    taskId = params.optString("taskId"),
                    url = params.optString("url"),
                    checkLogin = params.optInt("checkLogin", 0) == 1,
                    floatViewTitle = params.optString("backflowStr"),
                    floatViewUrl = params.optString("backflowUrl")
                )
            } ?: false
        }
        ACT_SHARE -> {
            ActUtils.handleActShare(context, params)
        }
        LOGIN -> {
            if (!AccountManager.getInstance().isLogin()) {
                AccountManager.getInstance().login()
            }
            // Reported as handled whether or not login had to be started.
            true
        }
        DEEP_LINK -> {
            // Try the app link first and fall back to the web link
            params?.let {
                RouterUtils.router(context, it.optString("appUrl")) ||
                        RouterUtils.router(context, it.optString("wapUrl"))
            } ?: false
        }
        else -> false
    }

}
