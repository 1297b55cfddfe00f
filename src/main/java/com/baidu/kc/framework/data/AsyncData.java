package com.baidu.kc.framework.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.baidu.kc.framework.utils.lifecycle.LiveDataUtils;

/**
 * Data loaded asynchronously: its value, the load status and the last error, as LiveData.
 * The loader writes through an {@link Editor}; views read through a {@link Reader}.
 *
 * @param <T> the data
 * @param <E> the error
 */
public class AsyncData<T, E> {
    public enum Status {
        LOADING, SUCCESS, ERROR
    }

    protected final MutableLiveData<T> data = new MutableLiveData<>();
    protected final MutableLiveData<Status> status = new MutableLiveData<>();
    protected final MutableLiveData<E> error = new MutableLiveData<>();
    /** Set once data has arrived at least once. */
    protected boolean hasEverLoaded;

    private Reader reader;
    private Editor editor;

    /** The singleton reader of this data. */
    public synchronized Reader reader() {
        if (reader == null) {
            reader = new Reader();
        }
        return reader;
    }

    /** The singleton editor of this data. */
    public synchronized Editor editor() {
        if (editor == null) {
            editor = new Editor();
        }
        return editor;
    }

    public class Reader {
        public LiveData<T> getData() {
            return data;
        }

        public LiveData<Status> getStatus() {
            return status;
        }

        public LiveData<E> getError() {
            return error;
        }

        public boolean hasData() {
            return data.getValue() != null;
        }
    }

    public class Editor {
        public void onLoading() {
            LiveDataUtils.setValueSafely(status, Status.LOADING);
        }

        /** New data replaces the old one; the status becomes SUCCESS and the error is cleared. */
        public void onSuccess(T newData) {
            hasEverLoaded = true;
            onUpdateData(newData);
            LiveDataUtils.setValueSafely(status, Status.SUCCESS);
            LiveDataUtils.setValueSafely(error, null);
        }

        /** The data stays as it was; the error is kept and the status becomes ERROR. */
        public void onError(E newError) {
            LiveDataUtils.setValueSafely(error, newError);
            LiveDataUtils.setValueSafely(status, Status.ERROR);
        }

        /** Replaces the data without touching status or error. */
        public void onUpdateData(T newData) {
            LiveDataUtils.setValueSafely(data, newData);
        }
    }
}
