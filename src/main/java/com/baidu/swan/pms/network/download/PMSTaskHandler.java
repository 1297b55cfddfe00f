package com.baidu.swan.pms.network.download;

import com.baidu.swan.pms.network.download.task.PMSDownloadTask;

/**
 * Handler for downloading a single task
 * <p> </p>下载单个任务的处理器
 */
public abstract class PMSTaskHandler {

    /**
     * Start downloading tasks <p> </p>启动下载任务
     *
     * @param isReDownload Do you want to re-download the package <p> </p>是否重新下载包
     */
    public abstract void startDownload(boolean isReDownload);

    /**
     * Stop downloading tasks <p> </p>停止下载任务
     */
    public abstract void stopDownload();

    /**
     * Get download tasks <p> </p>获取下载任务
     *
     * @return Download tasks <p> </p>下载任务
     */
    public abstract PMSDownloadTask getTask();

    /**
     * Whether this handler matches the given task
     * <p> </p>判断是否匹配该任务
     *
     * @param task Download tasks <p> </p>下载任务
     * @return Match <p> </p>是否匹配
     */
    public abstract boolean matchHandler(PMSDownloadTask task);

    @Override
    public String toString() {
        // String concatenation uses the task's own toString, and prints "task=null" when getTask
        // returns null, so logging a handler that has no task still gives a string.
        return "task=" + getTask();
    }
}
