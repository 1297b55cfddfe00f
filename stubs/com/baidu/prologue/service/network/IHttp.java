// Stand-in for the Baidu splash-ad SDK (prologue, com.baidu.prologue), which is not available here: an HTTP client of the SDK (the SDK's own OkHttp is one).
package com.baidu.prologue.service.network;

public interface IHttp {
    void execute(Request request, StreamListener listener);

    IHttpResponse executeSync(Request request);
}
