/*
 * Passes the body text unchanged as the success result, after handing the Set-Cookie header values
 * to NetUtil.saveBaiduId and logging the body.
 */
package com.baidu.rp.lib.http2;

import com.baidu.rp.lib.util.L;
import com.baidu.rp.lib.util.NetUtil;

import java.io.IOException;

import okhttp3.Response;

/**
 * 使用场景:
 * 1.直接获取服务器返回数据.
 */
public abstract class HttpStringCallback extends HttpCallback<String> {

    @Override
    public void parseResponse(Response response, String string) throws IOException {
        NetUtil.saveBaiduId(response.headers().values("Set-Cookie"));
        L.i("Response: " + string.trim());
        sendSuccessMessage(response.code(), string, getHeaders(response));
    }
}
