/*
 * Wraps RxJava 3 timers into one-call helpers that schedule repeated, delayed or background
 * callbacks and return the subscription's Disposable. The interval helpers emit 0, 1, 2 and so on,
 * once per period. The postDelay helpers emit a single 0L after a delay, and newThread emits 0L
 * right away. Results are moved with observeOn to the Android main thread, or to the io scheduler
 * for newThread. Overloads without an error consumer log the error message through KLogger.w. Each
 * method first offers its call to the static $ic interceptor, whose non-null result is returned
 * instead.
 */
package com.baidu.kc.tools.utils;

import com.baidu.kc.log.KLogger;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Rx Utils
 */

public class RxUtils {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * Runs invokeInitBody instead of the plain constructor body when $ic is set and bit 1 of the
     * init context's flag is on.
     */
    public RxUtils() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
    }

    /**
     * All periods and delays in this class are in milliseconds. The returned Disposable is the
     * caller's only handle for cancelling, and errorConsumer receives errors.
     */
    public static Disposable intervalIOThread(long periods, Predicate<Long> predicate, Consumer<Long> consumer, Consumer<Throwable> errorConsumer) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        // The first tick fires immediately with value 0, then one tick follows every periods ms;
        // periods 500 gives 0, 1 and 2 at 0, 500 and 1000 ms. Flowable.interval emits on RxJava's
        // computation scheduler, so the predicate is evaluated there. Ticks it rejects never reach
        // consumer, which runs on the main thread.
        if (!(interceptable == null || (result = interceptable.invokeCommon(65537, null, new Object[]{Long.valueOf(periods), predicate, consumer, errorConsumer})) == null)) {
            return (Disposable) result.objValue;
        }
        // This differs from the predicate overload of intervalMainThread only by the
        // subscribeOn(Schedulers.io()) call placed before filter(predicate).
        return Flowable.interval(0L, periods, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).filter(predicate).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer, errorConsumer);
    }

    public static Disposable intervalMainThread(long periods, Predicate<Long> predicate, Consumer<Long> consumer, Consumer<Throwable> errorConsumer) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (!(interceptable == null || (result = interceptable.invokeCommon(65541, null, new Object[]{Long.valueOf(periods), predicate, consumer, errorConsumer})) == null)) {
            return (Disposable) result.objValue;
        }
        // Same tick sequence as intervalIOThread: only values the predicate accepts are handed to
        // consumer on the main thread. The stream never completes by itself, so it keeps ticking
        // until disposed.
        return Flowable.interval(0L, periods, TimeUnit.MILLISECONDS).filter(predicate).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer, errorConsumer);
    }

    /**
     * times is handed to take unchanged, with no check for zero or negative values.
     */
    public static Disposable intervalMainThread(long periods, int times, Consumer<Long> consumer) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (!(interceptable == null || (result = interceptable.invokeCommon(65538, null, new Object[]{Long.valueOf(periods), times, consumer})) == null)) {
            return (Disposable) result.objValue;
        }
        // take(times) completes after that many ticks; times 3 with periods 1000 calls consumer
        // with 0, 1 and 2 at 0, 1000 and 2000 ms. take(0) completes without any tick, and RxJava's
        // take throws IllegalArgumentException for a negative count.
        return Flowable.interval(0L, periods, TimeUnit.MILLISECONDS)
                .take(times)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, e -> KLogger.w("intervalMainThread:" + e.getMessage()));
    }

    public static Disposable intervalMainThread(long periods, Consumer<Long> consumer) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (!(interceptable == null || (result = interceptable.invokeJL(65540, null, periods, consumer)) == null)) {
            return (Disposable) result.objValue;
        }
        // With no take or filter, consumer keeps firing every periods ms from an immediate first
        // tick until the Disposable is disposed.
        return Flowable.interval(0L, periods, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, e -> KLogger.w("intervalMainThread:" + e.getMessage()));
    }

    public static Disposable intervalMainThread(long initialDelay, long periods, Consumer<Long> consumer) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (!(interceptable == null || (result = interceptable.invokeCommon(65539, null, new Object[]{Long.valueOf(initialDelay), Long.valueOf(periods), consumer})) == null)) {
            return (Disposable) result.objValue;
        }
        // initialDelay only shifts the first tick; initialDelay 2000 with periods 500 delivers 0
        // at 2000 ms, 1 at 2500 ms, and so on.
        return Flowable.interval(initialDelay, periods, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, e -> KLogger.w("intervalMainThread:" + e.getMessage()));
    }

    /**
     * The timer emits 0L once after delay ms and then completes, so consumer runs at most once, on
     * the main thread.
     */
    public static Disposable postDelayMainThread(long delay, Consumer<Long> consumer) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (!(interceptable == null || (result = interceptable.invokeJL(65552, null, delay, consumer)) == null)) {
            return (Disposable) result.objValue;
        }
        // Unlike the other postDelayMainThread overloads, this one builds on Observable.timer and observeOn(...)
        // instead of Flowable.timer and observeOn(...).
        return Observable.timer(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, e -> KLogger.w("postDelayMainThread:" + e.getMessage()));
    }

    /**
     * consumer receives 0L once, delay ms after subscribing; disposing before then cancels the
     * call.
     */
    public static Disposable postDelayMainThread(long delay, Consumer<Long> consumer, Consumer<Throwable> errorConsumer) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (!(interceptable == null || (result = interceptable.invokeCommon(65553, null, new Object[]{Long.valueOf(delay), consumer, errorConsumer})) == null)) {
            return (Disposable) result.objValue;
        }
        // Errors go to errorConsumer rather than to the log.
        return Flowable.timer(delay, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer, errorConsumer);
    }

    /**
     * The timer only ever emits 0L, so the predicate decides just once, with value 0, whether
     * consumer runs at all. If the predicate returns false, the stream simply completes and
     * consumer is never called. A predicate that throws sends its error to the logging handler.
     */
    public static Disposable postDelayMainThread(long delay, Predicate<Long> predicate, Consumer<Long> consumer) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (!(interceptable == null || (result = interceptable.invokeCommon(65554, null, new Object[]{Long.valueOf(delay), predicate, consumer})) == null)) {
            return (Disposable) result.objValue;
        }
        // filter(predicate) comes before observeOn(AndroidSchedulers.mainThread()), the same order used by the
        // interval overloads that take a predicate.
        return Flowable.timer(delay, TimeUnit.MILLISECONDS)
                .filter(predicate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, e -> KLogger.w("postDelayMainThread with filter:" + e.getMessage()));
    }

    /**
     * Runs consumer once with 0L on an RxJava io scheduler thread, right after a zero-delay timer
     * fires.
     */
    public static Disposable newThread(Consumer<Long> consumer) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (!(interceptable == null || (result = interceptable.invokeL(65549, null, consumer)) == null)) {
            return (Disposable) result.objValue;
        }
        return Flowable.timer(0L, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .subscribe(consumer, e -> KLogger.w("newThread:" + e.getMessage()));
    }

    /**
     * Same as newThread(consumer), except that the timer waits delay ms first; delay 300 runs
     * consumer with 0L on an io thread about 300 ms later.
     */
    public static Disposable newThread(Consumer<Long> consumer, long delay) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (!(interceptable == null || (result = interceptable.invokeLJ(65550, null, consumer, delay)) == null)) {
            return (Disposable) result.objValue;
        }
        return Flowable.timer(delay, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .subscribe(consumer, e -> KLogger.w("newThread:" + e.getMessage()));
    }

    /**
     * Errors, including any thrown by consumer, reach errorConsumer rather than KLogger.
     */
    public static Disposable newThread(Consumer<Long> consumer, Consumer<Throwable> errorConsumer) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (!(interceptable == null || (result = interceptable.invokeLL(65551, null, consumer, errorConsumer)) == null)) {
            return (Disposable) result.objValue;
        }
        return Flowable.timer(0L, TimeUnit.MILLISECONDS).observeOn(Schedulers.io()).subscribe(consumer, errorConsumer);
    }
}
