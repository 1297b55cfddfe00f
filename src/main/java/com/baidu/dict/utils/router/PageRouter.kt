/*
 * Opens the page named by a page string, using optional JSON parameters. The routing method
 * switches on that string. Some branches open a Flutter page through BhkRouter, or a live room
 * through LiveManager, and return at once. Other branches build an Intent and fall through to a
 * shared tail. That tail adds a new-task flag for non-Activity contexts, stores backflow data when
 * both backflow fields are present, starts the activity and returns true; a missing Intent makes
 * it return false.
 */
package com.baidu.dict.utils.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils

import com.baidu.dict.activity.ChineseTermDetailActivity
import com.baidu.dict.activity.ChineseWordDetailActivity
import com.baidu.dict.activity.NewSearchActivity
import com.baidu.dict.activity.PoemDetailActiviy
import com.baidu.dict.activity.PoemFilterResultActivity
import com.baidu.dict.activity.collect.CollectActivity
import com.baidu.dict.activity.course.interactive.InteractiveCourseNavigator
import com.baidu.dict.activity.course.picturebook.PictureBookNavigator
import com.baidu.dict.activity.dictation.DictationActivity
import com.baidu.dict.activity.feed.FeedVideoActivity
import com.baidu.dict.activity.main.MainNavigator
import com.baidu.dict.activity.sentence.DailySentenceDetailActivity
import com.baidu.dict.fragment.course.list.CourseListFragment
import com.baidu.dict.viewcomponent.act.backflow.BackFlowManager
import com.baidu.humkit.router.BhkRouter
import com.baidu.kc.framework.base.ContainerActivity
import com.baidu.kc.live.LiveManager
import com.baidu.rp.lib.util.NetUtil
import com.google.gson.Gson

import java.util.HashMap

import org.json.JSONObject

class PageRouter {
    /**
     * Returns true when a page was opened or handed off, and false when the page string is unknown
     * or its required parameters are missing. The uri is used only by the live branch.
     */
    fun router(context: Context, pageDispatch: String, params: JSONObject?, uri: Uri): Boolean {
        var intent: Intent? = null

        // Any page string not listed here leaves intent null, so the method ends up returning
        // false.
        when (pageDispatch) {
            "course" -> intent =
                    MainNavigator.navigator(context) {
                        if (params != null) {
                            parseParams(params)
                        }
                    }.navigatorOfCourse(context)
            "picturebook" -> {
                if (params == null) {
                    return false
                }
                intent = PictureBookNavigator.parseRouter(context, params)
            }
            "dictation" -> intent = Intent(context, DictationActivity::class.java)
            "search" -> {
                if (!NetUtil.isNetworkAvailable()) {
                    // Without network, fall back to the native search page
                    intent = Intent(context, NewSearchActivity::class.java)
                    // When params is null, query is null and TextUtils.isEmpty treats it as empty,
                    // so no extra is added; taskInfo below works the same way.
                    val query = params?.optString("query", "")
                    if (!TextUtils.isEmpty(query)) {
                        intent.putExtra("query", query)
                    }
                    val taskInfo = params?.optString("taskInfo", "")
                    if (!TextUtils.isEmpty(taskInfo)) {
                        intent.putExtra("taskInfo", taskInfo)
                    }
                } else {
                    // The JSON is converted into a plain map for the Flutter side, and an empty
                    // map is sent when there are no params. Gson fills untyped numbers as Double,
                    // so {"id":3} arrives as 3.0.
                    var map: Map<String, Any> = HashMap()
                    if (params != null) {
                        map = Gson().fromJson(params.toString(), map.javaClass)
                    }
                    // Returning here skips the shared tail, so no flags, backflow data or
                    // startActivity apply to Flutter pages.
                    BhkRouter.openFlutter("search", map)
                    return true
                }
            }
            "commonDetail" -> {
                var map: Map<String, Any> = HashMap()
                if (params != null) {
                    map = Gson().fromJson(params.toString(), map.javaClass)
                }
                BhkRouter.openFlutter("commonDetail", map)
                return true
            }
            "live" -> {
                if (params == null) {
                    return false
                }

                // optString yields an empty string for a missing key, so an absent roomId or
                // source is passed on as "". The full params string and the original uri go along
                // with them.
                val roomId = params.optString("roomId")
                val source = params.optString("source")
                LiveManager.get().startLiveMediaActivity(context, roomId, source, params.toString(), uri,
                        object : LiveManager.SchemeListener {
                            override fun onInvoke(ctx: Context, scheme: String): Boolean {
                                // Schemes fired from the live page are routed again through
                                // RouterUtils with the context the live page gives.
                                return RouterUtils.router(ctx, scheme)
                            }
                        })
                return true
            }
            "mine" -> intent = MainNavigator.navigator(context) {
                if (params != null) {
                    parseParams(params)
                }
            }.navigatorOfMine(context)
            "poem" -> {
                // If the Swan page opens, routing stops here; otherwise the native detail page is
                // built. For poem, params may be null and is passed through unchanged.
                if (SchemeUtils.openSwan(context, params)) {
                    return true
                }
                intent = PoemDetailActiviy.Navigator.parseRouter(context, params)
            }
            "term" -> {
                if (SchemeUtils.openSwan(context, params)) {
                    return true
                }

                // With null params the chain evaluates to null, which is not false, so the method
                // returns false. A blank term gives true and also returns false. Only a non-blank
                // term gets through.
                if (params?.optString("term")?.isNullOrBlank() != false) {
                    return false
                }
                intent = ChineseTermDetailActivity.Navigator.parseRouter(context, params)
            }
            "word" -> {
                if (SchemeUtils.openSwan(context, params)) {
                    return true
                }

                // Same check as for term, applied to the word key.
                if (params?.optString("word")?.isNullOrBlank() != false) {
                    return false
                }
                intent = ChineseWordDetailActivity.Navigator.parseRouter(context, params)
            }
            "searchResult" -> {
                // Unlike search and commonDetail, this route needs params and returns false
                // without them.
                if (params == null) {
                    return false
                }
                var map: Map<String, Any> = HashMap()
                map = Gson().fromJson(params.toString(), map.javaClass)
                BhkRouter.openFlutter("searchResult", map)
                return true
            }
            "index" -> intent = MainNavigator.navigator(context) {
                if (params != null) {
                    parseParams(params)
                }
            }.navigatorOfHome(context)
            "tools" -> intent = MainNavigator.navigator(context) {
                if (params != null) {
                    parseParams(params)
                }
            }.navigatorOfMember(context)
            "video" -> {
                if (params == null) {
                    return false
                }

                val sid = params.optString(FEED_VIDEO_SID)
                val type = params.optInt(FEED_VIDEO_TYPE, -1)
                // Both a non-blank sid and a type of 0 or more are required. For example, a
                // missing stype gives -1, so intent stays null and the method returns false.
                if (!sid.isBlank() && type > -1) {
                    intent = Intent(context, FeedVideoActivity::class.java)
                    intent.putExtra(FEED_VIDEO_SID, sid)
                    intent.putExtra(FEED_VIDEO_TYPE, type)
                }
            }
            "poemsFilter" -> intent = PoemFilterResultActivity.Navigator.parseRouter(context, params)
            "collect" -> intent = CollectActivity.Navigator.parseRouter(context)
            "sentence" -> {
                if (params == null) {
                    return false
                }

                // optInt yields -1 for a missing or non-numeric id, and any negative value is
                // rejected as well.
                val sentenceId = params.optInt("id", -1)
                if (sentenceId < 0) {
                    return false
                }

                intent = Intent(context, DailySentenceDetailActivity::class.java)
                intent.putExtra("id", sentenceId)
            }
            "goodsList" -> {
                intent = Intent(context, ContainerActivity::class.java)
                // The container activity is told which fragment to host by its canonical class
                // name.
                intent.putExtra("fragment", CourseListFragment::class.java.canonicalName)
                // When params exists, optString returns "" for a missing tagName, so the bundle is
                // still attached with an empty tag; only null params skip it.
                val tagName = params?.optString("tagName")
                if (tagName != null) {
                    val bundle = Bundle()
                    bundle.putString("tag_name", tagName)
                    intent.putExtra("bundle", bundle)
                }
            }
            "learning" -> {
                if (params == null) {
                    return false
                }
                intent = InteractiveCourseNavigator.parseRouter(context, params)
            }
        }

        return if (intent == null) {
            false
        } else {
            // Starting an activity from a non-Activity context, such as the application context,
            // requires FLAG_ACTIVITY_NEW_TASK; without it Android throws at startActivity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            if (params != null) {
                // Backflow data is saved only when both strings are non-empty, and it is saved
                // before the target activity starts.
                val backflowStr = params.optString("backflowStr")
                val backflowUrl = params.optString("backflowUrl")
                if (!TextUtils.isEmpty(backflowStr) && !TextUtils.isEmpty(backflowUrl)) {
                    BackFlowManager.instance.setData(backflowStr, backflowUrl)
                }
            }
            context.startActivity(intent)
            true
        }
    }

    companion object {
        /**
         * These keys are read from the params and reused as the Intent extra names handed to
         * FeedVideoActivity.
         */
        const val FEED_VIDEO_SID = "sid"
        const val FEED_VIDEO_TYPE = "stype"
    }
}
