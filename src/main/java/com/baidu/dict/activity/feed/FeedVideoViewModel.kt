/*
 * ViewModel for a feed video detail screen, holding the loaded feed item in a FeedVideoModel and
 * reading it through getFeedModel. Like and collect state live in two separate models keyed by the
 * feed's sid: setData seeds them, the click commands send updates, and the LiveData accessors read
 * them. Call updateFeedData first and setData once data has arrived, since every accessor uses
 * whatever sid is loaded at call time. Like, collect and share all require a login session and a
 * network connection; otherwise they open login. RxBus registration lets the server be told about
 * share presses.
 */
package com.baidu.dict.activity.feed

import android.app.Application
import android.content.Context

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData

import com.baidu.dict.activity.feed.model.FeedCollectModel
import com.baidu.dict.activity.feed.model.FeedLikeModel
import com.baidu.dict.network.HttpManager
import com.baidu.dict.network.model.FeedVideoV4
import com.baidu.dict.network.model.SubmitUserBehaviorV4
import com.baidu.dict.utils.PassportSDKManager
import com.baidu.dict.utils.ShareUtils
import com.baidu.dict.utils.router.RouterUtils
import com.baidu.kc.conf.AppConfig
import com.baidu.kc.cyberplayer.model.ClarityUrlList
import com.baidu.kc.cyberplayer.model.VideoInfo
import com.baidu.kc.framework.base.BaseViewModel
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.imageloader.ImageLoaderHelper
import com.baidu.kc.rxbus.RxBus
import com.baidu.kc.rxbus.Subscribe
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.Statistics
import com.baidu.kc.statistics.StatisticsModule
import com.baidu.mobstat.StatService
import com.baidu.rp.lib.http2.GsonCallBack
import com.baidu.rp.lib.util.NetUtil
import com.baidu.sapi2.SapiAccountManager
import com.google.gson.Gson

import org.json.JSONArray

class FeedVideoViewModel(application: Application) : BaseViewModel<FeedVideoModel>(application) {
    /**
     * Shared by the bound views and the click commands, so both see the same per-sid status and
     * counts.
     */
    val likeModel = FeedLikeModel()
    val collectModel = FeedCollectModel()
    /**
     * Set only in setData: true when moreUrl is non-null and non-empty.
     */
    var showMoreUrl = ObservableField<Boolean>()
    var moreName = ObservableField<String>()

    val onLinkClick: BindingCommand<Any> = BindingCommand(object : BindingAction {
        override fun call() {
            // Nothing is logged or routed when no feed is loaded or moreUrl is null.
            getFeedModel()?.moreUrl?.let { url ->
                Statistics.logClick(Logger()
                        .setModule(StatisticsModule.FEED_VIDEO_DETAIL)
                        .setValue("more"))
                RouterUtils.router(application as Application, url)
            }
        }
    })

    val likeClick: BindingCommand<Any> = BindingCommand(object : BindingAction {
        override fun call() {
            if (checkLoginState()) {
                Statistics.logClick(Logger()
                        .setModule(StatisticsModule.FEED_VIDEO_DETAIL)
                        .setValue("like")
                        .addArg("isLike", if (isLiked().value == true) "0" else "1"))
                getFeedModel()?.let {
                    // The flag is true only when the current value is exactly false; the call is
                    // skipped when no feed is loaded.
                    likeModel.updateAsync(it.sid, it.stype, actionChange(isLiked().value == false))
                }
            } else {
                login()
            }
        }
    })


    val collectClick: BindingCommand<Any> = BindingCommand(object : BindingAction {
        override fun call() {
            if (checkLoginState()) {
                Statistics.logClick(Logger()
                        .setModule(StatisticsModule.FEED_VIDEO_DETAIL)
                        .setValue("collect")
                        .addArg("isCollect", if (isCollected().value == true) "0" else "1"))
                // Sends the negated current state, with null counted as not collected, so an
                // unknown state requests a collect.
                collectModel.updateAsync(getFeedModel()?.sid ?: "", !(isCollected().value ?: false))
            } else {
                login()
            }
        }
    })

    init {
        // This must be set before anything reads model.feedModel.
        model = FeedVideoModel()
    }

    fun shareClick(context: Context) {
        if (checkLoginState()) {
            Statistics.logClick(Logger().setModule(StatisticsModule.FEED_VIDEO_DETAIL)
                    .setValue("share"))
            // Sharing is checked for login here, while the server report happens separately in
            // onShareBtnPress.
            doShare(context)
        } else {
            login()
        }
    }

    private fun doShare(context: Context) {
        // Does nothing when no feed is loaded or the feed has no shareInfo.
        getFeedModel()?.let { feed ->
            feed.shareInfo?.run {
                StatService.onEvent(context, "stdp_share", this.title)
                // The share sheet opens only in the callback, after the cover bitmap has loaded,
                // and receives that bitmap.
                ImageLoaderHelper.instance.getBitmapFormUrl(context, this.cover, {
                    ShareUtils.share(context, this.title, this.desc, this.url, it)
                })
            }
        }
    }

    fun isLiked(): LiveData<Boolean> {
        // Before a feed loads, the sid passed is null; the count accessors pass an empty string
        // instead.
        return likeModel.observe(getFeedModel()?.sid)
    }

    fun likedCount(): LiveData<Long> {
        return likeModel.observeCount(getFeedModel()?.sid ?: "")
    }

    fun isCollected(): LiveData<Boolean> {
        return collectModel.observe(getFeedModel()?.sid)
    }

    fun collectCount(): LiveData<Long> {
        return collectModel.observeCount(getFeedModel()?.sid ?: "")
    }

    fun toggleCollectData(): LiveData<String> = collectModel.updateStatus()

    fun toggleLikeData(): LiveData<String> = likeModel.updateStatus()

    fun updateFeedData(sid: String, sType: Int, succeed: (() -> Unit)? = null, failed: (() -> Unit)? = null) {
        // Stored before loading so later collect updates carry the feed's type; the callbacks are
        // passed through unchanged.
        collectModel.stype = sType
        model.updateFeedData(sid, sType, succeed, failed)
    }

    fun getFeedModel(): FeedVideoV4? {
        return model.feedModel
    }

    fun getVideoInfo(): VideoInfo? {
        // Returns null when there is no feed or no mediaInfo.
        getFeedModel()?.mediaInfo?.let {
            VideoInfo().apply {
                it.coverUrl?.let {
                    poster = it
                }
                // The clarity list is round-tripped through Gson because ClarityUrlList takes a
                // JSONArray; JSONArray throws JSONException if the serialized value is not a JSON
                // array.
                val json = Gson().toJson(it.clarityUrl)
                val clarity = JSONArray(json)
                clarityUrlList = ClarityUrlList(clarity)
            }.let {
                return it
            }
        }
        return null
    }

    internal fun login() {
        val passportSDKManager = PassportSDKManager(AppConfig.application)
        // The success callback is empty, so the action that triggered login is not retried
        // afterward.
        passportSDKManager.setI(object : PassportSDKManager.StateChangeListener {
            override fun loginSuccess() {
            }
        })
        passportSDKManager.login("extra_login_with_username")
    }

    /**
     * Both conditions must hold, so a logged-in user who is offline is also sent to login.
     */
    internal fun checkLoginState() =
            SapiAccountManager.getInstance().session != null && NetUtil.isNetworkAvailable()


    fun setData() {
        // Does nothing if called before feed data has loaded.
        getFeedModel()?.let { model ->
            likeModel.updateStatusCount(model.sid, actionGet(model.isLike), model.likeNum.toLong())
            collectModel.updateStatusCount(model.sid, actionGet(model.isCollect), model.collectNum.toLong())

            moreName.set(model.moreName)
            showMoreUrl.set(model.moreUrl.isNullOrEmpty().not())
        }
    }

    override fun registerRxBus() {
        // Registering lets onShareBtnPress receive event key 106; removeRxBus must be called to
        // undo it.
        RxBus.getDefault().register(this)
    }

    override fun removeRxBus() {
        RxBus.getDefault().unRegister(this)
    }

    // Reports the share action to the server when the share button is pressed
    @Subscribe(eventKey = 106)
    fun onShareBtnPress() {
        getFeedModel()?.let {
            val url: String = SubmitUserBehaviorV4.Input.getUrlWithParam(
                    it.sid, it.stype, "3", "1"
            )
            // Only the base callback handles the response, and failures get no special handling
            // here.
            HttpManager.post(url,
                    object : GsonCallBack<SubmitUserBehaviorV4>(SubmitUserBehaviorV4::class.java) {
                        override fun onSuccess(response: SubmitUserBehaviorV4) {
                            super.onSuccess(response)
                        }
                    })
        }

    }
}
