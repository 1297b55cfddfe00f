/*
 * Holds one recorder per strategy and submits it only once both the playback outcome and the FMP
 * result are in, in either order. Whichever of finishRecord or onFmpSubmit runs second triggers
 * the I/O-thread submit and swaps the manager back to its empty strategy.
 */
package com.baidu.swan.apps.inlinewidget.video.statistic.strategy;

import com.baidu.swan.apps.inlinewidget.video.statistic.VideoStaticConstant;
import com.baidu.swan.apps.inlinewidget.video.statistic.VideoStaticRecorder;
import com.baidu.swan.apps.inlinewidget.video.statistic.VideoStatisticManager;
import com.baidu.swan.apps.performance.HybridUbcFlow;

public class VideoBaseStrategy extends VideoStatisticStrategyAdapter implements VideoStaticConstant {
    public VideoStaticRecorder mStaticRecorder;
    public String mLaunchType;

    public VideoBaseStrategy(String launchType) {
        mLaunchType = launchType;
        mStaticRecorder = new VideoStaticRecorder();
    }

    public void finishRecord() {
        mStaticRecorder.finishRecord();
        // Submit right away only if the FMP result has already been recorded
        if (mStaticRecorder.hasExt("fmpArrived")) {
            mStaticRecorder.submitOnIoThread();
            VideoStatisticManager.resetToEmptyStrategy();
        }
    }

    @Override
    public void onFmpSubmit(boolean fmpArrived, HybridUbcFlow swanSessionAiapp) {
        // If playback has already finished, the FMP result is the last piece, so submit now;
        // otherwise leave the flag for a later finishRecord to find.
        if (mStaticRecorder.isFinished()) {
            mStaticRecorder.submitOnIoThread();
            VideoStatisticManager.resetToEmptyStrategy();
        } else {
            mStaticRecorder.putExt("fmpArrived", fmpArrived ? "1" : "0");
        }
    }
}
