// Stand-in for the Baidu splash-ad SDK (prologue, com.baidu.prologue), which is not available here: the time limits (ms) of requests that ask for them.
package com.baidu.prologue.service.network;

public final class HttpRequestConstan {
    public static final int CONNECT_TIME_OUT = 10_000;
    public static final int READ_TIME_OUT = 10_000;
    public static final int WRITE_TIME_OUT = 10_000;

    private HttpRequestConstan() {
    }
}
