/*
 * Implements the strategy callbacks with empty bodies, so strategies extend it and override only
 * the events they record; any event a subclass leaves alone is dropped.
 */
package com.baidu.swan.apps.inlinewidget.video.statistic.strategy;

import com.baidu.swan.apps.performance.HybridUbcFlow;

public class VideoStatisticStrategyAdapter implements VideoStatisticStrategy {

    @Override
    public void onVideoOpen(String playerId) {

    }

    @Override
    public void onVideoInit(String playerId) {

    }

    @Override
    public void onFirstPlayStatusReceived(String playerId, String playStatus) {

    }

    @Override
    public void onVideoStartPlay(String playerId, String url) {

    }

    /**
     * Among the strategies here, only VideoReuseStrategy overrides this; the others ignore
     * resumes.
     */
    @Override
    public void onVideoResumePlay(String url) {

    }

    @Override
    public void onVideoBufferingStart(String playerId) {

    }

    @Override
    public void onVideoBufferingEnd(String playerId) {

    }

    @Override
    public void onVideoPlaySuccess(String playerId, String metricsConfig) {

    }

    @Override
    public void onVideoPlayFail(String playerId, int operateType, String msg) {

    }

    @Override
    public void onVideoPause(String playerId) {

    }

    @Override
    public void onUserCancel() {

    }

    @Override
    public void onVideoCreateStart(String playerId) {

    }

    @Override
    public void onVideoCreateEnd(String playerId) {

    }

    @Override
    public void onVideoPreStartStart(String playerId) {

    }

    @Override
    public void onVideoPreStartEnd(String playerId) {

    }

    /**
     * VideoBaseStrategy overrides this to complete the submit handshake; a strategy that keeps
     * this empty body never submits from the FMP side.
     */
    @Override
    public void onFmpSubmit(boolean fmpArrived, HybridUbcFlow slaveLaunch) {

    }
}
