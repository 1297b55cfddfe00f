package com.baidu.kc.framework.utils.lifecycle;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * Sets a LiveData value from any thread: directly on the main thread, posted from others.
 */
public final class LiveDataUtils {
    private LiveDataUtils() {
    }

    public static <T> void setValueSafely(MutableLiveData<T> liveData, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }

    /** Like setValueSafely, but leaves the LiveData (and its observers) alone when the value is equal. */
    public static <T> void setValueSafelyIfUnequal(MutableLiveData<T> liveData, T value) {
        T current = liveData.getValue();
        if (current == null ? value == null : current.equals(value)) {
            return;
        }
        setValueSafely(liveData, value);
    }
}
