/*
 * Hosts the player binder as an Android service: each bind returns the one binder made with the
 * service, and on destruction all listeners are removed from its current player, if any.
 */
package fm.qingting.qtsdk.play

import android.app.Service
import android.content.Intent
import android.os.IBinder

class QtPlayerService : Service() {

    private val playerBinder:PlayerBinder = PlayerBinder.instance.createBinder()

    override fun onBind(intent: Intent?): IBinder {
        return playerBinder
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        playerBinder.currentPlayer()?.removeAllListeners()
    }
}
