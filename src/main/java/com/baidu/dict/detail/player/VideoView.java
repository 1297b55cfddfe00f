/*
 * A FrameLayout that hosts a pluggable media player, its render view and an optional controller
 * overlay, and keeps an integer play state that it broadcasts on each change. Construction copies
 * defaults from the shared player config, installs a default plugin, builds a player container
 * with a render container inside, and wires a progress tracker back into this view. startPlay
 * builds and prepares a player when the state is idle, or resets and re-prepares when stopped,
 * then starts or resumes it; player callbacks then move the state, the saved progress and the
 * keep-screen-on flag. Most control actions and player callbacks are also forwarded to a lazily
 * created ControlEventBridge, then to the controller and the state listeners, and plugins add
 * player options and rewrite network URLs before each prepare.
 */
package com.baidu.dict.detail.player;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.dict.detail.player.controller.BaseVideoController;
import com.baidu.dict.detail.player.controller.OnStateChangeListener;
import com.baidu.dict.detail.player.controller.PlaybackControl;
import com.baidu.dict.detail.player.config.PlayerConfig;
import com.baidu.dict.detail.player.bridge.ControlEventBridge;
import com.baidu.dict.detail.player.bridge.EventBridgeProxy;
import com.baidu.dict.detail.player.model.VideoInfo;
import com.baidu.dict.detail.player.model.VideoModel;
import com.baidu.dict.detail.player.event.MuteEvent;
import com.baidu.dict.detail.player.manager.PlaybackProgressTracker;
import com.baidu.dict.detail.player.manager.PlayerConfigManager;
import com.baidu.dict.detail.player.manager.PlayerSettings;
import com.baidu.dict.detail.player.manager.ProgressHistoryManager;
import com.baidu.dict.detail.player.plugin.DefaultPlugin;
import com.baidu.dict.detail.player.plugin.VideoPlugin;
import com.baidu.dict.detail.player.render.RenderView;
import com.baidu.dict.detail.player.render.RenderViewFactory;
import com.baidu.dict.detail.player.util.DensityUtil;
import com.baidu.dict.detail.player.util.Logger;
import com.baidu.dict.detail.player.util.PlayStateUtils;
import com.baidu.dict.detail.player.util.UrlUtils;
import com.baidu.dict.detail.util.AppContextHolder;
import com.baidu.dict.detail.util.DebugConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 视频播放FrameLayout
 */
public class VideoView<P extends VideoPlayer> extends FrameLayout
        implements VideoPlayer.PlayerListener, PlaybackControl {
    public static final String TAG = "video_view";
    /**
     * Used by initPlayer to build every new player; comes from the config and can be replaced
     * through setPlayerFactory.
     */
    public PlayerFactory<P> mPlayerFactory;

    /**
     * Outer container: the render container sits inside it and the controller is added on top, and
     * its keep-screen-on flag follows start, pause, error and completion.
     */
    public FrameLayout mPlayerContainer;
    public P mMediaPlayer;
    /**
     * Normally written through setPlayState, which broadcasts it; startPrepare writes 1 here
     * directly, and updatePlayStateOnStart later broadcasts that value.
     */
    public int mCurrentPlayState = 0;
    public int mCurrentPlayMode = 1;

    /**
     * Reapplied to every new render view in addDisplay and again on each video size change.
     */
    public int mCurrentScreenScaleType = 0;

    public BaseVideoController mVideoController;

    public FrameLayout mRenderContainer;
    public RenderViewFactory mRenderViewFactory;
    public RenderView mRenderView;

    /**
     * Resume point: filled from history in prepareAsync, set by skipPositionWhenPlay and by seekTo
     * while not playing, sought to in onPrepared when above zero, refreshed by progress callbacks,
     * and zeroed on release and completion.
     */
    public long mCurrentPosition;

    /**
     * May be null; every use checks first, so progress is then neither loaded nor saved.
     */
    public ProgressHistoryManager mHistoryProgressManager;

    public boolean mLooping = false;

    /**
     * Created only in prepareAsync when audio focus is enabled, and dropped in release.
     */
    public AudioFocusHelper mAudioFocusHelper;
    public boolean mEnableAudioFocus;

    /**
     * Read only once, in initView; setPlayerBackgroundColor later colours the container directly
     * without updating this field.
     */
    public int playerBackgroundColor = Color.BLACK;

    /**
     * Keyed by plugin name; HashMap iteration order is unspecified, so plugins must not rely on
     * running before or after each other.
     */
    public HashMap<String, VideoPlugin> plugins = new HashMap<>();
    public ControlEventBridge controlEventBridge;
    public DurationConverter customDurationCallback;
    public ConfigurationChangedListener configurationChangedListener;

    public List<OnStateChangeListener> mOnStateChangeListeners;

    /**
     * 关联的 VideoInfo 对象
     */
    public VideoInfo mVideoInfo = new VideoInfo();

    /**
     * Sits between raw player callbacks and onProgress/onBuffer, and is told every state change in
     * setPlayState.
     */
    public PlaybackProgressTracker progressTracker;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * initView must run before anything touching the containers; the tracker comes last, and
     * setPlayState tolerates it still being null.
     */
    private void init() {
        // initControlEventBridge
        initControlEventBridge();

        initConfig();

        // add default player plugin
        initPlugins();

        initView();

        initProgressTracker();
    }

    /**
     * Player callbacks onProgressChange and onBufferUpdate feed the tracker, which calls back into
     * onProgress and onBuffer here; those update the cache and notify the controller and bridge.
     */
    private void initProgressTracker(){
        progressTracker = new PlaybackProgressTracker();
        progressTracker.setProgressCallback(new PlaybackProgressTracker.ProgressCallback() {
            @Override
            public void onProgress(long progress, long duration) {
                VideoView.this.onProgress(progress, duration);
            }

            @Override
            public void onSecondProgress(int secondProgress) {
                VideoView.this.onBuffer(secondProgress);
            }
        });
    }

    /**
     * 初始化基本配置
     */
    private void initConfig() {
        // Values are copied once per view, so later config changes do not reach existing views;
        // the per-view setters override them.
        PlayerConfig config = PlayerConfigManager.getConfig();
        mEnableAudioFocus = config.mEnableAudioFocus;
        mHistoryProgressManager = config.mHistoryProgressManager;
        mPlayerFactory = config.mPlayerFactory;
        mCurrentScreenScaleType = config.screenScaleType;
        mRenderViewFactory = config.mRenderViewFactory;
    }

    private void initControlEventBridge() {
        getControlEventBridge().setVideoView(this);
    }

    private void initPlugins() {
        addPlugin(new DefaultPlugin());
    }

    /**
     * Builds the hierarchy this view → player container → render container; the render view is
     * later put at index 0 of the render container, and the controller is added to the player
     * container.
     */
    public void initView() {
        mPlayerContainer = new FrameLayout(getContext());
        mPlayerContainer.setBackgroundColor(playerBackgroundColor);
        LayoutParams params = new LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        this.addView(mPlayerContainer, params);
        mRenderContainer = new FrameLayout(getContext());
        LayoutParams renderParams = new LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mPlayerContainer.addView(mRenderContainer, renderParams);
    }

    public ViewGroup getPlayerContainer(){
        return mPlayerContainer;
    }

    /**
     * Returns an empty string when there is no info or no title; used as a suffix in log lines.
     */
    public String getTitle() {
        if (mVideoInfo != null && !TextUtils.isEmpty(mVideoInfo.getTitle())) {
            return mVideoInfo.getTitle();
        }
        return "";
    }

    public void setPlayerBackgroundColor(int color) {
        mPlayerContainer.setBackgroundColor(color);
    }

    /**
     * 开始播放
     */
    @Override
    public void start(String source) {
        // The bridge hears about the start before any player work happens.
        getControlEventBridge().start(source);
        startPlay(source);
    }

    /**
     * Idle leads to a full player build and prepare; stopped leads to a reset and re-prepare; in
     * every case start or resume is then issued right away, even while preparation is still
     * pending.
     */
    public void startPlay(String source) {
        if (PlayStateUtils.isIdle(mCurrentPlayState)) {
            logMessage("start(prepareAsync)->" + source);
            prepareAsync(source);
        } else if (PlayStateUtils.isStopped(mCurrentPlayState)) {
            logMessage("start(startPrepare)->" + source);
            startPrepare(source, true);
        }
        logMessage("start(startInPlaybackState)->" + source);
        startInPlaybackState(source);

        // greenrobot EventBus throws if a subscriber registers twice, hence the check; release
        // unregisters.
        if(!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    public void prepareAsync(String source) {
        if (mEnableAudioFocus) {
            mAudioFocusHelper = new AudioFocusHelper(this);
        }

        // When a history manager exists, its saved value replaces any position set earlier through
        // skipPositionWhenPlay.
        if (mHistoryProgressManager != null)
            mCurrentPosition = mHistoryProgressManager.getSavedProgress(mVideoInfo);

        logMessage("startPlay->" + source + ",mCurrentPosition:" + mCurrentPosition);

        // The player must exist before addDisplay, which attaches it to the new render view and
        // the render container.
        initPlayer();
        addDisplay();

        getControlEventBridge().prepare(source);

        startPrepare(source, false);
    }

    /**
     * An existing player is handed to release before a new one is created from the factory.
     */
    public void initPlayer() {
        if (mMediaPlayer != null) {
            release("init_player");
        }
        mMediaPlayer = mPlayerFactory.createPlayer(getContext());
        getControlEventBridge().setPlayer(mMediaPlayer);
        mMediaPlayer.setPlayerListener(this);
        // set options
        setInitOptions();
        mMediaPlayer.initPlayer();

        setOptions();
        logMessage("initPlayer->" + mMediaPlayer);
    }

    /**
     * Runs after initPlayer and after each reset in startPrepare, so looping, the global mute
     * setting and plugin options are applied again every time.
     */
    public void setOptions() {
        if (mMediaPlayer != null) {
            mMediaPlayer.setLooping(isLooping());
            mMediaPlayer.setMute(PlayerSettings.getInstance().isPlayerMute());
            HashMap<String, String> options = new HashMap<>();
            applyPluginOptions(options);
            mMediaPlayer.applyOptions(options);
        }
    }

    /**
     * All plugins write into one shared map, so a later plugin can overwrite a key set by an
     * earlier one.
     */
    private void applyPluginOptions(HashMap<String, String> options) {
        for (String key : plugins.keySet()) {
            plugins.get(key).applyOptions(mVideoInfo, options);
        }
    }

    /**
     * Replaces any previous render view, releasing the old one first; mMediaPlayer must already be
     * set.
     */
    public void addDisplay() {
        if (mRenderView != null) {
            mRenderContainer.removeView(mRenderView.getView());
            mRenderView.release();
        }
        mRenderView = mRenderViewFactory.createRenderView(getContext());
        mRenderView.attachToPlayer(mMediaPlayer);
        mRenderView.setScaleType(mCurrentScreenScaleType);

        // Android throws when adding a view that already has a parent, so the view is only added
        // when it is detached; index 0 keeps it beneath any other child of the render container.
        if (mRenderView.getView().getParent() == null) {
            LayoutParams params =
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
            mRenderContainer.addView(mRenderView.getView(), 0, params);
        }
        mMediaPlayer.attachToContainer(mRenderContainer);
    }

    /**
     * 重新播放
     *
     * @param startFromZeroPosition 是否从零开始播放,false为接着上次的位置继续播放
     */
    @Override
    public void replay(boolean startFromZeroPosition, String source) {
        // Passing true clears the resume point, so onPrepared will not seek; false keeps the
        // cached position.
        logMessage("replay->" + startFromZeroPosition + "，source:" + source);
        if (startFromZeroPosition) mCurrentPosition = 0;
        // While already preparing, a second reset and prepare is skipped, but start is still
        // issued.
        if (!PlayStateUtils.isPreparing(mCurrentPlayState))
            startPrepare(source, true);
        startInPlaybackState(source);
    }

    public void replay(String source) {
        replay(true, source);
    }

    /**
     * 准备播放
     */
    public void startPrepare(String source, boolean reset) {
        // With an empty URL or no player nothing is prepared and the state stays as it was; only a
        // successful data source moves the state to 1 and pushes the current window mode.
        logMessage("startPrepare->" + source);
        if (reset) {
            if (mMediaPlayer != null) {
                logMessage("reset->" + source);
                getControlEventBridge().reset(source);
                mMediaPlayer.reset();
                setOptions();
            }
        }
        if (prepareDataSource()) {
            logMessage("prepareDataSource->" + source);
            if (mMediaPlayer != null) {
                mMediaPlayer.prepareAsync();
            }
            mCurrentPlayState = 1;
            setVideoWindowMode(mCurrentPlayMode);
        }
    }

    /**
     * Returns false when there is no player or the URL is empty; otherwise passes the info and URL
     * to the player and the bridge.
     */
    public boolean prepareDataSource() {
        if (mMediaPlayer == null)
            return false;
        String url = mVideoInfo.getUrl();
        logMessage("prepareDataSource->url:" + url + ",clarity:" + mVideoInfo.getClarity());
        if (TextUtils.isEmpty(url)) return false;
        // The rewritten URL is stored back into mVideoInfo, so the next line hands the rewritten
        // one to the player.
        setUrlParams(url);

        mMediaPlayer.setVideoInfo(mVideoInfo);
        mMediaPlayer.setUrl(mVideoInfo.getUrl());
        getControlEventBridge().setVideoInfo(mVideoInfo);
        return true;
    }

    private void setUrlParams(String url) {
        String newUrl = url;
        if (!(url.startsWith("content://") || url.startsWith("file://"))) {
            // omit if url is content or file scheme
            newUrl = UrlUtils.addCommonParams(url, AppContextHolder.getAppContext());
            newUrl = applyPluginsToUrl(newUrl);
        }
        mVideoInfo.setUrl(newUrl);
    }

    private String applyPluginsToUrl(String url) {
        String newUrl = url;
        for (String key : plugins.keySet()) {
            newUrl = plugins.get(key).rewriteUrl(mVideoInfo, newUrl);
        }
        return newUrl;
    }

    /**
     * Without a player this does nothing; a paused player is resumed, any other state calls start.
     */
    public void startInPlaybackState(String source) {
        logMessage("startInPlaybackState->" + source);
        if (mMediaPlayer == null) {
            return;
        }

        if (PlayStateUtils.isPaused(mCurrentPlayState)) {
            mMediaPlayer.resume();
        } else {
            mMediaPlayer.start();
        }
        updatePlayStateOnStart();
        // Mute is taken from the global setting on every start, so a mute set only on this view
        // does not last past the next start.
        setMute(PlayerSettings.getInstance().isPlayerMute());
        // Audio focus is requested only when a helper exists and the player is not muted.
        if (mAudioFocusHelper != null && !isMute()) mAudioFocusHelper.requestFocus();
        mPlayerContainer.setKeepScreenOn(true);
    }


    /**
     * In playback or preparing states the state becomes 3 and is broadcast; otherwise only a state
     * of exactly 1 is re-broadcast unchanged, and any other value stays silent.
     */
    private void updatePlayStateOnStart(){
        if (!PlayStateUtils.isInPlaybackState(mCurrentPlayState) && !PlayStateUtils.isPreparing(mCurrentPlayState)) {
            if(mCurrentPlayState == 1){
                setPlayState(mCurrentPlayState);
            }
        } else {
            setPlayState(3);
        }
    }

    @Subscribe
    public void onEventMainThread(Object object) {
        if(null==object)return;
        if(object instanceof MuteEvent) {
            setMute(((MuteEvent) object).isMute());
        }
    }

    @Override
    public void pause(String source) {
        logMessage("pause->" + source);
        getControlEventBridge().pause(source);

        // The player is paused in any state, but the state change to 4, focus release and screen
        // flag apply only in a playback state.
        if (mMediaPlayer != null)
            mMediaPlayer.pause();

        if (isInPlaybackState()) {
            setPlayState(4);
            if (mAudioFocusHelper != null && !isMute()) mAudioFocusHelper.abandonFocus();
            mPlayerContainer.setKeepScreenOn(false);
        }
    }

    @Override
    public void resume(String source) {
        logMessage("resume->" + source);
        getControlEventBridge().resume(source);
        // Goes through startPlay, so an idle or stopped view is prepared again instead of merely
        // resumed.
        startPlay(source);
    }

    /**
     * 释放播放器，在需要销毁当前播放器的时候可以调用
     */
    @Override
    public void release(String source) {
        logMessage("release->" + source);
        // Returns early when the state is idle, so release is a no-op before the first prepare or
        // after an earlier release.
        if (PlayStateUtils.isIdle(mCurrentPlayState)) return;
        getControlEventBridge().release(source);
        // Must run before the position is zeroed further down, otherwise the saved value would be
        // lost.
        saveProgress("release");
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mRenderView != null) {
            mRenderContainer.removeView(mRenderView.getView());

            mRenderView.release();
            mRenderView = null;
        }
        if (mAudioFocusHelper != null) {
            mAudioFocusHelper.abandonFocus();
            mAudioFocusHelper = null;
        }
        mPlayerContainer.setKeepScreenOn(false);
        mCurrentPosition = 0;

        if(EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);

        // The state change is broadcast last, after the player, render view and focus are gone.
        setPlayState(0);
    }

    public void saveProgress(String source) {
        // Skips when there is no history manager or the cached position is negative.
        if (mHistoryProgressManager != null && mCurrentPosition >= 0) {
            logMessage("saveProgress: " + mCurrentPosition + ",source:" + source);
            mHistoryProgressManager.saveProgress(mVideoInfo, mCurrentPosition);
        }
    }

    public boolean isInPlaybackState() {
        return mMediaPlayer != null
                && PlayStateUtils.isInPlaybackState(mCurrentPlayState);
    }

    @Override
    public long getDuration() {
        // Outside a playback state the duration is 0, but the converter still receives that 0 and
        // may map it to something else.
        long duration = 0;
        if (isInPlaybackState())
            duration = mMediaPlayer.getDuration();
        if(customDurationCallback != null){
            return customDurationCallback.convertDuration(duration);
        }
        return duration;
    }

    @Override
    public long getCurrentPosition() {
        // Refreshes the cache only in a playback state; otherwise returns 0 but leaves the cached
        // resume point untouched.
        if (isInPlaybackState()) {
            mCurrentPosition = mMediaPlayer.getCurrentPosition();
            return mCurrentPosition;
        }
        return 0;
    }

    @Override
    public void seekTo(long pos, String source) {
        // Outside a playback state the position is only stored; for example seekTo(5000) before
        // preparation makes onPrepared seek to 5000.
        if (isInPlaybackState()) {
            logMessage("seekTo：" + pos + ",source:" + source);
            getControlEventBridge().seekTo(pos, source);
            mMediaPlayer.seekTo(pos);
        } else {
            this.mCurrentPosition = pos;
        }
    }

    @Override
    public boolean isPlaying() {
        return isInPlaybackState() && mMediaPlayer.isPlaying();
    }

    @Override
    public int getBufferedPercentage() {
        // Not gated on the play state; 0 only when there is no player.
        return mMediaPlayer != null ? mMediaPlayer.getBufferedPercentage() : 0;
    }

    @Override
    public void setMute(boolean isMute) {
        logMessage("setMute：" + isMute);
        if (mMediaPlayer != null)
            mMediaPlayer.setMute(isMute);
    }

    @Override
    public boolean isMute() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.isMute();
        }
        return false;
    }

    @Override
    public void onPrepared() {
        logMessage("onPrepared: " + mCurrentPosition);
        getControlEventBridge().onPrepared();
        setPlayState(2);
        // The seek after preparation applies a resume point from history, skipPositionWhenPlay or
        // an earlier seekTo; a position of 0 starts from the beginning without seeking.
        if (!isMute() && mAudioFocusHelper != null) mAudioFocusHelper.requestFocus();
        if (mCurrentPosition > 0) {
            seekTo(mCurrentPosition, "prepared");
        }
    }

    @Override
    public void onInfo(int what, int extra) {
        getControlEventBridge().onInfo(what, extra);
    }

    @Override
    public void onError(int errorCode, int extra, String errMsg) {
        // The bridge and the controller are told before the state becomes -1 and the listeners
        // hear about it.
        getControlEventBridge().onError(errorCode, extra, errMsg);
        if (mVideoController != null) mVideoController.onError(errorCode, extra);
        mPlayerContainer.setKeepScreenOn(false);
        logMessage("onError:" + errorCode + "," + extra + "," + errMsg);
        setPlayState(-1);
    }

    @Override
    public void onCompletion(boolean infinitePlay) {
        logMessage("onCompletion");
        getControlEventBridge().onCompletion(infinitePlay);
        if (mVideoController != null) mVideoController.onCompletion(infinitePlay);
        mPlayerContainer.setKeepScreenOn(false);
        // Both the cache and the stored history go back to 0, so the next play starts from the
        // beginning.
        mCurrentPosition = 0;
        if (mHistoryProgressManager != null) mHistoryProgressManager.saveProgress(mVideoInfo, 0);
        setPlayState(5);
    }

    @Override
    public int getCurrentPlayMode() {
        return mCurrentPlayMode;
    }

    @Override
    public int getCurrentPlayState() {
        return mCurrentPlayState;
    }

    @Override
    public void setSpeed(float speed, String source) {
        // Ignored outside a playback state; the old speed is read before the change so the bridge
        // receives both values.
        if (isInPlaybackState()) {
            float oldSpeed = getSpeed();
            logMessage("setSpeed->oldSpeed：" + oldSpeed + ",curSpeed:" + speed);
            mMediaPlayer.setSpeed(speed);
            getControlEventBridge().onSpeedChanged(oldSpeed, speed, source);
        }
    }

    @Override
    public float getSpeed() {
        // Reports 1 when no player is in a playback state.
        return isInPlaybackState() ? mMediaPlayer.getSpeed() : 1f;
    }

    public void addPlugin(VideoPlugin plugin) {
        // A plugin with the same name replaces the earlier one.
        plugins.put(plugin.getName(), plugin);
    }

    public VideoPlugin getPlugin(String name) {
        return plugins.get(name);
    }

    public void removePlugin(String name) {
        plugins.remove(name);
    }

    /**
     * 设置视频地址
     *
     * @param videoUrl 视频地址
     */
    @Override
    public void setVideoUrl(String videoUrl) {
        mVideoInfo.setUrl(videoUrl);
    }

    public void setGVModel(VideoModel videoModel) {
        // A null model is refused with an exception.
        if(videoModel == null)throw new RuntimeException("model not null");
        this.setVideoInfo(videoModel.getVideoInfo());
    }

    @Override
    public void setVideoInfo(VideoInfo videoInfo) {
        logMessage("setVideoInfo->" + videoInfo);
        // Outside strict mode any value, including null, is stored as it is.
        if(DebugConfig.strictMode) {
            if (videoInfo == null || TextUtils.isEmpty(videoInfo.getVid()) || TextUtils.isEmpty(videoInfo.getUrl())) {
                throw new RuntimeException("video info not null");
            }
        }
        mVideoInfo = videoInfo;
    }

    /**
     * 播放前设置播放的位置
     *
     * @param position 播放位置
     */
    public void skipPositionWhenPlay(int position) {
        // Used as the start position at the next prepare unless a history manager supplies a saved
        // value.
        mCurrentPosition = position;
    }

    public void setProgressManager(ProgressHistoryManager progressManager) {
        this.mHistoryProgressManager = progressManager;
    }

    /**
     * 设置是否循环播放
     *
     * @param looping 是否循环播放
     */
    @Override
    public void setLooping(boolean looping) {
        logMessage("setLooping：" + looping);
        // Stored so setOptions can apply it to any later player or reset.
        mLooping = looping;
        if (mMediaPlayer != null)
            mMediaPlayer.setLooping(looping);
    }

    @Override
    public boolean isLooping() {
        return mLooping;
    }

    /**
     * 是否开启AudioFocus监听
     *
     * @param enableAudioFocus 是否开启AudioFocus监听
     */
    public void setEnableAudioFocus(boolean enableAudioFocus) {
        logMessage("setEnableAudioFocus：" + enableAudioFocus);
        // Takes effect at the next prepareAsync; an existing focus helper is kept.
        mEnableAudioFocus = enableAudioFocus;
    }

    public void setPlayerFactory(PlayerFactory<P> playerFactory) {
        if (playerFactory == null) {
            throw new IllegalArgumentException("PlayerFactory can not be null!");
        }
        this.mPlayerFactory = playerFactory;
    }

    public void setRenderViewFactory(RenderViewFactory renderViewFactory) {
        if (renderViewFactory == null) {
            throw new IllegalArgumentException("RenderViewFactory can not be null!");
        }
        mRenderViewFactory = renderViewFactory;
    }

    @Override
    public VideoInfo getVideoInfo() {
        return mVideoInfo;
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        // The size is stored on the info so getVideoSize can report it; the scale type is applied
        // again before the new size.
        mVideoInfo.setVideoWidth(width);
        mVideoInfo.setVideoHeight(height);
        if (mRenderView != null) {
            mRenderView.setScaleType(mCurrentScreenScaleType);
            mRenderView.setVideoSize(width, height);
        }
        if (mVideoController != null) mVideoController.onVideoSizeChanged(width, height);
    }

    @Override
    public void onBufferUpdate(int percent) {
        // The tracker later calls onBuffer, which does the logging and forwarding.
        if(progressTracker != null){
            progressTracker.onBufferingUpdate(percent);
        }
    }

    @Override
    public void onProgressChange(long position, long dur){
        if(progressTracker != null){
            progressTracker.onProgress(position, dur);
        }
    }

    public void onBuffer(int percent) {
        Logger.i("onBufferUpdate", "onBufferUpdate->buffer:" + percent + ">" + getTitle());
        if (mVideoController != null) mVideoController.onBufferUpdate(percent);
        getControlEventBridge().onBufferUpdate(percent);
    }

    public void onProgress(long position, long dur) {
        Logger.i("onProgressChange", "onProgressChange->progress:" + position + ",duration:" + dur + ">" + getTitle());
        // The raw position is cached; only the duration goes through the converter.
        mCurrentPosition = position;
        if(customDurationCallback != null){
            dur = customDurationCallback.convertDuration(dur);
        }
        if (mVideoController != null) mVideoController.onProgressChange(position, dur);
        getControlEventBridge().onProgressChange(position, dur);
    }

    @Override
    public void onBufferStart() {
        // Remembers the state so onBufferEnd can restore it.
        bufferingPreviousState = mCurrentPlayState;
        getControlEventBridge().onBufferStart();
        setPlayState(6);
    }

    public int bufferingPreviousState = 0;

    @Override
    public void onBufferEnd() {
        // Broadcasts 7, then restores the earlier state only when it was 3 or 4; buffering from 3
        // gives listeners 6, 7, then 3, while any other earlier state leaves the view at 7.
        getControlEventBridge().onBufferEnd();
        setPlayState(7);
        if (bufferingPreviousState == 3 || bufferingPreviousState == 4) {
            setPlayState(bufferingPreviousState);
            bufferingPreviousState = 0;
        }
    }

    @Override
    public void onSeekComplete() {
        logMessage("onSeekComplete：");
        getControlEventBridge().onSeekComplete();
        if (mVideoController != null) mVideoController.onSeekComplete();
        // save progress when seek completed
        saveProgress("onSeekComplete");
    }

    @Override
    public void onPreRender(int openCost, int cacheCost) {
        Logger.i(TAG, "onPreRender");
        getControlEventBridge().onPreRender(openCost, cacheCost);
        if (mVideoController != null) mVideoController.onPreRender();
    }

    @Override
    public void onFirstFrame(int openCost, int renderCost) {
        logMessage("onFirstFrame");
        getControlEventBridge().onFirstFrame(openCost, renderCost);
        if (mVideoController != null) mVideoController.onFirstFrame();
        // Reaching the first frame sets state 3 and keeps the screen on regardless of what start
        // set earlier.
        setPlayState(3);
        mPlayerContainer.setKeepScreenOn(true);
    }

    @Override
    public void onStart() {
        logMessage("onStart");
        getControlEventBridge().onStart();
        if(mVideoController != null) mVideoController.onStart();
    }

    @Override
    public void onPause() {
        logMessage("onPause");
        // The state is set only when in playback and not already paused, so listeners are not told
        // about the same pause twice.
        if(isInPlaybackState() && !PlayStateUtils.isPaused(mCurrentPlayState)) {
            setPlayState(4);
        }
        getControlEventBridge().onPause();
        if(mVideoController != null) mVideoController.onPause();
        saveProgress("onPause");
    }

    @Override
    public void onResume() {
        logMessage("onResume");
        getControlEventBridge().onResume();
        if(mVideoController != null) mVideoController.onResume();
    }

    @Override
    public void onStop() {
        logMessage("onStop");
        getControlEventBridge().onStop();
        if(mVideoController != null) mVideoController.onStop();
    }

    public void setVideoController(BaseVideoController mediaController) {
        // The old controller is removed first; passing null only removes it, and a new controller
        // is added last so it lies over the render container.
        mPlayerContainer.removeView(mVideoController);
        mVideoController = mediaController;

        if (mediaController != null) {
            mediaController.setMediaPlayer(this);
            LayoutParams params =
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            mPlayerContainer.addView(mVideoController, params);
        }
    }

    @Override
    public void setRenderScaleType(int screenScale) {
        this.mCurrentScreenScaleType = screenScale;
        if (mRenderView != null)
            mRenderView.setScaleType(screenScale);
    }

    @Override
    public int[] getVideoSize() {
        int[] sz = {0, 0};
        sz[0] = mVideoInfo.getVideoWidth();
        sz[1] = mVideoInfo.getVideoHeight();
        return sz;
    }

    @Override
    public void setVideoRotation(float degree) {
        if (mRenderView != null)
            mRenderView.setVideoRotation((int) degree);
    }

    public void setPlayState(int playState) {
        // The bridge is called before the field changes, so during that call getCurrentPlayState
        // still returns the old value.
        getControlEventBridge().onPlayStateChanged(playState);
        mCurrentPlayState = playState;
        if(progressTracker != null){
            progressTracker.onPlayStateChanged(playState);
        }
        if (mVideoController != null) mVideoController.setPlayState(playState);
        if (mOnStateChangeListeners != null) {
            for (OnStateChangeListener l : DensityUtil.copyOf(mOnStateChangeListeners)) {
                // Null entries in the listener list are skipped.
                if (l != null) {
                    l.onPlayStateChanged(playState);
                }
            }
        }
    }

    /**
     * Stores the mode and pushes it to the controller and listeners; startPrepare calls this after
     * every successful prepare.
     */
    public void setVideoWindowMode(int playerMode) {
        this.mCurrentPlayMode = playerMode;
        if (mVideoController != null)
            mVideoController.setVideoWindowMode(playerMode);
        if (mOnStateChangeListeners != null) {
            for (OnStateChangeListener l : DensityUtil.copyOf(mOnStateChangeListeners)) {
                if (l != null) {
                    l.onVideoWindowModeChanged(playerMode);
                }
            }
        }
    }

    public void addOnStateChangeListener(OnStateChangeListener listener) {
        if (mOnStateChangeListeners == null) {
            mOnStateChangeListeners = new ArrayList<>();
        }
        mOnStateChangeListeners.add(listener);
    }

    public void removeOnStateChangeListener(OnStateChangeListener listener) {
        if (mOnStateChangeListeners != null) {
            mOnStateChangeListeners.remove(listener);
        }
    }

    /**
     * Replaces all registered listeners with this one.
     */
    public void setOnStateChangeListener(OnStateChangeListener listener) {
        if (mOnStateChangeListeners == null) {
            mOnStateChangeListeners = new ArrayList<>();
        } else {
            mOnStateChangeListeners.clear();
        }
        mOnStateChangeListeners.add(listener);
    }

    public void clearOnStateChangeListeners() {
        if (mOnStateChangeListeners != null) mOnStateChangeListeners.clear();
    }

    /**
     * 交给控制器处理返回键
     *
     * @return true:处理了 ； false:没有处理
     */
    public boolean onBackPressed() {
        return mVideoController != null && mVideoController.onBackPressed();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Logger.d("onSaveInstanceState: " + mCurrentPosition);
        // Progress is saved whenever the system saves view state.
        saveProgress("onSaveInstanceState");
        return super.onSaveInstanceState();
    }

    @Override
    public Bitmap getScreenShotBitmap() {
        // Passes -1 for both sizes to the render view.
        return getScreenShotBitmap(-1, -1);
    }

    public Bitmap getScreenShotBitmap(int width, int height) {
        // Returns null when no render view exists.
        if (mRenderView != null) {
            return mRenderView.doScreenShot(width, height);
        }
        return null;
    }

    public View getRenderView() {
        return mRenderView == null ? null : mRenderView.getView();
    }

    public EventBridgeProxy getControlEventBridge(String name){
        // Looks up a named proxy on the view's bridge.
        return getControlEventBridge().getControlEventBridge(name);
    }

    /**
     * Lazily created; init calls it first, so the bridge exists before any other step.
     */
    private ControlEventBridge getControlEventBridge(){
        if(controlEventBridge == null){
            controlEventBridge = new ControlEventBridge();
        }
        return controlEventBridge;
    }

    public void setCustomDurationCallback(DurationConverter callback){
        this.customDurationCallback = callback;
    }

    public interface DurationConverter{
        long convertDuration(long duration);
    }

    private void logMessage(String message) {
        Logger.i(TAG, message + ">" + getTitle());
    }

    /**
     * Empty hook called in initPlayer before the player's own initPlayer; options applied here
     * come before setOptions.
     */
    public void setInitOptions(){
    }

    public interface ConfigurationChangedListener{
        void onConfigurationChanged(Configuration newConfig);
    }

    public void setConfigurationChangedListener(ConfigurationChangedListener configurationChangedListener){
        this.configurationChangedListener = configurationChangedListener;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The listener hears about the change after the framework has handled it.
        if(configurationChangedListener != null){
            configurationChangedListener.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public View getView() {
        return this;
    }
}
