/*
 * Keeps one app session id, created lazily and renewed after a long enough background pause, with
 * a sequence number and a base-36 time offset.
 */
package com.baidu.common.klog;

import android.os.SystemClock;
import android.text.TextUtils;

public class KSessionManager {
    private long mSessionTimeout = 60;
    private boolean mSessionIdIsGen = false;
    private int mSessionSeq;
    private String mSessionId;
    private long mStartTime;
    private long mPauseTime;

    private static KSessionManager mInstance = null;

    public static KSessionManager getInstance() {
        if (mInstance == null) {
            synchronized (KSessionManager.class) {
                if (mInstance == null) {
                    mInstance = new KSessionManager();
                }
            }
        }
        return mInstance;
    }

    public KSessionManager() {
        mStartTime = System.currentTimeMillis();
        mPauseTime = 0;
    }

    private void nextSession() {
        if (!TextUtils.isEmpty(mSessionId)) {
            KLog.s("shutdown", "session");
        }

        final long now = System.currentTimeMillis();
        mSessionSeq++;
        // Id is the current millisecond time in base 36 followed by a random base-36 suffix.
        mSessionId = Long.toString(now, 36) + Long.toString((long) (Long.valueOf("10000", 36) * Math.random()), 36);
        mStartTime = mPauseTime = now;
        mSessionIdIsGen = true;

        KLog.s("start", "session");
    }

    public String getSessionId() {
        if (!mSessionIdIsGen) {
            // The first request creates the id, so a session starts only when an id is first
            // needed.
            nextSession();
        }

        return mSessionId;
    }

    public String getSessionSeq() {
        return String.valueOf(mSessionSeq);
    }

    public String getSessionTimeStamp() {
        return Long.toString(System.currentTimeMillis() - mStartTime, 36);
    }

    public void onPause() {
        mPauseTime = SystemClock.elapsedRealtime();
    }

    public void onResume() {
        // mSessionTimeout is in seconds; with the default 60 a pause longer than 60000 ms starts a
        // new session.
        if (SystemClock.elapsedRealtime() - mPauseTime > mSessionTimeout * 1000) {
            nextSession();
        }
    }

    public void setSessionTimeout(long timeout) {
        mSessionTimeout = timeout;
    }
}
