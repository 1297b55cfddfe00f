/*
 * Runs prefetch tasks under a concurrency cap. Tasks go into a priority wait queue, and execute()
 * moves up to the cap of them into a run queue and starts each on the executor. Every enqueued
 * task gets a listener whose completion or cancellation calls afterFinish, which drops it from the
 * run queue and starts one waiting task. All queue changes happen under synchronized(this),
 * because both caller threads and finish callbacks touch the queues. cancel() clears only waiting
 * tasks, and running ones still finish through afterFinish.
 */
package com.baidu.swan.apps.core.prefetch.resource.dispatcher;

import android.os.SystemClock;
import android.util.Log;

import com.baidu.searchbox.elasticthread.ExecutorUtilsExt;
import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.core.prefetch.resource.task.AbsPrefetchTask;
import com.baidu.swan.apps.core.prefetch.resource.task.PrefetchListener;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.PriorityBlockingQueue;

public class DefaultDispatcher implements IPrefetchDispatcher<AbsPrefetchTask> {

    public static final boolean IS_SERIAL = false;
    public static final String TAG = "PrefetchExecutor";
    public static boolean DEBUG = SwanAppLibConfig.DEBUG;
    public static int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Cap on tasks running at once when not serial, for example 9 on an 8-core device.
     */
    public static int SERIAL_ONE_TIME = CPU_COUNT + 1;

    /**
     * Set when the run queue goes from empty to busy, and read when both queues drain to log how
     * long the whole run took.
     */
    public long mStart = 0;

    /**
     * No comparator is given, so ordering comes from the tasks' own natural ordering.
     */
    public PriorityBlockingQueue<AbsPrefetchTask> mWaitQueue;
    public PriorityBlockingQueue<AbsPrefetchTask> mRunQueue;
    public Executor mExecutor;

    public DefaultDispatcher() {
        mWaitQueue = new PriorityBlockingQueue<>();
        mRunQueue = new PriorityBlockingQueue<>();
        mExecutor = ExecutorUtilsExt.getElasticExecutor("swan_prefetch", 2);
    }

    @Override
    public void addTask(AbsPrefetchTask task) {
        if (task != null) {
            enqueue(task);
            execute();
        }
    }

    @Override
    public void addTasks(List<AbsPrefetchTask> tasks) {
        // A null or empty list does nothing. Starting happens once, after the whole batch is
        // queued, so priority ordering sees every new task before any is polled.
        if (tasks != null && tasks.size() > 0) {
            for (AbsPrefetchTask task : tasks) {
                enqueue(task);
            }
            execute();
        }
    }

    @Override
    public void cancel() {
        synchronized (this) {
            if (DEBUG) {
                Log.d(TAG, "cancel all task in wait queue");
            }
            mWaitQueue.clear();
        }
    }

    @Override
    public void setExecutor(Executor executor) {
        // A null executor is ignored. A new executor applies only to tasks started after this
        // call.
        if (executor != null) {
            mExecutor = executor;
        }
    }

    private void enqueue(AbsPrefetchTask task) {
        synchronized (this) {
            if (task != null) {
                // The finish listener is attached before queueing, so any task that starts will
                // report back and free its slot.
                setTaskFinishAction(task);
                mWaitQueue.add(task);
            }
        }
    }

    private void execute() {
        synchronized (this) {
            while (mWaitQueue.size() > 0 && mRunQueue.size() < (IS_SERIAL ? 1 : SERIAL_ONE_TIME)) {
                // Entering with an empty run queue marks the start of a new busy period.
                if (mRunQueue.size() == 0) {
                    mStart = SystemClock.elapsedRealtime();
                }
                AbsPrefetchTask task = mWaitQueue.poll();
                // The task is added before it starts, so a finish callback, which waits for this
                // lock or re-enters it if the executor runs inline, finds the task to remove.
                mRunQueue.add(task);
                if (task != null) {
                    task.executeOnExecutor(mExecutor);
                    if (DEBUG) {
                        Log.d(TAG, "START TASK:" + task.getId()
                                + " TYPE:" + task.getType()
                                + " RUN:" + mRunQueue.size()
                                + " WAIT:" + mWaitQueue.size());
                    }
                }
            }
        }
    }

    private void setTaskFinishAction(AbsPrefetchTask task) {
        task.setPrefetchListener(new PrefetchListener() {
            @Override
            public void onComplete() {
                afterFinish(task);
            }

            @Override
            public void onCancelled() {
                afterFinish(task);
            }
        });
    }

    /**
     * Called from both onComplete and onCancelled. It removes the task and then starts at most one
     * waiting task, so one task out lets one task in and the running count stays at or under the
     * cap.
     */
    final void afterFinish(AbsPrefetchTask prepareTask) {
        synchronized (this) {
            mRunQueue.remove(prepareTask);
            executeNext();
            if (DEBUG) {
                Log.d(TAG, "FINISH TASK:" + prepareTask.getId()
                        + " TYPE:" + prepareTask.getType()
                        + " RUN:" + mRunQueue.size()
                        + " WAIT:" + mWaitQueue.size());
            }
        }
    }

    private void executeNext() {
        synchronized (this) {
            AbsPrefetchTask task = mWaitQueue.poll();
            if (task != null) {
                mRunQueue.add(task);
                task.executeOnExecutor(mExecutor);
                if (DEBUG) {
                    Log.d(TAG, "START TASK:" + task.getId()
                            + " TYPE:" + task.getType()
                            + " RUN:" + mRunQueue.size()
                            + " WAIT:" + mWaitQueue.size());
                }
            } else if (mRunQueue.size() == 0) {
                // Both queues are empty, so the busy period that began at mStart is over; its
                // total duration is logged.
                if (DEBUG) {
                    Log.d(TAG, "并发: using "
                            + (SystemClock.elapsedRealtime() - mStart)
                            + "ms");
                }
            }

        }
    }
}
