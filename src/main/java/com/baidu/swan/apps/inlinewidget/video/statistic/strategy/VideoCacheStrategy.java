/*
 * Builds one playback timeline for a single player. Open, create or pre-create events with a
 * non-empty id set the tracked id and stamp launchType, and later play-state events count only
 * when their id matches it. Once video_pre_create_end is recorded, the ordinary create events are
 * ignored, so a pre-created player is measured only through its pre-create events. Success,
 * failure, pause and user cancel end the record through finishRecord, while onFmpSubmit copies
 * page-launch times from the launch flow; submission waits for both, whichever comes last.
 */
package com.baidu.swan.apps.inlinewidget.video.statistic.strategy;

import android.text.TextUtils;

import com.baidu.swan.apps.inlinewidget.video.statistic.VideoStatisticManager;
import com.baidu.swan.apps.performance.HybridUbcFlow;
import com.baidu.swan.apps.performance.UbcFlowEvent;

public class VideoCacheStrategy extends VideoBaseStrategy {

    public static final String EXT_TYPE_NORMAL_CREATE_VIDEO = "0";
    public static final String EXT_TYPE_PRECREATE_VIDEO = "1";

    /**
     * Holds the last non-empty id passed to an open, init, create or pre-create event and stays
     * null until then. Because TextUtils.equals treats two nulls as equal, only a null id passes
     * isStatisticPlayerId before any id is tracked.
     */
    public String mPlayerId;

    public VideoCacheStrategy(String launchType) {
        super(launchType);
    }

    /**
     * Example: after onVideoOpen("p1") then onVideoCreateStart("p2"), the tracked id is p2, and
     * later events for p1 are dropped.
     */
    private boolean isStatisticPlayerId(String playerId) {
        return TextUtils.equals(mPlayerId, playerId);
    }

    @Override
    public void onVideoInit(String playerId) {
        // Init is recorded as video_open and shares its id and launchType handling.
        onVideoOpen(playerId);
    }

    @Override
    public void onVideoOpen(String playerId) {
        if (!TextUtils.isEmpty(playerId)) {
            mPlayerId = playerId;
            mStaticRecorder.record("video_open");
            mStaticRecorder.putExt("launchType", mLaunchType);
        }
    }

    @Override
    public void onVideoPreStartStart(String playerId) {
        if (!TextUtils.isEmpty(playerId)) {
            mPlayerId = playerId;
            mStaticRecorder.record("video_pre_create_start");
            mStaticRecorder.putExt("launchType", mLaunchType);
            // Marks the record as pre-created; a normal create would write 0 here, but its events
            // are skipped once the pre-create end is recorded.
            mStaticRecorder.putExt("isPrecreate", EXT_TYPE_PRECREATE_VIDEO);
        }
    }

    @Override
    public void onVideoPreStartEnd(String playerId) {
        if (!TextUtils.isEmpty(playerId)) {
            mPlayerId = playerId;
            mStaticRecorder.record("video_pre_create_end");
            mStaticRecorder.putExt("launchType", mLaunchType);
        }
    }

    @Override
    public void onVideoCreateStart(String playerId) {
        // A player already pre-created is not measured again through the normal create path, so
        // its pre-create timings, tracked id and isPrecreate flag stay as they are.
        if (mStaticRecorder.hasEvent("video_pre_create_end")) {
            return;
        }
        if (!TextUtils.isEmpty(playerId)) {
            mPlayerId = playerId;
            mStaticRecorder.record("video_create_start");
            mStaticRecorder.putExt("launchType", mLaunchType);
            mStaticRecorder.putExt("isPrecreate", EXT_TYPE_NORMAL_CREATE_VIDEO);
        }
    }

    @Override
    public void onVideoCreateEnd(String playerId) {
        if (mStaticRecorder.hasEvent("video_pre_create_end")) {
            return;
        }
        if (!TextUtils.isEmpty(playerId)) {
            mPlayerId = playerId;
            mStaticRecorder.record("video_create_end");
            mStaticRecorder.putExt("launchType", mLaunchType);
        }
    }

    @Override
    public void onFirstPlayStatusReceived(String playerId, String playStatus) {
        if (isStatisticPlayerId(playerId)) {
            // Only the exact strings auto and api set their flags; any other status, including
            // null, writes 0 to both.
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
            mStaticRecorder.record("video_play_success");
            mStaticRecorder.putExt("metrics", metricsConfig);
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
        // Cancel is logged only when playback had been requested, but the record is finished
        // either way so it can be submitted.
        if (mStaticRecorder.hasEvent("video_will_play")) {
            mStaticRecorder.record("video_play_cancel");
        }
        finishRecord();
    }

    @Override
    public void onFmpSubmit(boolean fmpArrived, HybridUbcFlow slaveLaunch) {
        // slaveLaunch must not be null. Each launch event found is copied with its own time when
        // FMP arrived, or with 0 when it did not, so the event names stay present but carry no
        // timing.
        UbcFlowEvent dispatchEvent = slaveLaunch.getEvent("fe_slave_dispatch_start");
        UbcFlowEvent oninitEvent = slaveLaunch.getEvent("fe_master_page_oninit_start");
        UbcFlowEvent onloadEvent = slaveLaunch.getEvent("master_page_onload_start");
        UbcFlowEvent videoInitEvent = slaveLaunch.getEvent("video_fe_init");
        UbcFlowEvent videoInitEndEvent = slaveLaunch.getEvent("video_fe_init_end");

        if (dispatchEvent != null) {
            mStaticRecorder.record("fe_slave_dispatch_start", fmpArrived ? dispatchEvent.time() : 0L);
        }
        if (oninitEvent != null) {
            mStaticRecorder.record("fe_master_page_oninit_start", fmpArrived ? oninitEvent.time() : 0L);
        }
        if (onloadEvent != null) {
            mStaticRecorder.record("master_page_onload_start", fmpArrived ? onloadEvent.time() : 0L);
        }
        if (videoInitEvent != null) {
            mStaticRecorder.record("video_fe_init", fmpArrived ? videoInitEvent.time() : 0L);
        }
        if (videoInitEndEvent != null) {
            mStaticRecorder.record("video_fe_init_end", fmpArrived ? videoInitEndEvent.time() : 0L);
        }
        // Unlike the base class, the flag is written even when playback has already finished, and
        // in that case submission follows right away.
        mStaticRecorder.putExt("fmpArrived", fmpArrived ? "1" : "0");

        if (mStaticRecorder.isFinished()) {
            mStaticRecorder.submitOnIoThread();
            VideoStatisticManager.resetToEmptyStrategy();
        }
    }

    /**
     * Only launchType values written by later open or create events change; any value already
     * stored keeps the old type until one of those events rewrites it.
     */
    public void setCacheModeLaunchType(String launchType) {
        mLaunchType = launchType;
    }
}
