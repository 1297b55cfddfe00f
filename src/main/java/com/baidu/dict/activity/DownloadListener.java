/*
 * Tracks one poem audio download and writes its progress into that poem's state field, so the list
 * can redraw the row's state icon. AudioAdapter.download creates one instance per download, and
 * each holds the adapter and the bean being fetched. Only pending, completed and error change
 * anything: pending marks the bean as downloading, completed marks it offline and redraws, and
 * error puts it back to online. The other callbacks are left empty.
 */
package com.baidu.dict.activity;

import com.baidu.dict.data.model.TextbookPoemBean;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

public class DownloadListener extends FileDownloadListener {

    private final PoemAudioActivity.AudioAdapter adapter;
    private final TextbookPoemBean bean;

    DownloadListener(PoemAudioActivity.AudioAdapter adapter, TextbookPoemBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void blockComplete(BaseDownloadTask task) {
    }

    @Override
    public void completed(BaseDownloadTask task) {
        bean.state = TextbookPoemBean.OFFLINE_STATE;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

    }

    @Override
    public void error(BaseDownloadTask task, Throwable e) {
        // Marks the item online again and redraws, so the spinner gives way to the download icon.
        bean.state = TextbookPoemBean.ONLINE_STATE;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

    }

    @Override
    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // There is no redraw here, because AudioAdapter.setState already set this state and
        // refreshed the list before the task was queued.
        bean.state = TextbookPoemBean.DOWNLOADING_STATE;
    }

    @Override
    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

    }

    @Override
    public void retry(BaseDownloadTask task, Throwable e, int retryingTimes, int soFarBytes) {

    }

    @Override
    public void warn(BaseDownloadTask task) {

    }
}
