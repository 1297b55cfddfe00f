/*
 * An IHttpResponse that carries nothing: null body, headers and status message, zero length and
 * status, and a close that does nothing.
 */
package com.baidu.prologue.service.network;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public class UrlBuildErrorResponse implements IHttpResponse {

    @Override
    public void close() {

    }

    @Override
    public InputStream getBody() throws IOException {
        return null;
    }

    @Override
    public long getContentLength() {
        return 0;
    }

    @Override
    public Map getHeaders() {
        return null;
    }

    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    public String getStatusMsg() {
        return null;
    }
}
