/*
 * Opens the live-media screen through the NPS plugin manager after preparing expressions and an IM
 * connection. One shared LiveManager keeps a single ImManager, built on the first launch and
 * reused later, though init runs again on every launch. While the plugin loads, Activity contexts
 * get a waiting dialog and other contexts get a toast. Once loading ends, the loading callback
 * removes itself. After IM connects, login runs on a background thread, and each app account login
 * triggers an IM logout followed by a fresh IM login.
 */
package com.baidu.kc.live

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.baidu.kc.conf.AppConfig
import com.baidu.kc.expression.ExpressionInit
import com.baidu.kc.im.ImManager
import com.baidu.kc.login.AccountManager
import com.baidu.kc.login.LoginListenerManager
import com.baidu.kc.push.YunPushManager
import com.baidu.kc.toast.ToastHelper
import com.baidu.kc.widget.dialog.WaitingDialog
import com.baidu.searchbox.live.nps.LiveNPSPluginManager
import com.baidu.searchbox.live.nps.LiveNpsLoadingCallback
import kotlin.concurrent.thread

class LiveManager {
  private var TAG: String = LiveManager::class.java.simpleName

  /**
   * The holder object builds the single instance the first time get() reads it.
   */
  private object Singleton {
    val instance = LiveManager()
  }

  companion object {
    fun get(): LiveManager {
      return Singleton.instance
    }
  }

  internal var imManager: ImManager? = null

  fun startLiveMediaActivity(context: Context, roomid: String, source: String, params: String,
      uri: Uri, schemeListener: SchemeListener) {
    // Each launch overwrites the shared listener left by the previous launch.
    this.schemeListener = schemeListener
    ExpressionInit.init(AppConfig.isDebug)
    initIm(context)

    // Only an Activity can host the dialog, so other contexts fall back to a toast in
    // onLoadingStart.
    val waitingDialog = if (context is Activity) {
      WaitingDialog.builder(context)
          .build()
    } else {
      null
    }

    LiveNPSPluginManager.getInstance().setLoadingCallback(object : LiveNpsLoadingCallback {
      override fun onLoadingStart() {
        if (waitingDialog != null) {
          waitingDialog.show()
        } else {
          ToastHelper.shortToast(context, R.string.live_download_tip)
        }
      }

      override fun onLoadingProgress(current: Long, total: Long) {
      }

      override fun onLoadingEnd(status: Int) {
        // Hiding the dialog and clearing the callback both run on the main looper, so this
        // launch's dialog is dropped and a later launch registers its own callback.
        Handler(Looper.getMainLooper()).post {
          if (waitingDialog != null) {
            waitingDialog.hide()
          }

          LiveNPSPluginManager.getInstance().setLoadingCallback(null)
        }
      }
    })
    LiveNPSPluginManager.getInstance().startLiveMediaActivity(context, roomid, source, params, uri)
  }

  private fun initIm(context: Context) {
    // Without this guard, every launch would add another account login listener.
    if (imManager == null) {
      imManager = ImManager()
      val loginListener = object : ImManager.ImLoginListener {
        override fun onLogin(isSuccess: Boolean) {
          // Push notifications are registered whenever an IM login reports back, whether or not it
          // succeeded.
          ImManager.registerNotify(context, YunPushManager.channelId, YunPushManager.userId, YunPushManager.appid)
        }

        override fun onLogout(isSuccess: Boolean) {
        }
      }

      imManager?.setListener(object : ImManager.ConnectListener {
        override fun onConnected() {
          // thread(true) starts at once, so loginToIm runs off the connect callback's thread.
          thread(true) {
            log("onConnected loginToIm")
            imManager?.loginToIm(AccountManager.getInstance().uId,
                AccountManager.getInstance().bduss,
                AppConfig.appId,
                loginListener
            )
          }

        }
      })

      LoginListenerManager.getInstance().addLoginListener(object : LoginListenerManager.LoginListener {
        override fun login() {
          // Log out of IM first, then log in again with the current account
          imManager?.loginOutIm(object : ImManager.ImLoginListener {
            override fun onLogin(isSuccess: Boolean) {
              log("LoginListener onLogin:${isSuccess}")
            }

            override fun onLogout(isSuccess: Boolean) {
              log("LoginListener onLogout:${isSuccess}")
              // If the logout fails, no new login is attempted.
              if (isSuccess) {
                imManager?.loginToIm(AccountManager.getInstance().uId,
                    AccountManager.getInstance().bduss,
                    AppConfig.appId,
                    loginListener
                )
              }
            }
          })
        }

        override fun logout() {
        }
      })
    }

    // This runs on every launch, even when imManager already existed.
    imManager?.init(context, "20206245".toLong(), AppConfig.appVersion, AppConfig.isDebug, true, AppConfig.appId)
  }

  interface SchemeListener {
    fun onInvoke(context: Context, scheme: String): Boolean
  }

  internal var schemeListener: SchemeListener? = null

  private fun log(msg: String) {
    if (AppConfig.isDebug) Log.d(TAG, msg)
  }
}
