/*
 * Callback that receives a response body stream with its length, or the failure.
 */
package com.baidu.prologue.service.network;

import java.io.InputStream;

public interface StreamListener {

    void onResponse(long contentLength, InputStream inputStream);

    void onErrorResponse(Throwable throwable);

}
