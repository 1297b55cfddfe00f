package com.baidu.bdtask.component.timer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * Countdown timer that reports start, ticks, pause, cancel and finish to a
 * {@link StatusListener}. Ticks are delivered on the main looper.
 */

public class CountDownTimer2 {

    private long millisInFuture;
    private long countDownInterval;
    /**
     * Despite its name, this field holds the elapsed time (millisInFuture minus remaining). It is
     * used to report how much time passed since the previous tick.
     */
    private long millisLeft;
    private long stopTimeInFuture;
    private long pauseTime;
    private boolean cancelled = false;
    private boolean running = false;
    private boolean paused = false;
    private boolean finished = false;
    private StatusListener listener;
    private Handler handler;

    /**
     * @param millisInFuture    The number of millis in the future from the call to {@link #start()}
     *                          until the countdown is done.
     * @param countDownInterval The interval between two ticks.
     * @param listener          Callback fired on counting.
     */
    public CountDownTimer2(long millisInFuture, long countDownInterval, StatusListener listener) {
        handler = new TimerHandler(this, Looper.getMainLooper());
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        this.millisLeft = 0;
        this.listener = listener;

    }

    /**
     * Cancel the countdown.
     */
    public final void cancel() {
        // onCancel fires even if the timer was never started or has already finished. Removing MSG
        // drops any tick that is already queued.
        synchronized (this) {
            this.cancelled = true;
            this.paused = false;
            this.finished = false;
            this.running = false;
            handler.removeMessages(MSG);
            listener.onCancel();
        }
    }

    /**
     * Start the countdown.
     */
    public final CountDownTimer2 start() {
        synchronized (this) {
            cancelled = false;
            finished = false;
            paused = false;
            running = false;
            // A zero or negative duration finishes at once: only onFinish is called, with no
            // onStart or tick.
            if (millisInFuture <= 0) {
                finished = true;
                listener.onFinish();
                return this;
            }

            // get the time of calling start() and add the millisInFuture to it
            stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
            // The first tick is queued with no delay, then repeats at intervals. When start() runs
            // on the main thread, that tick is delivered after start() returns.
            handler.sendMessage(handler.obtainMessage(MSG));
            listener.onStart();
            running = true;
            return this;
        }
    }

    /**
     * pause the countdown.
     */
    public final void pause() {
        synchronized (this) {
            // Only a running timer that is not paused, cancelled or finished can be paused.
            // Otherwise the call is silently ignored.
            if (paused || cancelled || finished || !running) {
                return;
            }

            pauseTime = SystemClock.elapsedRealtime();
            paused = true;
            cancelled = false;
            finished = false;
            listener.onPause();
            handler.removeMessages(MSG);
        }
    }

    /**
     * Replaces the listener with a no-op one and cancels the countdown.
     */
    public final void clearListener() {
        synchronized (this) {
            // The no-op listener is installed before cancel() so that its onCancel goes nowhere.
            listener = new StatusListener.DefaultStatusListener();
            cancel();
        }
    }

    private static final int MSG = 1;

    private static class TimerHandler extends Handler {
        private final CountDownTimer2 timer;

        public TimerHandler(CountDownTimer2 timer, Looper mainLooper) {
            super(mainLooper);
            this.timer = timer;

        }

        @Override
        public void handleMessage(Message msg) {
            synchronized (timer) {
                if (timer.cancelled || timer.paused) {
                    return;
                }

                // start() does not reset millisLeft, so after a restart the difference can be
                // negative. Math.max clamps it to 0.
                long oldTime = timer.millisLeft;
                final long millisLeft = timer.stopTimeInFuture - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    timer.finished = true;
                    // On finish, elapsed becomes the full duration, so the last delta is the
                    // remainder. For example, 10000 total with 9000 already reported gives 1000.
                    timer.millisLeft = timer.millisInFuture;
                    timer.listener.onTick(0, Math.max(timer.millisLeft - oldTime, 0));
                    timer.listener.onFinish();
                } else {
                    final long lastTickStart = SystemClock.elapsedRealtime();
                    // Example: 10000 total with 7000 remaining gives 3000 elapsed. If 2000 was
                    // reported last time, the delta is 1000.
                    timer.millisLeft = timer.millisInFuture - millisLeft;
                    timer.listener.onTick(millisLeft, Math.max(timer.millisLeft - oldTime, 0));

                    // take into account user's onTick taking time to execute
                    long delay = SystemClock.elapsedRealtime() - lastTickStart;

                    // less than one interval left: wait only for the remaining time
                    if (millisLeft < timer.countDownInterval) {
                        // Example: 400 left and onTick took 50, so the next tick comes in 350.
                        delay = millisLeft - delay;
                        if (delay < 0) {
                            // just in case user's onTick takes even more time
                            delay = 0;
                        }
                    } else {
                        // Example: an interval of 1000 and onTick took 150, so the delay is 850.
                        // If onTick took 2300, the delay becomes -1300, then -300, then 700, which
                        // skips missed ticks and stays aligned to the interval.
                        delay = timer.countDownInterval - delay;
                        // special case: user's onTick took more than interval to
                        // complete, skip to next interval
                        while (delay < 0) {
                            delay += timer.countDownInterval;
                        }
                    }


                    sendMessageDelayed(obtainMessage(MSG), delay);

                }
            }
        }
    }

}
