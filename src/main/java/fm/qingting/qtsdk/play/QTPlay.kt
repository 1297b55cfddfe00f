/*
 * Connects the SDK to the player service and reports the outcome through one stored callback.
 * initial answers at once when the SDK context is missing or a player is already registered.
 * Otherwise it starts and binds the service, and onServiceConnected then registers the binder as
 * the SDK's player and reports the result. unInitial unbinds, clears the player and stops the
 * service; a disconnect clears the player without telling the callback.
 */
package fm.qingting.qtsdk.play

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import fm.qingting.qtsdk.QTSDK
import fm.qingting.qtsdk.player.QTPlayer

object QTPlay : ServiceConnection {
    var callback:ICallback?=null

    var binder:PlayerBinder?=null

    @JvmStatic
    fun initial(callback:ICallback) {
        // Stored before any check, so a later connection reports to the most recent caller.
        this.callback = callback
        if (!isSdkContextSet()) {
            //SDK初始化异常
            val throwable = IllegalStateException("QTSDK未初始化")
            callback.callback(false, throwable)
        } else if (isPlayerAvailable()) {
            //初始化成功
            callback.callback(true, null)
        } else {
            ///启动服务
            QTSDK.getContext().startService(Intent(QTSDK.getContext(), QtPlayerService::class.java))
            ///绑定服务
            bindPlayerService(QTSDK.getContext())
        }
    }

    private fun bindPlayerService(context: Context) {
        val intent = Intent(context, QtPlayerService::class.java)
        // The earlier startService keeps the service alive past unbinding until unInitial stops
        // it; BIND_AUTO_CREATE creates it if needed.
        context.bindService(intent, this, Context.BIND_AUTO_CREATE)
    }

    private fun isSdkContextSet(): Boolean {
        return QTSDK.getContext() != null
    }

    private fun isPlayerAvailable(): Boolean {
        return isSdkContextSet() && QTSDK.getPlayer() != null
    }

    @JvmStatic
    fun unInitial() {
        // unbindService throws if this connection is not bound, so this expects an earlier initial
        // that bound the service.
        unbindPlayerService(QTSDK.getContext())
        QTSDK.setPlayer(null)
        binder = null
        QTSDK.getContext().stopService(Intent(QTSDK.getContext(), QtPlayerService::class.java))
    }

    private fun unbindPlayerService(context: Context) {
        context.unbindService(this)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        QTSDK.setPlayer(null)
        binder = null
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        try {
            // The binder must be both a PlayerBinder and a QTPlayer; a failed cast is caught and
            // reported as failure.
            binder = service as PlayerBinder?
            QTSDK.setPlayer(binder as QTPlayer?)
            callback?.callback(true,null)
        }catch (e:Exception){
            callback?.callback(false,e)
        }
    }
}
