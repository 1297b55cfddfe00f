/*
 * Wraps the app runtime's video player as an ad video player: it turns the ad's VideoParams into
 * VideoPlayerParams and forwards playback calls to an ISwanAppVideoPlayer. create must run first.
 * It stores the context and the parsed params, builds the player through getPlayer and registers
 * this object with SwanAppPlayerManager. getPlayer creates the player on first use and connects
 * its completion, error, prepared, resume, start and pause events to the ad listener given to
 * setListener. Going to background pauses the player and records whether to resume it later. stop
 * and onDestroy discard the player, so the next getPlayer call builds a new one.
 */
package com.baidu.swan.apps.ioc.impl;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.baidu.swan.apps.ioc.SwanAppRuntime;
import com.baidu.swan.apps.ioc.interfaces.ISwanAppVideoPlayer;
import com.baidu.swan.apps.media.SwanAppPlayerContext;
import com.baidu.swan.apps.media.SwanAppPlayerManager;
import com.baidu.swan.apps.media.video.VideoPlayerParams;
import com.baidu.swan.game.ad.component.VideoParams;
import com.baidu.swan.game.ad.interfaces.IAdVideoPlayerListener;
import com.baidu.swan.game.ad.ioc.interfaces.IAdVideoPlayer;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

/**
 * Implements the player-context interface, so SwanAppPlayerManager can track it by player id, and
 * also the ad player interface. Every method first offers the call to the static $ic
 * interceptable. If $ic is set and returns a non-null result, that result is used (or the call
 * simply ends) and the body below is skipped.
 */
public class DefaultAdVideoPlayerImpl implements SwanAppPlayerContext, IAdVideoPlayer {
    /**
     * Same literal that parseVideoParams writes into both the player id and the component id.
     */
    public static final String SWAN_AD_VIDEO_ID = "SwanAdPlayer";
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Set to true in the constructor and updated by onForegroundChanged; resume refuses to play
     * while it is false.
     */
    public boolean mIsForeground;
    /**
     * May stay null; every forwarding listener checks it when the event fires.
     */
    public IAdVideoPlayerListener mListener;
    /**
     * Written when going to background with whether the player was playing; read when returning to
     * foreground.
     */
    public boolean mNeedResume;
    public String mPlayerID;
    /**
     * Null until getPlayer runs, and null again after stop or onDestroy.
     */
    public ISwanAppVideoPlayer mPlayer;
    /**
     * Replaced on every create, open and config update. start, pause, resume and seekTo require
     * its mSrc to be non-empty.
     */
    public VideoPlayerParams mParams;
    public Context mContext;

    public DefaultAdVideoPlayerImpl() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        // Starting in foreground lets resume work before any foreground callback has arrived.
        this.mIsForeground = true;
    }

    /**
     * Order matters here. Params are parsed before getPlayer, which passes mContext and mParams to
     * the runtime factory. The player id is set before attachPlayerContext checks it. Returns this
     * so the call can be chained.
     */
    @Override
    public DefaultAdVideoPlayerImpl create(Context context, VideoParams videoParams) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLL = interceptable.invokeLL(1048576, this, context, videoParams)) != null) {
            return (DefaultAdVideoPlayerImpl) invokeLL.objValue;
        }
        this.mContext = context;
        this.mParams = parseVideoParams(videoParams);
        this.mPlayerID = this.mParams.mPlayerId;
        getPlayer();
        attachPlayerContext();
        return this;
    }

    /**
     * Registers only for a non-empty id. parseVideoParams always sets the id to SwanAdPlayer, so
     * after create this check passes.
     */
    private void attachPlayerContext() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65538, this) == null) {
            if (!TextUtils.isEmpty(this.mPlayerID)) {
                SwanAppPlayerManager.addPlayerContext(this);
            }
        }
    }

    /**
     * Builds a fresh VideoPlayerParams each call: fixed ids plus the copied autoplay, mute,
     * control panel, remote-file, progress and source fields. Fields it does not set, such as
     * mSanId and slaveId, keep whatever VideoPlayerParams holds when newly built. Reading fields
     * of a null videoParams throws a NullPointerException.
     */
    public VideoPlayerParams parseVideoParams(VideoParams videoParams) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(1048599, this, videoParams)) != null) {
            return (VideoPlayerParams) invokeL.objValue;
        }
        VideoPlayerParams videoPlayerParams = new VideoPlayerParams();
        videoPlayerParams.mPlayerId = "SwanAdPlayer";
        videoPlayerParams.componentId = "SwanAdPlayer";
        videoPlayerParams.mAutoPlay = videoParams.mAutoPlay;
        videoPlayerParams.mMute = videoParams.mMute;
        videoPlayerParams.mShowControlPanel = videoParams.mShowControlPanel;
        videoPlayerParams.mIsRemoteFile = videoParams.mIsRemoteFile;
        videoPlayerParams.mShowProgress = videoParams.mShowProgress;
        videoPlayerParams.mSrc = videoParams.mSrc;
        return videoPlayerParams;
    }

    @Override
    public void setVideoHolder(FrameLayout frameLayout) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048608, this, frameLayout) == null) {
            if (this.mPlayer != null) {
                this.mPlayer.setVideoHolder(frameLayout);
            }
        }
    }

    /**
     * Replaces the stored params even when there is no player, so a later getPlayer builds with
     * the new config. The flag z is passed through unchanged.
     */
    @Override
    public void updatePlayerConfigInternal(VideoParams videoParams, boolean z) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLZ(1048611, this, videoParams, z) == null) {
            this.mParams = parseVideoParams(videoParams);
            if (this.mPlayer != null) {
                this.mPlayer.updatePlayerConfigInternal(this.mParams, z);
            }
        }
    }

    @Override
    public void setListener(IAdVideoPlayerListener iAdVideoPlayerListener) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048606, this, iAdVideoPlayerListener) == null) {
            this.mListener = iAdVideoPlayerListener;
        }
    }

    /**
     * Stores the new params before forwarding; without a player the call only updates mParams.
     */
    @Override
    public void open(VideoParams videoParams) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048598, this, videoParams) == null) {
            this.mParams = parseVideoParams(videoParams);
            if (this.mPlayer != null) {
                this.mPlayer.open(this.mParams);
            }
        }
    }

    /**
     * Returns early when the params have no source. Unlike pause, it does not create a player when
     * none exists.
     */
    @Override
    public void start() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048609, this) == null) {
            if (!validateVideoParams()) {
                return;
            }
            if (this.mPlayer != null) {
                this.mPlayer.start();
            }
        }
    }

    /**
     * Goes through getPlayer rather than the field, so a pause after stop (with a valid source)
     * creates a new player and then pauses it.
     */
    @Override
    public void pause() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048600, this) == null) {
            if (!validateVideoParams()) {
                return;
            }
            getPlayer().pause();
        }
    }

    /**
     * Resumes only when all four conditions hold: a source is set, nothing is playing, the host is
     * in foreground and a player exists. For example, after onForegroundChanged(false) a resume
     * call is ignored until foreground returns.
     */
    @Override
    public void resume() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048603, this) == null) {
            if (validateVideoParams() && !isPlaying() && this.mIsForeground && this.mPlayer != null) {
                this.mPlayer.resume();
            }
        }
    }

    @Override
    public void seekTo(int i) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeI(1048604, this, i) == null) {
            if (!validateVideoParams()) {
                return;
            }
            if (this.mPlayer != null) {
                this.mPlayer.seekTo(i);
            }
        }
    }

    /**
     * Drops the reference after stopping. Later calls that check mPlayer then do nothing, while
     * calls that use getPlayer build a new player with fresh listeners.
     */
    @Override
    public void stop() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048610, this) == null) {
            if (this.mPlayer != null) {
                this.mPlayer.stop();
                this.mPlayer = null;
            }
        }
    }

    /**
     * Unlike stop, keeps the same player instance.
     */
    @Override
    public void reset() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048601, this) == null) {
            if (this.mPlayer != null) {
                this.mPlayer.reset();
            }
        }
    }

    /**
     * This getter and the next three read through getPlayer. Asking for duration, position, width
     * or height when no player exists therefore creates one first.
     */
    @Override
    public int getDuration() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048579, this)) != null) {
            return invokeV.intValue;
        }
        return getPlayer().getDuration();
    }

    @Override
    public int getCurrentPosition() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048578, this)) != null) {
            return invokeV.intValue;
        }
        return getPlayer().getCurrentPosition();
    }

    @Override
    public int getVideoWidth() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048587, this)) != null) {
            return invokeV.intValue;
        }
        return getPlayer().getVideoWidth();
    }

    @Override
    public int getVideoHeight() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048586, this)) != null) {
            return invokeV.intValue;
        }
        return getPlayer().getVideoHeight();
    }

    /**
     * False when there is no player.
     */
    @Override
    public boolean isEnd() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048589, this)) != null) {
            return invokeV.booleanValue;
        }
        if (this.mPlayer != null && this.mPlayer.isEnd()) {
            return true;
        }
        return false;
    }

    @Override
    public void setFullScreen(boolean z, int i) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeCommon(1048605, this, new Object[]{Boolean.valueOf(z), Integer.valueOf(i)}) == null) {
            if (this.mPlayer != null) {
                this.mPlayer.setFullScreen(z, i);
            }
        }
    }

    /**
     * False when there is no player, which also lets resume proceed past its not-playing check.
     */
    @Override
    public boolean isPlaying() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048590, this)) != null) {
            return invokeV.booleanValue;
        }
        if (this.mPlayer != null && this.mPlayer.isPlaying()) {
            return true;
        }
        return false;
    }

    /**
     * Creates the player from mContext and mParams on first call, then registers six callbacks on
     * it. The callbacks read mListener when an event fires, so a listener set after creation still
     * receives events.
     */
    public ISwanAppVideoPlayer getPlayer() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048580, this)) != null) {
            return (ISwanAppVideoPlayer) invokeV.objValue;
        }
        if (this.mPlayer == null) {
            this.mPlayer = SwanAppRuntime.getVideoPlayerRuntime().create(this.mContext, this.mParams);
            // Each listener forwards the player event to the ad listener, if one is set.
            this.mPlayer.setOnCompletionListener(new ISwanAppVideoPlayer.OnCompletionListener() {
                public static Interceptable $ic;
                public transient FieldHolder $fh;

                @Override
                public void onCompletion(ISwanAppVideoPlayer iSwanAppVideoPlayer) {
                    Interceptable interceptable2 = $ic;
                    if (interceptable2 == null || interceptable2.invokeL(1048576, this, iSwanAppVideoPlayer) == null) {
                        if (DefaultAdVideoPlayerImpl.this.mListener != null) {
                            DefaultAdVideoPlayerImpl.this.mListener.onCompletion();
                        }
                    }
                }
            });
            this.mPlayer.setOnErrorListener(new ISwanAppVideoPlayer.OnErrorListener() {
                public static Interceptable $ic;
                public transient FieldHolder $fh;

                @Override
                public boolean onError(ISwanAppVideoPlayer iSwanAppVideoPlayer, int i, int i2) {
                    InterceptResult invokeLII;
                    Interceptable interceptable2 = $ic;
                    if (interceptable2 != null && (invokeLII = interceptable2.invokeLII(1048576, this, iSwanAppVideoPlayer, i, i2)) != null) {
                        return invokeLII.booleanValue;
                    }
                    // Reports the error as handled only when a listener exists and itself returns
                    // true. With no listener it returns false.
                    return DefaultAdVideoPlayerImpl.this.mListener != null && DefaultAdVideoPlayerImpl.this.mListener.onError();
                }
            });
            this.mPlayer.setOnPreparedListener(new ISwanAppVideoPlayer.OnPreparedListener() {
                public static Interceptable $ic;
                public transient FieldHolder $fh;

                @Override
                public void onPrepared(ISwanAppVideoPlayer iSwanAppVideoPlayer) {
                    Interceptable interceptable2 = $ic;
                    if (interceptable2 == null || interceptable2.invokeL(1048576, this, iSwanAppVideoPlayer) == null) {
                        if (DefaultAdVideoPlayerImpl.this.mListener != null) {
                            DefaultAdVideoPlayerImpl.this.mListener.onPrepared();
                        }
                    }
                }
            });
            this.mPlayer.setOnResumeListener(new ISwanAppVideoPlayer.OnResumeListener() {
                public static Interceptable $ic;
                public transient FieldHolder $fh;

                @Override
                public void onResume(ISwanAppVideoPlayer iSwanAppVideoPlayer) {
                    Interceptable interceptable2 = $ic;
                    if (interceptable2 == null || interceptable2.invokeL(1048576, this, iSwanAppVideoPlayer) == null) {
                        if (DefaultAdVideoPlayerImpl.this.mListener != null) {
                            DefaultAdVideoPlayerImpl.this.mListener.onResume();
                        }
                    }
                }
            });
            this.mPlayer.setOnStartListener(new ISwanAppVideoPlayer.OnStartListener() {
                public static Interceptable $ic;
                public transient FieldHolder $fh;

                @Override
                public void onStart(ISwanAppVideoPlayer iSwanAppVideoPlayer) {
                    Interceptable interceptable2 = $ic;
                    if (interceptable2 == null || interceptable2.invokeL(1048576, this, iSwanAppVideoPlayer) == null) {
                        if (DefaultAdVideoPlayerImpl.this.mListener != null) {
                            DefaultAdVideoPlayerImpl.this.mListener.onStart();
                        }
                    }
                }
            });
            this.mPlayer.setOnPauseListener(new ISwanAppVideoPlayer.OnPauseListener() {
                public static Interceptable $ic;
                public transient FieldHolder $fh;

                @Override
                public void onPause(ISwanAppVideoPlayer iSwanAppVideoPlayer) {
                    Interceptable interceptable2 = $ic;
                    if (interceptable2 == null || interceptable2.invokeL(1048576, this, iSwanAppVideoPlayer) == null) {
                        if (DefaultAdVideoPlayerImpl.this.mListener != null) {
                            DefaultAdVideoPlayerImpl.this.mListener.onPause();
                        }
                    }
                }
            });
        }
        return this.mPlayer;
    }

    @Override
    public void mute(boolean z) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeZ(1048591, this, z) == null) {
            if (this.mPlayer != null) {
                this.mPlayer.mute(z);
            }
        }
    }

    @Override
    public void setSupportOrientation(boolean z) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeZ(1048607, this, z) == null) {
            if (this.mPlayer != null) {
                this.mPlayer.setSupportOrientation(z);
            }
        }
    }

    /**
     * True only when params exist and mSrc is non-empty. For example, an empty src makes start,
     * pause, resume and seekTo return without touching the player.
     */
    private boolean validateVideoParams() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(65539, this)) != null) {
            return invokeV.booleanValue;
        } else if (this.mParams != null && !TextUtils.isEmpty(this.mParams.mSrc)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public String getPlayerId() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048581, this)) != null) {
            return (String) invokeV.objValue;
        }
        return this.mPlayerID;
    }

    @Override
    public String getSanId() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048584, this)) != null) {
            return (String) invokeV.objValue;
        }
        // Returns an empty string when no params are stored.
        return this.mParams != null ? this.mParams.mSanId : "";
    }

    @Override
    public String getSlaveId() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048585, this)) != null) {
            return (String) invokeV.objValue;
        }
        return this.mParams.slaveId;
    }

    /**
     * Records the new state even when no player exists, since resume checks it later. Going to
     * background stores whether playback was running, then pauses the player and notifies it.
     * Returning to foreground resumes playback only if that stored flag is set, then notifies the
     * player.
     */
    @Override
    public void onForegroundChanged(boolean z) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeZ(1048597, this, z) == null) {
            this.mIsForeground = z;
            if (this.mPlayer == null) {
                return;
            }
            if (z) {
                if (this.mNeedResume) {
                    getPlayer().resume();
                }
                getPlayer().onForeground();
                return;
            }
            // Remember whether playback was running so it can resume on return to foreground.
            this.mNeedResume = getPlayer().isPlaying();
            getPlayer().pause();
            getPlayer().onBackground();
        }
    }

    @Override
    public boolean onBackPressed() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048593, this)) != null) {
            return invokeV.booleanValue;
        }
        if (this.mPlayer != null && this.mPlayer.onBackPressed()) {
            return true;
        }
        return false;
    }

    /**
     * The bodies of this and the next three callbacks do nothing beyond offering the call to $ic.
     * This player handles foreground changes in onForegroundChanged instead.
     */
    @Override
    public void handleInitRecord() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048588, this) == null) {
            return;
        }
    }

    @Override
    public void onAppForegroundChanged(boolean z) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeZ(1048592, this, z) == null) {
            return;
        }
    }

    @Override
    public void onBackground() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048594, this) == null) {
            return;
        }
    }

    @Override
    public void onForeground() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048596, this) == null) {
            return;
        }
    }

    /**
     * Behaves the same as reset: the player instance is kept.
     */
    @Override
    public void resetPlayer() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048602, this) == null) {
            if (this.mPlayer != null) {
                this.mPlayer.reset();
            }
        }
    }

    /**
     * Stops and drops the player, then removes this object from the manager that create registered
     * it with. Unregistering happens even when no player exists.
     */
    @Override
    public void onDestroy() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048595, this) == null) {
            if (this.mPlayer != null) {
                this.mPlayer.stop();
                this.mPlayer = null;
            }
            SwanAppPlayerManager.removePlayerContext(this);
        }
    }

    /**
     * Returns this wrapper rather than the inner runtime player.
     */
    @Override
    public Object getPlayerObject() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048582, this)) != null) {
            return invokeV.objValue;
        }
        return this;
    }

    /**
     * Returns the fixed type value 1.
     */
    @Override
    public int getPlayerType() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048583, this)) != null) {
            return invokeV.intValue;
        }
        return 1;
    }
}
