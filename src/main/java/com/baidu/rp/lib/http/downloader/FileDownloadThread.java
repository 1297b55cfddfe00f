/*
 * Downloads one URL with HttpURLConnection into a ".tmp" file next to the save path, then moves it
 * onto the save path. Progress and completion go out as broadcasts and, if a Handler is set, as
 * messages. The URL, key and save path must be set through the setters before start();
 * FileDownloader.download does this and registers the thread first. Cancelling sets a flag that
 * the read loop checks after each chunk. When the URL is non-empty, the finally block clears
 * isDownloading and removes the thread from FileDownloader's list, whether run() succeeded, was
 * cancelled or failed.
 */
package com.baidu.rp.lib.http.downloader;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.baidu.rp.lib.util.L;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class FileDownloadThread extends Thread {
    /**
     * Set true just before the read loop and false in the finally block, so it is true only while
     * bytes are being copied.
     */
    public boolean isDownloading = false;

    private String mDownloadUrl;
    private String mDownloadKey;
    /**
     * Set from another thread by cancelDownload and read once per loop pass.
     */
    private boolean isCancel = false;
    private Context mContext;

    private String mSavePath;
    
    /**
     * Optional; receives what=1 for progress (arg1 percent, arg2 bytes so far) and what=2 for
     * completion.
     */
    public Handler handler;

    public FileDownloadThread(Context context) {
        mContext = context;
    }

    @Override
    public void run() {
        // An empty URL ends the thread with only a log line; no broadcast or message is sent.
        if (TextUtils.isEmpty(mDownloadUrl)) {
            L.d("url 为空!!!");
        } else {
            try {
                L.d("Download start!!!");
                URL url = new URL(mDownloadUrl);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.connect();
                // getContentLength gives -1 when the server sends no length; progress then comes
                // out negative and never passes lastRate + 1, so no progress updates are sent.
                int length = conn.getContentLength();
                InputStream is = conn.getInputStream();
                // Data goes to savePath + ".tmp", so the real path only changes once the whole
                // body has been read.
                File file = new File(mSavePath + ".tmp");
                if (!file.exists()) {
                    file.getParentFile().mkdirs();
                }
                L.d("file name : " + file.getName());

                FileOutputStream fos = new FileOutputStream(file);
                int count = 0;
                byte[] buf = new byte[1024];
                boolean isFinished = false;
                isDownloading = true;
                int lastRate = 0;
                // One Intent carries the size, key and path; the progress extras are overwritten
                // on each update.
                Intent intent = new Intent();
                intent.setAction(FileDownloader.ACTION_FILE_DOWNLOAD_STATUS);
                intent.putExtra(FileDownloader.DOWNLOAD_FILE_SIZE, length);
                intent.putExtra(FileDownloader.DOWNLOAD_THREAD_KEY, mDownloadKey);
                intent.putExtra(FileDownloader.DOWNLOAD_SAVE_PATH, mSavePath);
                do {
                    int numread = is.read(buf);
                    count += numread;
                    // Example: count 5120 of length 10240 gives (5120 / 10240) * 100 = 50.
                    int progress = (int) (((float) count / length) * 100);

                    // 更新进度
                    if (progress >= lastRate + 1) {
                        // Sends at most one update per whole percent: if lastRate is 50, a
                        // progress of 50 is skipped, and a jump to 53 sends a single update with
                        // 53.
                        intent.putExtra(FileDownloader.DOWNLOAD_LOADED_LENGTH, count);
                        intent.putExtra(FileDownloader.DOWNLOAD_PROGRESS, progress);
                        mContext.sendBroadcast(intent);
                        lastRate = progress;
                        if(handler != null){
                            Message msg = new Message();
                            msg.arg1 = progress;
                            msg.arg2 = count;
                            msg.what = 1;
                            handler.sendMessage(msg);
                        }
                    }
                    // A read of zero or less counts as the end of the stream; the completion
                    // broadcast reuses the same Intent with its action switched, once the file is
                    // in place.
                    if (numread <= 0) {
                        break;
                    }
                    fos.write(buf, 0, numread);
                } while (!isFinished && !isCancel);

                fos.close();
                is.close();

                // A cancelled download only marks the temp file for deletion when the VM exits,
                // and sends no completion broadcast or message.
                if (isCancel) {
                    if (file.exists()) {
                        file.deleteOnExit();
                    }
                } else {
                    File realFile = new File(mSavePath);

                    // An existing file at the save path is deleted first so the rename can put the
                    // new file there.
                    if (realFile.exists()) {
                        realFile.delete();
                    }
                    file.renameTo(new File(mSavePath));
                    intent.setAction(FileDownloader.ACTION_FILE_DOWNLOAD_COMPLATE);
                    // Receivers of the completion action find the loaded length and progress from
                    // the last update sent, or none if no update was sent.
                    mContext.sendBroadcast(intent);
                    if(handler != null){
                        Message msg = new Message();
                        // The completion message carries no arguments.
                        msg.what = 2;
                        handler.sendMessage(msg);
                    }
                }
            } catch (MalformedURLException e) {
                // Failures are only printed; no failure broadcast or message is sent.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                isDownloading = false;

                // 下载完成后 线程就结束了。所以要在线程池里删除这个线程
                FileDownloader.removeThread(this);
            }
        }
    }

    public void cancelDownload() {
        // Takes effect only after the read in progress returns.
        isCancel = true;
    }

    public String getmDownloadUrl() {
        return mDownloadUrl;
    }

    public void setmDownloadUrl(String mDownloadUrl) {
        this.mDownloadUrl = mDownloadUrl;
    }

    /**
     * FileDownloader.cancel and getDownloadThread match threads by this key.
     */
    public String getmDownloadKey() {
        return mDownloadKey;
    }

    public void setmDownloadKey(String mDownloadKey) {
        this.mDownloadKey = mDownloadKey;
    }

    public String getmSavePath() {
        return mSavePath;
    }

    public void setmSavePath(String mSavePath) {
        this.mSavePath = mSavePath;
    }

}
