// Stand-in for the Baidu splash-ad SDK (prologue, com.baidu.prologue), which is not available here: an HTTP answer as the SDK's clients hand it back.
package com.baidu.prologue.service.network;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public interface IHttpResponse {
    void close();

    InputStream getBody() throws IOException;

    long getContentLength();

    Map getHeaders();

    int getStatus();

    String getStatusMsg();
}
