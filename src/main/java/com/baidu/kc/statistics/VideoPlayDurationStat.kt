/*
 * Measures how long one video plays and logs it: onStart stamps the start time and logs a play
 * event, onPause and onResume add up paused time, and onCompletion reports elapsed minus paused
 * time as a timing event, then clears the counters. Both events are sent only once setPage has
 * given a page.
 */
package com.baidu.kc.statistics

/**
 * 视频播放时长统计
 */
class VideoPlayDurationStat {

    private var startTime: Long = 0
    private var pauseTime: Long = 0
    private var pauseDuration: Long = 0

    private var page: String? = null

    fun setPage(page: String) {
        this.page = page
    }

    fun onStart() {
        startTime = System.currentTimeMillis()
        pauseTime = 0
        pauseDuration = 0
        page?.let {
            Logger()
                .setModule(StatisticsModule.BAIKE_VIDEO_PLAY_TIME)
                .setPage(it)
                .setValue(StatisticsValue.VIDEO)
                .let { statisticsEvent ->
                    Statistics.logPlay(statisticsEvent)
                }
        }
    }

    fun onPrepared(duration: Long) {

    }

    /**
     * Nothing happens, and the counters stay, when duration is zero or negative.
     */
    fun onCompletion(duration: Long) {
        if (duration > 0) {
            // When onStart has not run since the last completion, startTime is 0 and a play time
            // of 0 is logged.
            var playDuration = if (startTime > 0) {
                System.currentTimeMillis() - startTime - pauseDuration
            } else {
                0L
            }
            if (playDuration >= 0) {
                // 处理不当的上报数据
                if (playDuration > 10 * duration) {
                    playDuration = 10 * duration
                }

                page?.let { pageValue ->
                    Logger()
                        .setModule(StatisticsModule.BAIKE_VIDEO_PLAY_TIME)
                        .setPage(pageValue)
                        .setValue(StatisticsValue.VIDEO)
                        .addArg("duration", playDuration)
                        .let { statisticsEvent ->
                            Statistics.logTiming(statisticsEvent)
                        }
                }
            }
            startTime = 0
            pauseTime = 0
            pauseDuration = 0
        }
    }

    fun onPause() {
        pauseTime = System.currentTimeMillis()
    }

    fun onResume() {
        // A resume with no pause before it adds nothing.
        if (pauseTime > 0) {
            pauseDuration += System.currentTimeMillis() - pauseTime
            pauseTime = 0
        }
    }
}
