/*
 * Callback with start, success and failure hooks, typed by result T.
 */
package com.android.support.appcompat.storage;

public interface StorageCallback<T> {
    void onFailed(int errorType);

    void onStart();

    void onSuccess(T result);
}
