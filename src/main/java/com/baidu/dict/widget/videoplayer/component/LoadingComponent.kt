/*
 * Shows a small loading spinner over the player and hides it. Two inputs drive it, info events
 * carrying an int code and player status changes, so whichever arrives last sets the visibility.
 * initComponent builds the 30 dp square view once and starts it hidden, and getContentView returns
 * that same instance.
 */
package com.baidu.dict.widget.videoplayer.component

import android.view.View
import android.view.ViewGroup
import com.baidu.dict.widget.DictLoadingProgressBar
import com.baidu.searchbox.player.component.AbsComponent
import com.baidu.searchbox.player.constants.PlayerStatus
import com.baidu.searchbox.player.event.VideoEvent
import com.baidu.searchbox.player.utils.BdPlayerUtils

class LoadingComponent : AbsComponent() {

    private var loadingView: DictLoadingProgressBar? = null

    override fun getContentView(): View? {
        return loadingView
    }

    override fun initComponent() {
        // Reusing the existing view stops a repeated init from creating a second spinner.
        if (loadingView == null) {
            loadingView = DictLoadingProgressBar(context)
        }
        loadingView?.let {
            val size = BdPlayerUtils.dp2px(it, 30f)
            it.layoutParams = ViewGroup.LayoutParams(size, size)
            it.visibility = View.GONE
        }
    }

    override fun onEventNotify(event: VideoEvent) {
        when (event.action) {
            "player_event_on_info" -> {
                // Show the loading view while the player buffers, hide it once playback goes on
                when (event.getIntExtra(1)) {
                    701 -> loadingView?.visibility =
                        View.VISIBLE
                    702,
                    904 -> loadingView?.visibility =
                        View.GONE
                }
            }
            else -> {

            }
        }
    }

    override fun onPlayerStatusChanged(status: PlayerStatus?, old: PlayerStatus?) {
        when (status) {
            PlayerStatus.PREPARING -> {
                loadingView?.visibility = View.VISIBLE
            }
            // PREPARED leaves visibility untouched, so a spinner shown while preparing stays until
            // an info code hides it; any other status, null included, hides it.
            PlayerStatus.PREPARED -> {

            }
            else -> {
                loadingView?.visibility = View.GONE
            }
        }
    }

}
