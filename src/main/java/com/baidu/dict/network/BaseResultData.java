package com.baidu.dict.network;

/**
 * Result receiver of HttpManager.request / send on the app API ({errNo, errStr, data}): data read
 * as dataType goes to onSuccess, a failure (nonzero errNo, HTTP or transport error) to onFail.
 */
public abstract class BaseResultData<T> {
    public Class<T> dataType;

    public BaseResultData(Class<T> dataType) {
        this.dataType = dataType;
    }

    public abstract void onSuccess(T result);

    /**
     * @param errorNo       the server's errNo, the HTTP status, or -1 without an answer
     * @param requestString the error text
     */
    public abstract void onFail(int errorNo, String requestString);
}
