/*
 * Wraps the IM and LCP connection SDKs for one app. init stores the application context, ids and
 * flags, listens on a local broadcast for connection state, configures the IM SDK and opens the
 * LCP connection. Connection events reach a ConnectListener set through setListener. Login, logout
 * and session queries forward to BIMManager, and result code 0 is reported as success. init must
 * run first, because the SDK calls read the stored context and appId.
 */
package com.baidu.kc.im

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.baidu.android.imsdk.BIMManager
import com.baidu.android.imsdk.account.ILoginListener
import com.baidu.android.imsdk.account.LoginManager
import com.baidu.android.imsdk.box.IMBoxManager
import com.baidu.android.imsdk.chatmessage.ChatSession
import com.baidu.android.imsdk.chatmessage.IGetSessionListener
import com.baidu.android.imsdk.chatmessage.IOnRegisterNotifyListener
import com.baidu.lcp.sdk.client.BLCPClient
import com.baidu.lcp.sdk.utils.LCPConstants

import java.util.ArrayList

class ImManager {
    companion object {

        /**
         *  向IM关联
         */
        fun registerNotify(context: Context, channelId: String, userId: String, appId: String) {
            // Both result callbacks are empty, so the outcome of registering is not reported to
            // the caller.
            IMBoxManager.registerNotify(context, channelId, userId, appId, object : IOnRegisterNotifyListener {
                override fun onRegisterNotifyResult(resultCode: Int, errmsg: String?) {
                }
                override fun onUnRegisterNotifyResult(resultCode: Int, errmsg: String?) {
                }
            })
        }
    }

    private var isDebug: Boolean = false

    /**
     * Selects the SDK environments: true passes 0 to BIMManager.init and leaves the LCP
     * environment as is; false passes 1 to both.
     */
    private var isOnlineEvn: Boolean = false

    /**
     * Holds the application context rather than the caller's context, and stays null until init
     * runs.
     */
    private var context: Context? = null
    private var appId: Long = 0
    private var cuid: String = ""
    /**
     * Only a listener set before a connected broadcast arrives is told about it; earlier events
     * are not replayed.
     */
    private var mListener: ConnectListener? = null
    private val TAG: String

    /**
     * Stays null until registerNetworkStatus runs; while it is null, unregisterNetworkStatus does
     * nothing.
     */
    private var netStatusCallback: ConnectivityManager.NetworkCallback? = null

    init {
        TAG = ImManager::class.java.simpleName
    }

    interface ImLoginListener {
        fun onLogin(isSuccess: Boolean)

        fun onLogout(isSuccess: Boolean)
    }

    interface ConnectListener {
        fun onConnected()
    }


    fun init(context: Context, appId: Long, appVersion: String, isDebug: Boolean, isOnlineEvn: Boolean, cuid: String) {
        this.context = context.applicationContext
        this.appId = appId
        this.cuid = cuid
        this.isDebug = isDebug
        this.isOnlineEvn = isOnlineEvn

        //registerReceiver
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.baidu.lcp.sdk.broadcast")
        // The receiver is registered before loginToLCP starts the connection, so a state broadcast
        // sent after connect can already be received.
        LocalBroadcastManager.getInstance(context).registerReceiver(iConnectListener, intentFilter)

        initSdk(appVersion, isOnlineEvn)
        loginToLCP()
    }

    private val iConnectListener = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent != null) {
                val action = intent.action
                if ("com.baidu.lcp.sdk.broadcast" == action) {
                    // Only state 0 counts as connected; a missing extra reads as -1, so a state of
                    // 1 or no extra at all leaves the listener uncalled.
                    val isConnected = intent.getIntExtra("com.baidu.lcp.sdk.connect.state", -1) == 0
                    log("LCP_CONNECTION_BROADCAST onReceive:isconnect:" + isConnected)
                    if (isConnected) {
                        mListener?.onConnected()
                    }
                }
            }
        }
    }
    fun getSessions() {
        Log.w("ImManager", "getSessions begin")
        // These session types are passed to the SDK as listed. The results are only logged in
        // debug mode and are not returned to the caller.
        val types = ArrayList<Int>()
        types.add(0)
        types.add(3)
        types.add(19)
        types.add(23)
        types.add(7)
        types.add(1)
        BIMManager.getChatSession(context, types, object : IGetSessionListener {
            override fun onGetSessionResult(chatSessions: List<ChatSession>) {
                log("getChatSession:${chatSessions.size}")
                for (chat in chatSessions) {
                    log("getChatSession:${chat.lastMsg}")
                }
            }
        })
    }
    fun loginToIm(passId: String?, bduss: String?, cuid: String, imLoginListener: ImLoginListener? = null) {
        val isPassEmpty = passId.isNullOrEmpty()
        val isBdussEmpty = bduss.isNullOrEmpty()
        // account login only when both passId and bduss are present, otherwise fall back to cuid
        val hasAccount = !isPassEmpty && !isBdussEmpty

        // Example: passId "p" with an empty bduss gives login(null, cuid, 6, ...), while both
        // present give login(passId, bduss, 1, ...). The cuid argument is used here, not the
        // stored field.
        BIMManager.login(
                if (hasAccount) passId else null,
                if (hasAccount) bduss else cuid,
                if (hasAccount) 1 else 6,
                "",
                "",
                object : ILoginListener {
                    override fun onLoginResult(p0: Int, p1: String?) {
                        // Result code 0 maps to success; the message text is dropped.
                        imLoginListener?.onLogin(p0 == 0)
                    }

                    override fun onLogoutResult(p0: Int, p1: String?, p2: Int) {
                        imLoginListener?.onLogout(p0 == 0)
                    }
                })
    }

    fun isLogined(context: Context): Boolean {
        // Reads the login state through the given context, so it does not depend on init.
        return LoginManager.getInstance(context).isIMLogined
    }

    fun loginOutIm(imLoginListener: ImLoginListener) {
        BIMManager.logout(object : ILoginListener {
            override fun onLoginResult(p0: Int, p1: String?) {
                imLoginListener.onLogin(p0 == 0)
            }


            override fun onLogoutResult(p0: Int, p1: String?, p2: Int) {
                imLoginListener.onLogout(p0 == 0)

            }
        })
    }

    fun setListener(listener: ConnectListener) {
        mListener = listener
    }

    fun destroy() {
        // Removes the network callback, if one was registered.
        unregister()
    }

    private fun initSdk(appVersion: String, isOnlineEvn: Boolean) {
        BIMManager.setProductLine(context, 3, appVersion)
        // Reads the context and cuid stored by init, which calls this before loginToLCP.
        BIMManager.init(context, appId, if (isOnlineEvn) 0 else 1, cuid)

        BIMManager.enableDebugMode(isDebug)
    }

    private fun register() {
        registerNetworkStatus()
    }

    private fun unregister() {
        unregisterNetworkStatus()
    }

    private fun registerNetworkStatus() {
        // The request matches networks that have either cellular or Wi-Fi transport.
        val build =
                NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build()

        netStatusCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                // Each newly available network makes the IM SDK retry its connection.
                BIMManager.tryConnection(context)
            }
        }
        // With a null context the service is null, the is-check fails, and nothing is registered.
        val connectManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE)
        if (connectManager is ConnectivityManager) {
            netStatusCallback?.let { connectManager.registerNetworkCallback(build, it) }
        }
    }

    private fun unregisterNetworkStatus() {
        val connectManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE)
        if (connectManager is ConnectivityManager) {
            netStatusCallback?.let { connectManager.unregisterNetworkCallback(it) }
        }
    }

    private fun loginToLCP() {
        // The environment is set before connect so that the connection uses it.
        if (!isOnlineEvn) {
            LCPConstants.setLcpEnv(context, 1)
        }
        // appId is sent as its decimal string, e.g. 12345L becomes "12345".
        BLCPClient.connect(context, appId.toString(), cuid, 1)
    }

    /**
     * 输出日志
     */
    private fun log(msg: String) {
        // Messages are dropped unless init set isDebug to true.
        if (isDebug) {
            Log.d(TAG, msg)
        }
    }
}
