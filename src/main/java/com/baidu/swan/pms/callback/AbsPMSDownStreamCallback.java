/*
 * Base download callback for subclasses to extend, overriding only the hooks they need. Every
 * lifecycle hook is empty, the download stream is declined with an error, and the download options
 * carry a queue priority taken from getPriority.
 */
package com.baidu.swan.pms.callback;

import com.baidu.swan.pms.model.PMSError;

import java.io.File;
import java.io.IOException;
import java.nio.channels.ReadableByteChannel;
import java.util.HashMap;
import java.util.Map;

public abstract class AbsPMSDownStreamCallback<T> implements IDownStreamCallback<T> {
    /**
     * Returns a PMSError with code 2302 without reading the channel or writing saveFile.
     */
    @Override
    public PMSError onProcessStream(T data, File saveFile, long size, ReadableByteChannel readableByteChannel) throws
            IOException {
        return new PMSError(2302, "业务层默认不处理下载流");
    }

    @Override
    public Map<String, Object> getDownloadOption() {
        Map<String, Object> option = new HashMap<>();
        // getPriority is called on each request, so a subclass override changes the queue
        // priority; the default is 100.
        option.put("queue_priority", getPriority());
        return option;
    }

    public int getPriority() {
        return 100;
    }

    @Override
    public void onDownloadError(T data, PMSError error) {

    }

    @Override
    public void onDownloadFinish(T data) {

    }

    @Override
    public void onDownloadProgress(T data) {

    }

    @Override
    public void onDownloadStart(T data) {

    }

    @Override
    public void onDownloadStop(T data) {

    }

    @Override
    public void onDownloading(T data) {

    }
}
