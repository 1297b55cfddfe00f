/*
 * Runs one prefetch job as an AsyncTask and orders jobs by priority, then by creation time. A
 * TaskBuilder collects data, a high-priority flag, a timestamp and a timeout, and bindData copies
 * them into the task, so bindData must run before the task executes. The background step starts an
 * optional timeout timer, calls the subclass's run when there is data and it needs prefetching,
 * then marks the task done. The attached listener hears onComplete after normal completion or
 * onCancelled after cancellation.
 */
package com.baidu.swan.apps.core.prefetch.resource.task;

import android.os.AsyncTask;
import android.os.SystemClock;

import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.core.prefetch.resource.data.PrefetchData;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Base class of prefetch tasks
 */
public abstract class AbsPrefetchTask extends AsyncTask<String, Void, Boolean> implements Comparable<AbsPrefetchTask> {

    public static final boolean DEBUG = SwanAppLibConfig.DEBUG;

    public static final String TAG = "PrefetchTask";
    public static final int PRIORITY_HIGH = 1;
    public static final int PRIORITY_DEFAULT = 0;
    public static final int PRIORITY_LOW = -1;

    public int mPriority = PRIORITY_DEFAULT;
    public PrefetchData mData;
    public long mTs;
    public int mTimeOut = -1;
    public boolean mDone = false;
    public PrefetchListener mPrefetchListener;

    public abstract ResType getType();

    public abstract void run(PrefetchData data);

    public abstract int getPriority();

    public abstract boolean isNeedPrefetch();

    public void bindData(TaskBuilder builder) {
        this.mData = builder.mData;
        // The subclass priority is clamped first, and the builder's high-priority flag then
        // overrides it, so highPriority() always yields PRIORITY_HIGH.
        this.mPriority = getFinalPriority();
        if (builder.mHighPriority) {
            this.mPriority = PRIORITY_HIGH;
        }
        this.mTs = builder.mTs;
        this.mTimeOut = builder.mTimeOut;
    }

    /**
     * Keeps any subclass value within [-1, 1]; for example, getPriority() returning 5 gives 1 and
     * -3 gives -1.
     */
    private int getFinalPriority() {
        int ret = getPriority();
        if (ret > PRIORITY_HIGH) {
            ret = PRIORITY_HIGH;
        } else if (ret < PRIORITY_LOW) {
            ret = PRIORITY_LOW;
        }
        return ret;
    }

    public String getId() {
        return mData == null ? "empty" : mData.getDataId();
    }

    @Override
    public final Boolean doInBackground(String... stringS) {
        // The default of -1, or any value of zero or below, starts no timer.
        if (mTimeOut > 0) {
            cancelSelfWhenTimeOut();
        }
        // Null data or a false isNeedPrefetch skips the work, but the task still counts as done
        // and returns true, so onPostExecute and the listener still fire.
        if (mData != null && isNeedPrefetch()) {
            run(mData);
        }
        // The timeout timer reads this flag to decide whether to cancel.
        mDone = true;
        return true;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public final void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        if (mPrefetchListener != null) {
            mPrefetchListener.onComplete();
        }
    }

    @Override
    public final void onProgressUpdate(Void... values) {
        super.onProgressUpdate(values);
    }

    @Override
    public final void onCancelled(Boolean aBoolean) {
        super.onCancelled(aBoolean);
        if (mPrefetchListener != null) {
            mPrefetchListener.onCancelled();
        }
    }

    /**
     * Cancels this task if it has not finished when the timeout elapses
     */
    private void cancelSelfWhenTimeOut() {
        if (mTimeOut > 0) {
            // The delay is counted from the start of background work, not from when the task was
            // queued.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {

                @Override
                public void run() {
                    if (!mDone) {
                        // cancel(true) may interrupt the worker thread, and AsyncTask then
                        // delivers onCancelled instead of onPostExecute.
                        AbsPrefetchTask.this.cancel(true);
                    }
                }
            }, mTimeOut);
        }

    }

    public void setPrefetchListener(PrefetchListener prefetchListener) {
        this.mPrefetchListener = prefetchListener;
    }

    /**
     * priority and ts
     * priority will dominate
     */
    @Override
    public final int compareTo(AbsPrefetchTask abstractPrefetchTask) {
        // Higher priority sorts first; at equal priority, the earlier timestamp sorts first. For
        // example, priority 1 against 0 gives -1, and at equal priority ts 100 against 200 gives
        // -1.
        return mPriority != abstractPrefetchTask.mPriority ?
                (mPriority >= abstractPrefetchTask.mPriority ? -1 : 1) :
                (mTs != abstractPrefetchTask.mTs ?
                        (mTs <= abstractPrefetchTask.mTs ? -1 : 1) :
                        0);
    }

    public static TaskBuilder newBuilder() {
        return new TaskBuilder();
    }

    public static final class TaskBuilder {

        public PrefetchData mData;
        public boolean mHighPriority;
        public long mTs;
        public int mTimeOut;

        public TaskBuilder() {
            // Uptime in milliseconds at builder creation becomes the tie-breaker in compareTo.
            this.mTs = SystemClock.uptimeMillis();
            this.mHighPriority = false;
            this.mTimeOut = -1;
        }

        public TaskBuilder data(PrefetchData data) {
            this.mData = data;
            return this;
        }

        public TaskBuilder highPriority() {
            this.mHighPriority = true;
            return this;
        }

        public TaskBuilder timeOut(int timeOut) {
            this.mTimeOut = timeOut;
            return this;
        }
    }

}
