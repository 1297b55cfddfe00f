// Stand-in for the searchbox universal video player (com.baidu.searchbox.player.UniversalPlayer,
// not served). A player is a stack of layers over a kernel layer in one view, and an event bus
// between them. This stand-in keeps a player's state (task, URL, status, position, duration, full
// or half screen, looping, mute, options), drives the kernel stand-in (which draws nothing), and
// raises the events and callbacks the layers, components and owner listen to:
// control_event_start/pause/resume/stop/status_sync/sync_progress, player_event_on_prepared/
// on_info/on_complete/on_error/seek_complete, layer_event_switch_full/half; status changes go to
// every layer. Positions and durations are in seconds.
package com.baidu.searchbox.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.searchbox.player.callback.IVideoPlayerCallback;
import com.baidu.searchbox.player.callback.UniversalPlayerCallbackManager;
import com.baidu.searchbox.player.constants.PlayerStatus;
import com.baidu.searchbox.player.event.LayerEvent;
import com.baidu.searchbox.player.event.VideoEvent;
import com.baidu.searchbox.player.helper.ProgressHelper;
import com.baidu.searchbox.player.helper.StyleSwitchHelper;
import com.baidu.searchbox.player.helper.VideoSystemHelper;
import com.baidu.searchbox.player.layer.AbsLayer;
import com.baidu.searchbox.player.layer.BaseKernelLayer;
import com.baidu.searchbox.player.model.VideoTask;
import com.baidu.searchbox.player.session.VideoSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UniversalPlayer {
    protected Context mContext;
    protected BaseKernelLayer mKernelLayer;
    protected UniversalPlayerCallbackManager mCallbackManager;
    protected VideoTask mVideoTask = new VideoTask();
    protected VideoSession mVideoSession;
    protected ProgressHelper mProgressHelper;
    protected StyleSwitchHelper mStyleSwitchHelper;

    private final ArrayList<AbsLayer> mLayers = new ArrayList<>();
    private final Map<String, String> mOptions = new HashMap<>();
    private Map<String, String> mHttpHeader = new HashMap<>();
    private FrameLayout mLayerContainer;
    private PlayerStatus mStatus = PlayerStatus.IDLE;
    private String mVideoUrl;
    private String mVideoUniqueKey;
    private String mStageType;
    private String mStageUrl;
    private String mStageTitle;
    private boolean mLooping;
    private boolean mMute;
    private boolean mFullMode;
    private boolean mOrientationEnabled;
    private int mScalingMode;

    public UniversalPlayer(Context context, BaseKernelLayer kernelLayer, String key) {
        mContext = context != null ? context : BDPlayerConfig.getAppContext();
        mKernelLayer = kernelLayer;
        mVideoUniqueKey = key;
        initPlayer();
    }

    // ---- set-up

    protected void initPlayer() {
        initCallBackManager();
        mVideoSession = new VideoSession(this);
        mLayerContainer = new FrameLayout(mContext);
        if (mKernelLayer != null) {
            addLayer(mKernelLayer);
        }
        setupLayers(mContext);
    }

    protected void initHelper() {
        mProgressHelper = new ProgressHelper(this);
        mStyleSwitchHelper = new StyleSwitchHelper();
    }

    protected void initCallBackManager() {
        mCallbackManager = new UniversalPlayerCallbackManager();
    }

    protected void setupLayers(Context context) {
    }

    public void addLayer(AbsLayer layer) {
        if (layer == null || mLayers.contains(layer)) {
            return;
        }
        layer.attachToPlayer(this);
        layer.initLayer();
        mLayers.add(layer);
        View view = layer.getContentView();
        if (view != null && view.getParent() == null) {
            mLayerContainer.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public Context getContext() {
        return mContext;
    }

    public UniversalPlayerCallbackManager getPlayerCallbackManager() {
        return mCallbackManager;
    }

    public void setPlayerListener(IVideoPlayerCallback callback) {
        mCallbackManager.setPlayerCallback(callback);
    }

    public BaseKernelLayer getKernelLayer() {
        return mKernelLayer;
    }

    public VideoTask getVideoTask() {
        return mVideoTask;
    }

    public String getVideoUrl() {
        return mVideoUrl;
    }

    public void setVideoUrl(String url) {
        mVideoUrl = url;
        mVideoTask.videoUrl = url;
    }

    public String getVideoUniqueKey() {
        return mVideoUniqueKey;
    }

    public void setVideoUniqueKey(String key) {
        mVideoUniqueKey = key;
    }

    public void setStageInfo(String type, String url, String title) {
        mStageType = type;
        mStageUrl = url;
        mStageTitle = title;
    }

    public int getPlayerStageType() {
        return 0;
    }

    public boolean isLooping() {
        return mLooping;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
        if (mKernelLayer != null) mKernelLayer.setLooping(looping);
    }

    public void setOption(String key, String value) {
        mOptions.put(key, value);
        if (mKernelLayer != null) mKernelLayer.setOption(key, value);
    }

    public void setHttpHeader(Map<String, String> header) {
        mHttpHeader = header == null ? new HashMap<String, String>() : new HashMap<>(header);
    }

    public void mute(boolean mute) {
        mMute = mute;
        if (mKernelLayer != null) mKernelLayer.mute(mute);
    }

    public void setVideoScalingMode(int mode) {
        mScalingMode = mode;
        if (mKernelLayer != null) mKernelLayer.setVideoScalingMode(mode);
    }

    // ---- view

    public void attachToContainer(ViewGroup parent) {
        if (parent == null || mLayerContainer.getParent() == parent) {
            return;
        }
        detachFromContainer();
        parent.addView(mLayerContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void detachFromContainer() {
        if (mLayerContainer.getParent() instanceof ViewGroup) {
            ((ViewGroup) mLayerContainer.getParent()).removeView(mLayerContainer);
        }
    }

    public View getLayerContainer() {
        return mLayerContainer;
    }

    /** The activity the player's view is shown in, or null while it is not attached to one. */
    public Activity getActivity() {
        Context context = mLayerContainer.getParent() instanceof View
                ? ((View) mLayerContainer.getParent()).getContext() : mContext;
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    // ---- bus

    public void sendEvent(VideoEvent event) {
        for (AbsLayer layer : new ArrayList<>(mLayers)) {
            if (layer != event.getSender()) {
                layer.notifyEvent(event);
            }
        }
    }

    private void sendControlEvent(String action) {
        sendEvent(VideoEvent.obtain(action, VideoEvent.TYPE_CONTROL));
    }

    public void syncStatus(PlayerStatus status) {
        PlayerStatus pre = mStatus;
        mStatus = status;
        for (AbsLayer layer : new ArrayList<>(mLayers)) {
            layer.onPlayerStatusChanged(status, pre);
        }
        sendControlEvent("control_event_status_sync");
    }

    public PlayerStatus getStatus() {
        return mStatus;
    }

    /** Reports position, duration and buffered position to the layers and the owner. */
    public void syncProgress() {
        int position = getPosition();
        int duration = getDuration();
        int buffer = getBufferingPosition();
        sendEvent(VideoEvent.obtain("control_event_sync_progress", VideoEvent.TYPE_CONTROL)
                .putExtra(1, position).putExtra(2, duration).putExtra(3, buffer));
        mCallbackManager.onUpdateProgress(position, buffer, duration);
    }

    // ---- commands

    public void start() {
        doPlay();
    }

    protected void doPlay() {
        int from = mStatus == PlayerStatus.COMPLETE ? 0 : mVideoTask.position;
        mVideoTask.position = 0;
        syncStatus(PlayerStatus.PREPARING);
        sendControlEvent("control_event_start");
        if (mKernelLayer != null) {
            mKernelLayer.setLooping(mLooping);
            mKernelLayer.play(from);
        }
        VideoSystemHelper.setKeepScreenOnOff(getActivity(), true);
        mCallbackManager.onStart();
    }

    public void pause() {
        if (!isPlaying()) {
            return;
        }
        if (mKernelLayer != null) mKernelLayer.pause();
        syncStatus(PlayerStatus.PAUSE);
        sendControlEvent("control_event_pause");
        VideoSystemHelper.setKeepScreenOnOff(getActivity(), false);
        mCallbackManager.onPause();
    }

    public void resume() {
        if (mStatus != PlayerStatus.PAUSE) {
            return;
        }
        if (mKernelLayer != null) mKernelLayer.resume();
        syncStatus(PlayerStatus.RESUME);
        sendControlEvent("control_event_resume");
        VideoSystemHelper.setKeepScreenOnOff(getActivity(), true);
        mCallbackManager.onResume();
    }

    public void stop() {
        if (mKernelLayer != null) mKernelLayer.stopPlayback();
        syncStatus(PlayerStatus.STOP);
        sendControlEvent("control_event_stop");
        VideoSystemHelper.setKeepScreenOnOff(getActivity(), false);
    }

    public void seekTo(int positionSec) {
        if (mKernelLayer != null) mKernelLayer.seekTo(positionSec);
    }

    public void release() {
        if (mStatus != PlayerStatus.STOP && mStatus != PlayerStatus.IDLE) {
            stop();
        }
        if (mFullMode) {
            switchToHalf();
        }
        for (AbsLayer layer : new ArrayList<>(mLayers)) {
            layer.onLayerRelease();
        }
        if (mKernelLayer != null) mKernelLayer.release();
        syncStatus(PlayerStatus.IDLE);
    }

    public void goBackOrForeground(boolean isForeground) {
        mCallbackManager.goBackOrForeground(isForeground);
    }

    public boolean isFloatingMode() {
        return false;
    }

    public void enableOrientationEventHelper() {
        mOrientationEnabled = true;
    }

    public void disableOrientationEventHelper() {
        mOrientationEnabled = false;
    }

    // ---- full / half screen

    public boolean isFullMode() {
        return mFullMode;
    }

    public void switchToFull(int style) {
        if (mFullMode || mStyleSwitchHelper == null) {
            return;
        }
        if (mStyleSwitchHelper.switchToFull(getActivity(), mLayerContainer)) {
            mFullMode = true;
            sendEvent(LayerEvent.obtainEvent("layer_event_switch_full").putExtra(1, style));
        }
    }

    public void switchToHalf(int style) {
        if (!mFullMode || mStyleSwitchHelper == null) {
            return;
        }
        mStyleSwitchHelper.switchToHalf(mLayerContainer);
        mFullMode = false;
        sendEvent(LayerEvent.obtainEvent("layer_event_switch_half").putExtra(1, style));
    }

    public void switchToHalf() {
        switchToHalf(0);
    }

    // ---- kernel reports

    public void onPrepared() {
        syncStatus(PlayerStatus.PREPARED);
        sendEvent(VideoEvent.obtain("player_event_on_prepared", VideoEvent.TYPE_PLAYER));
        mCallbackManager.onPrepared();
    }

    public void onInfo(int what, int extra) {
        if (what == 904 && mStatus == PlayerStatus.PREPARED) {
            syncStatus(PlayerStatus.START);
        }
        sendEvent(VideoEvent.obtain("player_event_on_info", VideoEvent.TYPE_PLAYER).putExtra(1, what).putExtra(2, extra));
        mCallbackManager.onInfo(what, extra);
    }

    public void onSeekComplete() {
        sendEvent(VideoEvent.obtain("player_event_seek_complete", VideoEvent.TYPE_PLAYER));
        mCallbackManager.onSeekEnd();
    }

    public void onCompletion() {
        syncStatus(PlayerStatus.COMPLETE);
        sendEvent(VideoEvent.obtain("player_event_on_complete", VideoEvent.TYPE_PLAYER));
        VideoSystemHelper.setKeepScreenOnOff(getActivity(), false);
        mCallbackManager.onEnd(getDuration());
    }

    public void onError(int what, int extra, String message) {
        syncStatus(PlayerStatus.ERROR);
        sendEvent(VideoEvent.obtain("player_event_on_error", VideoEvent.TYPE_PLAYER)
                .putExtra(1, what).putExtra(2, extra).putExtra(3, message));
        VideoSystemHelper.setKeepScreenOnOff(getActivity(), false);
        mCallbackManager.onError(what, extra, message);
    }

    // ---- state

    public boolean isPlaying() {
        return mStatus == PlayerStatus.PREPARING || mStatus == PlayerStatus.PREPARED
                || mStatus == PlayerStatus.START || mStatus == PlayerStatus.RESUME;
    }

    public boolean isPause() {
        return mStatus == PlayerStatus.PAUSE;
    }

    public boolean isComplete() {
        return mStatus == PlayerStatus.COMPLETE;
    }

    public boolean isError() {
        return mStatus == PlayerStatus.ERROR;
    }

    public boolean isStop() {
        return mStatus == PlayerStatus.STOP || mStatus == PlayerStatus.IDLE;
    }

    public int getPosition() {
        return mKernelLayer == null ? 0 : mKernelLayer.getPosition();
    }

    public int getDuration() {
        return mKernelLayer == null ? mVideoTask.duration : mKernelLayer.getDuration();
    }

    /** Nothing streams in this stand-in: what is known of the video counts as buffered. */
    public int getBufferingPosition() {
        return getDuration();
    }
}
