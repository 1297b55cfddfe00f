/*
 * Ties a video view's playback to its host activity's lifecycle. On pause, it stops a playing
 * video and marks it auto-paused. On resume, it restarts only a video it paused itself. On
 * destroy, it releases the view.
 */
package com.baidu.dict.widget.videoplayer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class ActivityLifecycleObserver(private val videoView: DictBaseVideoView) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun activityResume() {
        // The flag is cleared before start, so a start that throws is not retried on later
        // resumes.
        if (videoView.isAutoPause) {
            videoView.isAutoPause = false
            try {
                videoView.start()
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun activityPause() {
        if (videoView.isPlaying()) {
            try {
                videoView.pause()
                // The flag is set only after pause returns, so a throwing pause leaves it false
                // and resume won't restart.
                videoView.isAutoPause = true
            }catch (e:Exception) {
                e.printStackTrace()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun activityDestroy() {
        videoView.destory()
    }
}
