/*
 * Covers a player being reused: a resume is treated as an auto-play start that ends the record at
 * once, with no player-id filtering and fixed autoPlay 1 and playMethod 0.
 */
package com.baidu.swan.apps.inlinewidget.video.statistic.strategy;

public class VideoReuseStrategy extends VideoBaseStrategy {

    public VideoReuseStrategy(String launchType) {
        super(launchType);
    }

    @Override
    public void onVideoResumePlay(String url) {
        mStaticRecorder.record("video_will_play");
        mStaticRecorder.putExt("url", url);
        mStaticRecorder.putExt("launchType", mLaunchType);
        mStaticRecorder.putExt("autoPlay", "1");
        mStaticRecorder.putExt("playMethod", "0");
        finishRecord();
    }

    @Override
    public void onUserCancel() {
        finishRecord();
    }
}
