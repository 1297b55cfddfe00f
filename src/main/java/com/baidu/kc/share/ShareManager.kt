/*
 * Runs social shares through one lazily created singleton. The app first calls init to store the
 * application context and a launcher icon resource. It then calls share with an Activity, a
 * ShareContentFactory and a target. share records the target and holds the Activity weakly. It
 * then builds the payload on an I/O thread and hands it on the main thread to the QQ, WeChat or
 * Weibo sender. A build failure reports false through a softly held callback, which is dropped
 * after each report. When a lifecycle-aware Activity is destroyed, the manager disposes the
 * pending build and forgets the Activity.
 */
package com.baidu.kc.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.baidu.kc.share.qq.ShareQQActivity
import com.baidu.kc.toast.ToastHelper
import com.sina.weibo.sdk.WbSdk
import com.sina.weibo.sdk.auth.AuthInfo
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.lang.ref.SoftReference
import java.lang.ref.WeakReference

import kotlin.Unit
import kotlin.jvm.JvmStatic

/**
 * Byte limit that ShareContentFactory.compressImage applies to WeChat thumbnails.
 */
const val WECHAT_IMAGE_MAX_BYTE_SIZE = 32768 // 32K

class ShareManager {

    /**
     * Holds only the latest share's subscription; detach disposes it.
     */
    private var disposable: Disposable? = null

    /**
     * Held weakly so a pending share does not keep a destroyed Activity alive. The QQ and Weibo
     * senders read it; WeChat uses the stored application context instead.
     */
    private var activityReference: WeakReference<Activity>? = null

    /**
     * The collector may clear a soft reference under memory pressure, in which case shareResult
     * reports nothing.
     */
    private var mShareResultCallback: SoftReference<(Boolean, ShareActionType?) -> Unit>? = null

    var shareActionType: ShareActionType? = null

    fun setShareResultCallback(callBack: (Boolean, ShareActionType?) -> Unit) {
        this.mShareResultCallback = SoftReference(callBack)
    }

    /**
     * For a LifecycleOwner, an observer detaches the singleton when the Activity is destroyed.
     * Other Activities stay attached until detach is called.
     */
    private fun attach(activity: Activity) {
        this@ShareManager.activityReference = WeakReference(activity)
        if (activity is LifecycleOwner) {
            activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    get().detach()
                }
            })
        }
    }

    fun detach() {
        disposable?.dispose()
        activityReference?.clear()
        this@ShareManager.activityReference = null
    }

    /**
     * Each branch creates the payload inside a Single on the I/O scheduler, observes on the main
     * thread and then sends. Any error during creation calls shareResult(false). A target without
     * a branch throws IllegalStateException at once.
     */
    fun doShare(factory: ShareContentFactory, actionType: ShareActionType) {
        // 异步生成分享内容，在主线程发起分享
        when (actionType) {
            ShareActionType.QQ -> {
                disposable = Single.create<Bundle> {
                    it.onSuccess(factory.createQQMessage(false))
                }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ bundle -> doShareQQ(bundle, false) }, { shareResult(false) })
            }
            ShareActionType.QZONE -> {
                disposable =  Single.create<Bundle> {
                    it.onSuccess(factory.createQQMessage(true))
                }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ bundle -> doShareQQ(bundle, true) }, { shareResult(false) })
            }
            ShareActionType.WECHAT_SESSION -> {
                // The Single emits only when the image loader calls back. If init never set a
                // context, the loader is skipped and neither a share nor a result follows.
                disposable = Single.create<WXMediaMessage> { emitter ->
                    factory.loadSharedBitmapForWeChat(context, icLauncherResId, object : ShareContentFactory.SharedBitmapForWechatCallback {
                        override  fun onResult(bitmapData: ByteArray?, imgUrl: String?) {
                            emitter.onSuccess(factory.createWeChatMessage(bitmapData, imgUrl))
                        }
                    })
                }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ mediaMessage -> doShareWechat(mediaMessage, false) }, { shareResult(false) })
            }
            ShareActionType.WECHAT_TIMELINE -> {
                disposable = Single.create<WXMediaMessage> { emitter ->
                    factory.loadSharedBitmapForWeChat(context, icLauncherResId, object : ShareContentFactory.SharedBitmapForWechatCallback {
                        override fun onResult(bitmapData: ByteArray?, imgUrl: String?) {
                            emitter.onSuccess(factory.createWeChatMessage(bitmapData, imgUrl))
                        }
                    })
                }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ mediaMessage -> doShareWechat(mediaMessage, true) }, { shareResult(false) })
            }
            ShareActionType.WEIBO -> {
                disposable = Single.create<WeiboShareStatus> {
                    it.onSuccess(factory.createWeiboStatus())
                }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ weiboStatus -> doShareSinaWeibo(weiboStatus) }, { shareResult(false) })
            }
            else -> {
                throw java.lang.IllegalStateException("Wrong SharedTarget")
            }
        }
    }

    private fun doShareQQ(params: Bundle, shareQzone: Boolean) {
        activityReference?.get()?.let {
            ShareQQActivity.doShareQQ(it, params, shareQzone)
        }
    }

    private fun doShareWechat(params: WXMediaMessage, shareToTimeline: Boolean) {
        // Nothing is sent when init was not called or WeChat is missing; the missing-app case also
        // shows a toast.
        context?.run {
            if (!isInstallWeixin(this)) {
                return
            }
            val api = WXAPIFactory.createWXAPI(this.applicationContext, "YOUR_WECHAT_APP_ID", false).apply {
                registerApp("YOUR_WECHAT_APP_ID")
            }
            // The transaction tag is the current time in milliseconds. The scene is timeline or
            // single chat, chosen by the flag.
            SendMessageToWX.Req().let {
                it.transaction = System.currentTimeMillis().toString()
                it.scene = if (shareToTimeline) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
                if (params.description != null && params.description.length > 200) { //描述最多保留200个字符
                    params.description = params.description.substring(0, 200)
                }
                it.message = params
                api.sendReq(it)
            }
        }
    }

    private fun doShareSinaWeibo(weiboStatus: WeiboShareStatus) {
        // Without an attached Activity, no share happens. If checkInit throws, installWeibo runs
        // and the share continues.
        if (activityReference == null) return
        context?.run {
            if (!isInstallWeibo(this)) {
                return
            }
            try {
                WbSdk.checkInit()
            } catch (e: Exception) {
                installWeibo()
            }
            activityReference?.let {
                val activity = it.get()
                // The status text and image list go to ShareWeiboActivity as extras. If the
                // Activity has already been collected, nothing starts.
                val intent = Intent(activity, ShareWeiboActivity::class.java).apply {
                    putExtra("com.weibo.android.content", weiboStatus.status)
                    putExtra("com.weibo.android.pic.uri", weiboStatus.images)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                activity?.startActivity(intent)
            }
        }
    }

    private fun release(){
        mShareResultCallback = null
    }

    /**
     * Invokes the stored callback with the result and the recorded target, then drops it. A later
     * share therefore needs setShareResultCallback again.
     */
    fun shareResult(success: Boolean) {
        mShareResultCallback?.get()?.invoke(success, shareActionType)
        release()
    }

    // 持有延迟创建的单例
    private object Inner {
        /**
         * The default lazy mode is synchronized, so concurrent first calls to get receive one
         * instance.
         */
        val instance: ShareManager by lazy { ShareManager() }
    }

    companion object {
        var context:Context ?=null
        var icLauncherResId: Int = 0
        /**
         * 用来对sdk进行初始化
         */
        fun init(context:Context, icLauncherResId: Int){
            // Only the application context is stored, so this static field never holds an
            // Activity.
            this.context = context.applicationContext
            this.icLauncherResId = icLauncherResId
        }
        @JvmStatic
        fun get():ShareManager = Inner.instance
        /**
         * A NameNotFoundException from the package lookup means Weibo is not installed. That case
         * also shows a short toast, so each call can surface UI. The WeChat and QQ checks below
         * work the same way.
         */
        fun isInstallWeibo(context: Context): Boolean {
            var isInstall: Boolean
            try {
                context.applicationContext.packageManager.getPackageInfo("com.sina.weibo", 0)
                isInstall = true
            } catch (e: PackageManager.NameNotFoundException) {
                isInstall = false
            }
            if (!isInstall) {
                ToastHelper.shortToast(context, R.string.wb_uninstalled)
            }
            return isInstall
        }

        /**
         * 检查安装微信客户端
         */
        fun isInstallWeixin(context: Context): Boolean {
            var isInstall: Boolean
            try {
                context.applicationContext.packageManager.getPackageInfo("com.tencent.mm", 0)
                isInstall = true
            } catch (e: PackageManager.NameNotFoundException) {
                isInstall = false
            }
            if (!isInstall) {
                ToastHelper.shortToast(context, R.string.wx_uninstalled);
            }
            return isInstall
        }

        fun isInstallQQ(context: Context): Boolean {
            var isInstall: Boolean
            try {
                context.applicationContext.packageManager.getPackageInfo("com.tencent.mobileqq", 0)
                isInstall = true
            } catch (e: PackageManager.NameNotFoundException) {
                isInstall = false
            }
            if (!isInstall) {
                ToastHelper.shortToast(context, R.string.qq_uninstalled)
            }
            return isInstall
        }

        /**
         * Initializes the Weibo SDK with the app key, redirect URL and scope list. Any exception
         * is ignored, so a failed install does not stop the share.
         */
        private fun installWeibo() {
            try {
                WbSdk.install(context, AuthInfo(context, "YOUR_WEIBO_APP_KEY",
                        "https://openapi.example/social/oauth/2.0/receiver",
                        "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write"))
            } catch (e: Exception) {
                //ignore
            }
        }
    }

    /**
     * Order matters here. The target is recorded before building so that shareResult reports it,
     * and attach runs before doShare because the QQ and Weibo senders read the Activity reference.
     */
    fun share(activity: Activity, contentFactory: ShareContentFactory, actionType: ShareActionType) {
        this.shareActionType = actionType
        attach(activity)
        doShare(contentFactory, actionType)
    }
}
