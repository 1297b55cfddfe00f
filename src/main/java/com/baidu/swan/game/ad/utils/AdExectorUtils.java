/*
 * Hands Runnables to a background IO executor that is built lazily and shared. Each task is paired
 * with a normalised thread name and pushed into a serialized publish subject. The one
 * subscription, set up when the executor is first created, buffers under backpressure and
 * flat-maps every pair through EXECUTE_ACTION. It also resubscribes after an error. Callers
 * normally go through postOnIO or getIoExecutor, and both pass names through
 * getStandardThreadName.
 */
package com.baidu.swan.game.ad.utils;

import android.util.Pair;

import java.util.concurrent.Executor;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.i;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public final class AdExectorUtils {
    public static final String TAG = "SwanAppExecutorUtils";
    public static volatile RxExecutor IO_EXECUTOR;

    private AdExectorUtils() {

    }

    public interface IUtilExecutor extends Executor {
        void execute(Runnable runnable, String threadName);
    }

    private static class RxExecutor extends SerializedSubject<Pair<Runnable, String>, Pair<Runnable, String>> implements IUtilExecutor {

        public RxExecutor(Subject<Pair<Runnable, String>, Pair<Runnable, String>> D) {
            super(D);
        }

        @Override
        public void execute(Runnable command) {
            execute(command, "");
        }

        @Override
        public void execute(Runnable command, String threadName) {
            // Going through the serialized subject means calls from several threads reach the
            // stream one at a time; the name is normalised before the pair is emitted.
            onNext(Pair.create(command, getStandardThreadName(threadName)));
        }

    }

    public static IUtilExecutor getIoExecutor() {
        // Double-checked locking: the volatile field lets the unsynchronized first check see a
        // fully constructed instance, and the second check stops two threads from both creating
        // one.
        if (IO_EXECUTOR == null) {
            synchronized (AdExectorUtils.class) {
                if (IO_EXECUTOR == null) {
                    IO_EXECUTOR = new RxExecutor(PublishSubject.<Pair<Runnable, String>>create());
                    IO_EXECUTOR.onBackpressureBuffer()
                            .flatMap(new Func1<Pair<Runnable, String>, Observable<?>>() {
                                @Override
                                public Observable<?> call(Pair<Runnable, String> runnableStringPair) {
                                    return i.dy(runnableStringPair).d(rx.d.c.aye()).h(EXECUTE_ACTION).auC();
                                }
                            })
                            .retry()
                            .subscribe();
                }
            }
        }
        return IO_EXECUTOR;
    }

    public static void postOnIO(Runnable r, String threadName) {
        getIoExecutor().execute(r, threadName);
    }


    public static final Action1<Pair<Runnable, String>> EXECUTE_ACTION
            = new Action1<Pair<Runnable, String>>() {
        @Override
        public void call(Pair<Runnable, String> action) {
            // The thread is renamed for the task's duration; for example "pool-1" with name "load"
            // becomes "pool-1-SwanAppExecutorUtils_load". Any Throwable is swallowed, so the
            // original name is always restored and a failing task never errors the stream.
            String threadName = Thread.currentThread().getName();
            Thread.currentThread().setName(threadName + "-" + action.second);
            try {
                action.first.run();
            } catch (Throwable e) {
            }
            Thread.currentThread().setName(threadName);
        }
    };

    /**
     * A null name becomes TAG, and "x" becomes "SwanAppExecutorUtils_x". A name that already has
     * the prefix is kept as it is. A result longer than 256 characters is cut to its first 255.
     */
    public static String getStandardThreadName(String threadName) {
        if (threadName != null) {
            if (!threadName.startsWith(TAG + "_")) {
                threadName = TAG + "_" + threadName;
            }
        }
        if (threadName == null) {
            threadName = TAG;
        }
        if (threadName.length() > 256) {
            threadName = threadName.substring(0, 256 - 1);
        }
        return threadName;
    }
}
