/*
 * Wraps the home feed's network calls: it loads a page of feed items and posts like and
 * not-interested actions. Each call goes through HttpManager.post with a GsonCallBack that parses
 * the reply into its model class. Results reach the caller through a Kotlin callback that carries
 * an ErrorCode and the parsed value, which is null on failure. A like is sent only when a session
 * exists and the network is up; otherwise the login page opens instead.
 */
package com.baidu.dict.fragment.homefeed

import com.baidu.dict.network.HttpManager
import com.baidu.dict.network.model.FeedListV4
import com.baidu.dict.network.model.SubmitUserBehaviorV4
import com.baidu.dict.network.model.common.FeedItemV4
import com.baidu.dict.utils.PassportSDKManager
import com.baidu.kc.conf.AppConfig
import com.baidu.rp.lib.http2.GsonCallBack
import com.baidu.rp.lib.util.NetUtil
import com.baidu.sapi2.SapiAccountManager

/**
 *首页feed Model类
 */
object HomeFeedModel {

    fun loadData(pn: Int, grade: Int, callback: (HttpManager.ErrorCode, List<FeedItemV4>?) -> Unit) {
        HttpManager.post(FeedListV4.Input.getUrlWithParam(pn, grade),
                object : GsonCallBack<FeedListV4>(FeedListV4::class.java) {
                    override fun onSuccess(response: FeedListV4?) {
                        super.onSuccess(response)
                        // The parsed response can be null, so the list may be null even when the
                        // code is SUCCESS.
                        callback(HttpManager.ErrorCode.SUCCESS, response?.list)
                    }

                    override fun onFailure(e: Throwable?) {
                        super.onFailure(e)
                        callback(HttpManager.ErrorCode.FAIL, null)
                    }
                })
    }

    fun checkLoginState(): Boolean {
        val sapiAccountManager = SapiAccountManager.getInstance()
        // This returns false when offline even if a session exists, so submitLike then opens login
        // rather than reporting a failure.
        return sapiAccountManager.session != null && NetUtil.isNetworkAvailable()
    }

    fun login() {

        val launchPageForLogin = PassportSDKManager(AppConfig.application)
        // The success listener is empty, so the like is not resent after the user logs in.
        launchPageForLogin.setI(object : PassportSDKManager.StateChangeListener {
            override fun loginSuccess() {

            }
        })
        launchPageForLogin.login("extra_login_with_username")
    }

    fun submitLike(sid: String, sType: Int, isLiked: Boolean, callback: (HttpManager.ErrorCode, Int?) -> Unit) {
        //判断是否已登录
        if (checkLoginState()) {
            // The third argument "2" sets this request apart from submitNotInterest, which sends
            // "1". The last argument is "1" when liked and "2" otherwise.
            HttpManager.post(SubmitUserBehaviorV4.Input.getUrlWithParam(sid, sType, "2", if (isLiked) "1" else "2"),
                    object : GsonCallBack<SubmitUserBehaviorV4>(SubmitUserBehaviorV4::class.java) {
                        override fun onSuccess(response: SubmitUserBehaviorV4?) {
                            super.onSuccess(response)
                            callback(HttpManager.ErrorCode.SUCCESS, response?.ret)
                        }

                        override fun onFailure(e: Throwable?) {
                            super.onFailure(e)
                            callback(HttpManager.ErrorCode.FAIL, null)
                        }
                    })
        } else {
            // The callback is never invoked on this branch, so callers must not wait on it.
            login()
        }
    }

    /**
     * Sends the request without a login check, and ignores both success and failure.
     */
    fun submitNotInterest(sid: String, sType: Int) {
        HttpManager.post(SubmitUserBehaviorV4.Input.getUrlWithParam(sid, sType, "1", "1"),
                object : GsonCallBack<SubmitUserBehaviorV4>(SubmitUserBehaviorV4::class.java) {
                    override fun onSuccess(response: SubmitUserBehaviorV4?) {
                        super.onSuccess(response)
                    }

                    override fun onFailure(e: Throwable?) {
                        super.onFailure(e)
                    }
                })
    }

}
