/*
 * Tracks playback for a refreshed page. The first init with a non-empty id fixes the tracked
 * player, while create events with an id overwrite it and stamp launchType with isPrecreate 0.
 * Play-state events count only for the tracked id, and success, failure, pause or user cancel end
 * the record through finishRecord. FMP handling is inherited from VideoBaseStrategy, which defers
 * submission until both sides have arrived.
 */
package com.baidu.swan.apps.inlinewidget.video.statistic.strategy;

import android.text.TextUtils;

public class VideoRefreshStrategy extends VideoBaseStrategy {

    /**
     * Stays null until a non-empty id arrives; until then a null id matches it in
     * isStatisticPlayerId, because TextUtils.equals treats two nulls as equal.
     */
    public String mPlayerId;

    public VideoRefreshStrategy(String launchType) {
        super(launchType);
    }

    private boolean isStatisticPlayerId(String playerId) {
        return TextUtils.equals(mPlayerId, playerId);
    }

    @Override
    public void onVideoInit(String playerId) {
        // Later inits are ignored once an id is tracked: init("p1") then init("p2") keeps p1,
        // though onVideoCreateStart("p2") would still replace it.
        if (TextUtils.isEmpty(mPlayerId) && !TextUtils.isEmpty(playerId)) {
            mPlayerId = playerId;
            mStaticRecorder.record("video_init");
            mStaticRecorder.putExt("launchType", mLaunchType);
        }
    }

    @Override
    public void onFirstPlayStatusReceived(String playerId, String playStatus) {
        if (isStatisticPlayerId(playerId)) {
            boolean isAutoPlay = TextUtils.equals(playStatus, "auto");
            boolean isActiveManual = TextUtils.equals(playStatus, "api");
            mStaticRecorder.putExt("autoPlay", isAutoPlay ? "1" : "0");
            mStaticRecorder.putExt("playMethod", isActiveManual ? "1" : "0");
        }
    }

    @Override
    public void onVideoStartPlay(String playerId, String url) {
        if (isStatisticPlayerId(playerId)) {
            mStaticRecorder.record("video_will_play");
            mStaticRecorder.putExt("url", url);
        }
    }

    @Override
    public void onVideoBufferingStart(String playerId) {
        if (isStatisticPlayerId(playerId)) {
            mStaticRecorder.record("video_prepare_to_play");
        }
    }

    @Override
    public void onVideoBufferingEnd(String playerId) {
        if (isStatisticPlayerId(playerId)) {
            mStaticRecorder.record("video_ready_to_play");
        }
    }

    @Override
    public void onVideoPlaySuccess(String playerId, String metricsConfig) {
        if (isStatisticPlayerId(playerId)) {
            // Unlike the cache strategy, the metrics config is not stored here.
            mStaticRecorder.record("video_play_success");
            finishRecord();
        }
    }

    @Override
    public void onVideoPlayFail(String playerId, int operateType, String msg) {
        if (isStatisticPlayerId(playerId)) {
            mStaticRecorder.record("video_play_fail");
            mStaticRecorder.putExt("errorCode", String.valueOf(operateType));
            mStaticRecorder.putExt("errorMsg", msg);
            finishRecord();
        }
    }

    @Override
    public void onVideoPause(String playerId) {
        if (isStatisticPlayerId(playerId)) {
            mStaticRecorder.record("video_play_cancel");
            finishRecord();
        }
    }

    @Override
    public void onUserCancel() {
        // video_play_cancel is recorded only if playback was requested, but finishRecord runs
        // regardless.
        if (mStaticRecorder.hasEvent("video_will_play")) {
            mStaticRecorder.record("video_play_cancel");
        }
        finishRecord();
    }

    @Override
    public void onVideoCreateStart(String playerId) {
        if (!TextUtils.isEmpty(playerId)) {
            // Replaces any id set by init, so play events after this must carry the created
            // player's id to be counted.
            mPlayerId = playerId;
            mStaticRecorder.record("video_create_start");
            mStaticRecorder.putExt("launchType", mLaunchType);
            mStaticRecorder.putExt("isPrecreate", "0");
        }
    }

    @Override
    public void onVideoCreateEnd(String playerId) {
        if (!TextUtils.isEmpty(playerId)) {
            mPlayerId = playerId;
            mStaticRecorder.record("video_create_end");
            mStaticRecorder.putExt("launchType", mLaunchType);
        }
    }
}
