/*
 * Starts FileDownloadThread instances and keeps the active ones in a list held by a lazily created
 * singleton. init must be called with a Context first; until then download does nothing. Each
 * thread is keyed by its URL, so cancel and lookup by key match by URL, and each thread removes
 * itself from the list when its run ends. The threads report progress and completion through
 * broadcasts that use the action and extra names declared here.
 */
package com.baidu.rp.lib.http.downloader;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FileDownloader {
    private static FileDownloader mFileDownloader;
    private static Context mContext;
    /**
     * A copy-on-write list lets cancel and getDownloadThread iterate while download threads remove
     * themselves at the same time.
     */
    private List<FileDownloadThread> mThreads = new CopyOnWriteArrayList<FileDownloadThread>();

    // 广播 Action
    public static String ACTION_FILE_DOWNLOAD_COMPLATE = "com.baidu.rp.lib.http.downloader.complate";
    /**
     * Progress updates use the status action; the complete action is sent after the file has been
     * renamed onto the save path.
     */
    public static String ACTION_FILE_DOWNLOAD_STATUS = "com.baidu.rp.lib.http.downloader.status";

    // 下载状态
    public static String DOWNLOAD_STATUS = "download_status";
    // 下载进度
    public static String DOWNLOAD_PROGRESS = "download_progress";
    // 文件大小
    public static String DOWNLOAD_FILE_SIZE = "download_file_size";
    // 下载文件占用大小
    public static String DOWNLOAD_LOADED_LENGTH = "download_loaded_length";
    // 线程关键字
    public static String DOWNLOAD_THREAD_KEY = "download_thread_key";
    // 下载保存地址
    public static String DOWNLOAD_SAVE_PATH = "download_save_path";

    private Handler mHandler;
    
    /**
     * The stored Context is passed to each new thread for sending broadcasts.
     */
    public static void init(Context context) {
        mContext = context;
    }

    /**
     * 获得下载器的实例
     */
    public static FileDownloader getInstance() {
        // Created on first use; addThread, removeThread, cancel and getDownloadThread all reach
        // the list through it.
        if (mFileDownloader == null) {
            mFileDownloader = new FileDownloader();
        }
        return mFileDownloader;
    }

    /**
     * 下载方法
     * 
     * @param url 资源路径
     * @param savePath 下载保存的路径
     */
    public static void download(String url, String savePath,Handler handler) {
        // An empty URL or save path, or a missing init, returns without starting anything.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(savePath) && mContext != null) {
            FileDownloadThread thread = new FileDownloadThread(mContext);
            thread.setmDownloadUrl(url);
            // Two downloads of the same URL get the same key.
            thread.setmDownloadKey(url);
            thread.setmSavePath(savePath);
            thread.handler = handler;
            // Added before start() so the thread is in the list before its run() can remove it.
            addThread(thread);
            thread.start();
        }
    }

    /**
     * 添加下载线程
     */
    public static void addThread(FileDownloadThread t) {
        FileDownloader fileDownloader = FileDownloader.getInstance();

        // Thread does not override equals, so this check only stops the same object from being
        // added twice.
        if (!fileDownloader.mThreads.contains(t)) {
            fileDownloader.mThreads.add(t);
        }
    }

    /**
     * 移除不需要下载的文件线程
     */
    public static void removeThread(FileDownloadThread t) {
        FileDownloader fileDownloader = FileDownloader.getInstance();

        // Does nothing if the thread is not in the list.
        if (fileDownloader.mThreads.contains(t)) {
            fileDownloader.mThreads.remove(t);
        }
    }

    /**
     * 取消下载
     */
    public static void cancel(String threadKey) {
        if (!TextUtils.isEmpty(threadKey)) {
            FileDownloader fileDownloader = FileDownloader.getInstance();
            // Every thread with a matching key is flagged, not just the first.
            for (FileDownloadThread t : fileDownloader.mThreads) {
                if (threadKey.equals(t.getmDownloadKey())) {
                    t.cancelDownload();
                }
            }
        }
    }

    /**
     * 根据key值获得线程
     */
    public static FileDownloadThread getDownloadThread(String threadKey) {
        if (!TextUtils.isEmpty(threadKey)) {
            FileDownloader fileDownloader = FileDownloader.getInstance();
            for (FileDownloadThread t : fileDownloader.mThreads) {
                if (threadKey.equals(t.getmDownloadKey())) {
                    // Returns the first match in insertion order; an empty key or no match gives
                    // null.
                    return t;
                }
            }
        }
        return null;
    }
}
