/*
 * Shares text and an optional picture to Weibo, reports success or failure to ShareManager and
 * then closes itself. onCreate reads the content and picture paths from the launching intent,
 * loads the stored access token and registers the share handler, then calls shareWeibo. shareWeibo
 * sends at once with a valid token, or first runs SSO authorization and retries from the auth
 * listener. Authorization and share results come back through onActivityResult or onNewIntent,
 * which hand them to the SDK handlers whose callbacks report a result and finish. sendMessage
 * builds the message on an IO thread and shares it on the main thread, keeping the subscription so
 * onDestroy can dispose it.
 */
package com.baidu.kc.share

import android.os.Bundle
import android.content.Intent
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import com.baidu.kc.imageloader.ImageLoaderHelper
import com.baidu.kc.toast.ToastHelper
import com.sina.weibo.sdk.api.ImageObject
import com.sina.weibo.sdk.api.TextObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.sina.weibo.sdk.auth.AccessTokenKeeper
import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.sina.weibo.sdk.auth.WbAuthListener
import com.sina.weibo.sdk.auth.WbConnectErrorMessage
import com.sina.weibo.sdk.auth.sso.SsoHandler
import com.sina.weibo.sdk.exception.WeiboException
import com.sina.weibo.sdk.share.WbShareCallback
import com.sina.weibo.sdk.share.WbShareHandler

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleOnSubscribe
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class ShareWeiboActivity : AppCompatActivity(), WbShareCallback {
    private var mSsoHandler: SsoHandler? = null
    /**
     * Set only in onCreate, after the content check has passed.
     */
    private lateinit var shareHandler: WbShareHandler
    private var mOAuth2Token: Oauth2AccessToken? = null
    private var mDisposable: Disposable? = null
    private var mPicPaths: ArrayList<String>? = null
    /**
     * Text to share; a null extra ends the activity before the token or share handler are touched.
     */
    private var mContent: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPicPaths = intent?.getStringArrayListExtra("com.weibo.android.pic.uri")
        mContent = intent?.getStringExtra("com.weibo.android.content")
        if (mContent == null) {
            finish()
            return
        }
        mOAuth2Token = AccessTokenKeeper.readAccessToken(this)
        shareHandler = WbShareHandler(this)
        // Registration happens before shareWeibo, so it precedes any shareMessage call.
        shareHandler.registerApp()
        shareWeibo()
    }

    /**
     * Reports a failed share to ShareManager and closes the activity; cancelHandle reports the
     * same false result.
     */
    private fun commonFailHandle() {
        ShareManager.get().shareResult(false)
        finish()
    }

    private fun cancelHandle() {
        ShareManager.get().shareResult(false)
        finish()
    }

    private fun shareWeibo() {
        try {
            // A null token or one whose session is no longer valid leads to authorization; only a
            // valid stored token goes straight to sendMessage.
            if (!(mOAuth2Token != null && mOAuth2Token!!.isSessionValid)) {
                bindWeibo()
            } else {
                sendMessage()
            }
        } catch (e: WeiboException) {
            e.printStackTrace()
            commonFailHandle()
        }
    }

    private fun bindWeibo() {
        // The stored token is cleared first, so later reads cannot return the rejected token.
        AccessTokenKeeper.clear(applicationContext)
        mSsoHandler = SsoHandler(this)
        try {
            mSsoHandler!!.authorize(SelfWbAuthListener())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (mSsoHandler != null) {
            // The SSO handler gets the result first, so a successful authorization reaches
            // SelfWbAuthListener.
            mSsoHandler!!.authorizeCallBack(requestCode, resultCode, data)
        }
        // Any result carrying extras goes to the share handler, and a result with no data or no
        // extras is reported as a cancel.
        if (data != null && data.extras != null) {
            shareHandler.doResultIntent(data, this)
        } else {
            cancelHandle()
        }
    }


    private inner class SelfWbAuthListener : WbAuthListener {

        override fun onSuccess(token: Oauth2AccessToken) {
            // The token is stored and the share retried on the UI thread; with a valid session the
            // second shareWeibo pass calls sendMessage.
            runOnUiThread {
                mOAuth2Token = token
                if (mOAuth2Token!!.isSessionValid) {
                    shareWeibo()
                }
            }
        }

        override fun cancel() {
            cancelHandle()
        }

        override fun onFailure(errorMessage: WbConnectErrorMessage) {
            // Shows the SDK's error text before reporting failure.
            ToastHelper.shortToast(applicationContext, errorMessage.errorMessage)
            commonFailHandle()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A share result can also come back as a new intent to this activity, and it is passed to
        // the same share callback.
        shareHandler.doResultIntent(intent, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops a pending picture load from emitting into a destroyed activity.
        if (mDisposable != null) {
            mDisposable!!.dispose()
        }
    }

    override fun onWbShareSuccess() {
        // Reports success and finishes on the UI thread, like the auth listener.
        runOnUiThread {
            ShareManager.get().shareResult(true)
            finish()
        }
    }

    override fun onWbShareFail() {
        commonFailHandle()
    }

    override fun onWbShareCancel() {
        cancelHandle()
    }

    private fun sendMessage() {
        // Stored so onDestroy can dispose it; the success consumer shares the built message and
        // the error consumer reports failure.
        mDisposable =
                Single.create(SingleOnSubscribe<WeiboMultiMessage> {
                    val weiboMessage = WeiboMultiMessage()
                    val textObject = TextObject()
                    textObject.text = mContent
                    weiboMessage.textObject = textObject
                    // Decides which path emits the message: once a non-empty path is found, only
                    // the loader callback emits; otherwise it is emitted below. If the loader
                    // gives no bitmap, an error is emitted.
                    var hasImage = false
                    if (mPicPaths != null) {
                        try {
                            // For example, the paths ["", "a.jpg", "b.jpg"] skip the empty entry,
                            // load "a.jpg" and ignore "b.jpg".
                            if (mPicPaths!!.size > 0) {
                                for (i in mPicPaths!!.indices) {
                                    val path = mPicPaths!![i]
                                    if (!TextUtils.isEmpty(path)) {
                                        hasImage = true
                                        // Only the first non-empty picture is attached; the message is emitted once it has loaded.
                                        ImageLoaderHelper.instance.getBitmapFormUrl(applicationContext, path) { bitmap ->
                                            if (bitmap != null) {
                                                val imageObject = ImageObject()
                                                imageObject.setImageObject(bitmap)
                                                weiboMessage.imageObject = imageObject
                                                it.onSuccess(weiboMessage)
                                            } else {
                                                // tryOnError is used so that an error raised after
                                                // the subscription is disposed does not go to
                                                // RxJava's global error handler.
                                                it.tryOnError(Exception("Picture could not be loaded"))
                                            }
                                        }
                                        break
                                    }
                                }
                            }

                        } catch (e: Exception) {
                        }

                    }
                    // A null list, an empty list or a list of only empty paths leads to a
                    // text-only message being emitted right away.
                    if (!hasImage) {
                        it.onSuccess(weiboMessage)
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer<WeiboMultiMessage> { message ->
                            shareHandler.shareMessage(message, false)
                        }, Consumer<Throwable> { e ->
                            commonFailHandle()
                        })


    }
}
