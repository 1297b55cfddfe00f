/*
 * Callback that receives either a result of type T or the failure.
 */
package com.baidu.prologue.service.network;

public interface ResponseListener<T> {

    void onResponse(T response);

    void onErrorResponse(Throwable throwable);
}
