// Stand-in for the Baidu splash-ad SDK (prologue, com.baidu.prologue), which is not available here: an answer whose body a client opens and closes in its own way.
package com.baidu.prologue.service.network;

import java.io.InputStream;

public abstract class AbstractHttpResponse implements IHttpResponse {
    public abstract InputStream getBodyInternal();

    public abstract void closeInternal();

    @Override
    public InputStream getBody() {
        return getBodyInternal();
    }

    @Override
    public void close() {
        closeInternal();
    }
}
