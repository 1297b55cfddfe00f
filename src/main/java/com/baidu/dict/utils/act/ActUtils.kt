/*
 * Keeps a lottery URL in persistent storage, mirrored into LiveData, and dispatches activity share
 * and task actions. setLotteryUrl writes storage first and then the LiveData, so the lotteryUrl
 * getter and observers agree. The three handlers return true when they treated the action as
 * handled, and most of them delegate to RouterUtils.router.
 */
package com.baidu.dict.utils.act

import android.content.Context
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.baidu.dict.activity.main.MainNavigator
import com.baidu.dict.model.act.ActLotteryIncrModel
import com.baidu.dict.model.act.ActShareModel
import com.baidu.dict.utils.Persist
import com.baidu.dict.utils.router.RouterUtils
import com.baidu.dict.viewcomponent.act.backflow.BackFlowManager
import com.baidu.dict.viewcomponent.act.courseLean.CourseLeanFloatButtonComponent
import com.baidu.dict.viewcomponent.act.spring.ActSpringUtils
import com.baidu.kc.framework.utils.lifecycle.LiveDataUtils
import com.baidu.kc.login.AccountManager
import com.baidu.sapi2.shell.listener.WebAuthListener
import com.baidu.sapi2.shell.result.WebAuthResult

import kotlin.jvm.JvmStatic

import org.json.JSONObject

object ActUtils {
    const val LOTTERY_URL = "lotteryUrl"

    const val TASK_ID_FREE_LESSON = "1"

    const val TASK_ID_USE_30S = "2"

    const val TASK_ID_LEAN_30S = "3"

    /**
     * Seeded once, when the object initialises, from the persisted value. The lotteryUrl getter
     * declared below has no backing field, so it can be read here.
     */
    @JvmStatic
    val lotteryUrlLiveData: MutableLiveData<String> =
        MutableLiveData(lotteryUrl)

    /**
     * 保存抽奖 url
     */
    @JvmStatic
    fun setLotteryUrl(url: String) {
        // Storage is written before the LiveData push, so an observer that reads lotteryUrl sees
        // the new value.
        Persist.set(LOTTERY_URL, url)
        LiveDataUtils.setValueSafelyIfUnequal(lotteryUrlLiveData, url)
    }

    val lotteryUrl: String
        get() = Persist.getString(LOTTERY_URL)

    /**
     * With checkLogin, a logged-out user or an empty url only records a share increment for
     * sharerId and returns true without routing. Without checkLogin it always routes, even an
     * empty url.
     */
    fun addLotteryTimes(
        context: Context,
        sharerId: String,
        url: String,
        checkLogin: Boolean
    ): Boolean {
        if (checkLogin) {
            val accountManager = AccountManager.getInstance()
            if (!accountManager.isLogin || url.isEmpty()) {
                val lotteryIncrModel = ActLotteryIncrModel()
                lotteryIncrModel.incrByShare(sharerId)
                return true
            }
        }
        return RouterUtils.router(context, url)
    }

    /**
     * 分享页
     */
    fun handleActShare(context: Context, params: JSONObject?): Boolean {
        // ext decides the result over the router: ext "a" with url "x" returns true even if
        // routing fails. With url alone it returns the router result. With neither, or with null
        // params, it returns false.
        var result: Boolean
        var postAdd = false
        if (params != null) {
            val url = params.optString("url")
            val ext = params.optString("ext")
            // 上报
            val ext2 = ext.isNotEmpty()
            if (ext2) {
                val shareModel = ActShareModel()
                shareModel.postData(ext)
                postAdd = true
            }
            // 打开页面
            val url2 = url.isNotEmpty()
            if (url2) {
                result = RouterUtils.router(context, url)
                return if (ext2) true else result
            }
            result = postAdd
        } else {
            result = false
        }
        return result
    }

    fun handleTask(
        context: Context,
        taskId: String,
        url: String,
        checkLogin: Boolean,
        floatViewTitle: String? = null,
        floatViewUrl: String? = null
    ): Boolean {
        // Task ids are compared as strings, so "1" matches TASK_ID_FREE_LESSON but 1 converted
        // elsewhere to "01" would not.
        when (taskId) {
            TASK_ID_FREE_LESSON -> {
                // 跳转 url 时，把浮窗信息带过去
                if (!TextUtils.isEmpty(floatViewTitle) && !TextUtils.isEmpty(floatViewUrl)) {
                    val manager = BackFlowManager.instance
                    manager.setData(floatViewTitle!!, floatViewUrl!!)
                }
                // Only a logged-in user with checkLogin is routed. Any other case, including
                // checkLogin false, falls to the spring dialog.
                if (checkLogin) {
                    val instance = AccountManager.getInstance()
                    if (instance.isLogin) {
                        return RouterUtils.router(context, url)
                    }
                }
                // A context that is not a FragmentActivity leaves the when block and returns
                // false.
                if (context is FragmentActivity) {
                    ActSpringUtils.setSpringDialogShowed()
                    ActSpringUtils.showSpringDialog(context)
                    return true
                }
            }
            TASK_ID_USE_30S -> {
                if (checkLogin) {
                    val instance = AccountManager.getInstance()
                    if (!instance.isLogin) {
                        // Returns true at once while login is pending. The url opens only from
                        // onSuccess, and a failed login does nothing.
                        AccountManager.getInstance()
                            .login(object : WebAuthListener() {
                                override fun onSuccess(webAuthResult: WebAuthResult) {
                                    RouterUtils.router(context, url)
                                }

                                override fun onFailure(webAuthResult: WebAuthResult) {}
                            })
                        return true
                    }
                }
                return RouterUtils.router(context, url)
            }
            TASK_ID_LEAN_30S -> {
                // The flag is set before navigating, so the course page can read it when it opens.
                CourseLeanFloatButtonComponent.isStartTask = true
                // 跳课程页
                MainNavigator.navigator(context).navigateToCourse()
                return true
            }
            else -> {}
        }
        // Reached for unknown task ids and for the free-lesson case without a FragmentActivity.
        return false
    }
}
