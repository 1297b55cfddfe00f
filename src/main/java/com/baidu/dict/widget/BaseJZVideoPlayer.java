/*
 * Extends the standard player so its host activity's lifecycle drives playback, full-screen events
 * set the requested screen orientation, and a duration stat follows the playing and paused states.
 * init keeps a weak reference to the host and creates the stat only when the context is a
 * FragmentActivity. setUp then registers a lifecycle observer on that activity. The observer
 * shares the isAutoPause flag, so only a pause caused by the activity leaving the foreground is
 * resumed on return.
 */
package com.baidu.dict.widget;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;
import cn.jzvd.JZVideoPlayerManager;

import com.baidu.kc.statistics.VideoPlayDurationStat;

import java.lang.ref.WeakReference;

public class BaseJZVideoPlayer extends JZVideoPlayerStandard {

    /**
     * Weak so the view does not keep its activity reachable after it is gone. It stays null when
     * init's context is not a FragmentActivity, which turns off lifecycle observing and
     * orientation changes.
     */
    public WeakReference<FragmentActivity> weakActivity;
    /**
     * Null under the same condition as weakActivity, so each use is null-checked.
     */
    public VideoPlayDurationStat playStat;
    /**
     * Set only when ON_PAUSE paused a playing video and cleared on ON_RESUME, so a video the user
     * paused stays paused.
     */
    public boolean isAutoPause = false;

    public BaseJZVideoPlayer(Context context) {
        super(context);
    }

    public BaseJZVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Registers nothing when there is no live activity. It runs on each setUp call, so repeated
     * setUp on one view adds one observer per call.
     */
    private void observerActivity() {
        if (weakActivity == null) {
            return;
        }
        FragmentActivity activity = weakActivity.get();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public void resume() {
                // Resumes only playback that this observer paused itself.
                if (isAutoPause) {
                    isAutoPause = false;
                    try {
                        JZVideoPlayer.goOnPlayOnResume();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            public void pause() {
                // If goOnPlayOnPause throws, the flag stays false and the next resume will not
                // restart playback.
                if (isPlaying()) {
                    try {
                        JZVideoPlayer.goOnPlayOnPause();
                        isAutoPause = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void destroy() {
                // Releases all videos, not just this one, when the host is destroyed.
                JZVideoPlayer.releaseAllVideos();
            }
        });
    }

    /**
     * Reads the state of the manager's current player, which need not be this view.
     */
    final boolean isPlaying() {
        // A null result from getCurrentJzvd() means nothing is playing.
        if (JZVideoPlayerManager.getCurrentJzvd() != null) {
            JZVideoPlayer videoPlayer = JZVideoPlayerManager.getCurrentJzvd();
            // player states 1 to 3 count as playing
            return videoPlayer.currentState == 1
                    || videoPlayer.currentState == 2
                    || videoPlayer.currentState == 3;
        }
        return false;
    }

    public void setPage(String page) {
        if (playStat != null) {
            playStat.setPage(page);
        }
    }

    @Override
    public void init(Context context) {
        super.init(context);
        if (context instanceof FragmentActivity) {
            weakActivity = new WeakReference<>((FragmentActivity) context);
            playStat = new VideoPlayDurationStat();
        }
    }

    @Override
    public void setUp(Object[] dataSourceObjects, int defaultUrlMapIndex, int screen, Object... objects) {
        super.setUp(dataSourceObjects, defaultUrlMapIndex, screen, objects);
        // Runs after super.setUp, so the activity captured in init is observed only once a source
        // has been set.
        observerActivity();
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        // Each entry into playing resumes the stat, paired with the pause in onStatePause.
        if (playStat != null) {
            playStat.onResume();
        }

    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        if (playStat != null) {
            playStat.onPause();
        }
    }

    @Override
    public void onStateError() {
        super.onStateError();
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
    }

    @Override
    public void onEvent(int type) {
        super.onEvent(type);
        // 7: entering full screen, 8: leaving full screen
        if (type == 7) {
            enterFullScreen();
        } else if (type == 8) {
            quitFullScreen();
        }
    }

    /**
     * Requests landscape on the host, and does nothing when the activity is collected, finishing
     * or destroyed.
     */
    private void enterFullScreen() {
        if (weakActivity != null) {
            FragmentActivity activity = weakActivity.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    private void quitFullScreen() {
        if (weakActivity != null) {
            FragmentActivity activity = weakActivity.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            // Same checks as enterFullScreen, returning the host to portrait.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

}
