/*
 * A LiveData that hands each set value to at most one observer callback: setValue raises a shared
 * pending flag, and each wrapped observer forwards the value only if it clears that flag first.
 */
package com.baidu.kc.framework.bus.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.baidu.kc.log.KLogger;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 事件包装类，继承自 {@link MutableLiveData} 。使用此类包装后，通知的事件将只会被通知一次，消费一次后将不再被通知。
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    public static final String TAG = "SingleLiveEvent";
    public AtomicBoolean mPending = new AtomicBoolean(false);

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        if (hasActiveObservers()) {
            KLogger.w(TAG, "Multiple observers registered but only one will be notified of changes.");
        }

        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                // The atomic clear means only the first wrapped observer to run gets the value. A
                // value re-sent when an observer becomes active again is dropped, because the flag
                // is already false.
                if (mPending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    public void setValue(@Nullable T t) {
        // The flag must be raised before super.setValue, because that call dispatches to active
        // observers, which check the flag right away.
        mPending.set(true);
        super.setValue(t);
    }

    public void call() {
        // Fires the event with a null payload.
        setValue(null);
    }
}
