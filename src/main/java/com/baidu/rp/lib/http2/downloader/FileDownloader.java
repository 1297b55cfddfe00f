/*
 * Keeps a shared list of running FileDownloadThread objects behind a lazily created instance and
 * starts downloads through static methods. init must be given a Context first, or download does
 * nothing. Each thread is registered before it starts and removes itself when it ends. Its key is
 * its URL, so cancel and getDownloadThread look threads up by URL.
 */
package com.baidu.rp.lib.http2.downloader;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FileDownloader {

	// 文件下载广播.
	public static String ACTION_FILE_DOWNLOAD_STATUS = "com.baidu.rp.lib.http.downloader.status";
	public static String ACTION_FILE_DOWNLOAD_COMPLATE = "com.baidu.rp.lib.http.downloader.complate";
	public static String DOWNLOAD_STATUS = "download_status";
	public static String DOWNLOAD_LOADED_LENGTH = "download_loaded_length";
	public static String DOWNLOAD_FILE_SIZE = "download_file_size";
	public static String DOWNLOAD_PROGRESS = "download_progress";
	public static String DOWNLOAD_THREAD_KEY = "download_thread_key";
	public static String DOWNLOAD_SAVE_PATH = "download_save_path";

	/**
	 * Created on the first getInstance call; every static helper reaches mThreads through it.
	 */
	public static FileDownloader mFileDownloader;
	public List<FileDownloadThread> mThreads;
	public static Context mContext;

	public Handler mHandler;

	public FileDownloader() {
		mThreads = new ArrayList<FileDownloadThread>();
	}

	public static void init(Context context) {
		mContext = context;
	}

	public static FileDownloader getInstance() {
		if (mFileDownloader == null) {
			mFileDownloader = new FileDownloader();
		}
		return mFileDownloader;
	}

	/**
	 * 下载
	 */
	public static void download(String url, String savePath, Handler handler) {
		// Empty arguments or a missing Context return without creating a thread or sending any
		// broadcast.
		if (TextUtils.isEmpty(url) || TextUtils.isEmpty(savePath)) {
			return;
		}

		if (mContext == null) {
			return;
		}

		FileDownloadThread thread = new FileDownloadThread(mContext);
		thread.setmDownloadUrl(url);
		thread.setmDownloadKey(url);
		thread.setmSavePath(savePath);
		thread.handler = handler;

		// Registered before start() so the thread's own removeThread call finds it already listed.
		FileDownloader.addThread(thread);

		thread.start();
	}

	public static synchronized void addThread(FileDownloadThread thread) {
		FileDownloader fileDownloader = FileDownloader.getInstance();
		// contains relies on equals, which neither Thread nor this subclass overrides, so only the
		// same object counts as a duplicate.
		if (!fileDownloader.mThreads.contains(thread)) {
			fileDownloader.mThreads.add(thread);
		}
	}

	public static synchronized void removeThread(FileDownloadThread thread) {
		FileDownloader fileDownloader = FileDownloader.getInstance();
		if (fileDownloader.mThreads.contains(thread)) {
			fileDownloader.mThreads.remove(thread);
		}
	}

	/**
	 * 取消下载
	 */
	public static synchronized void cancel(String key) {
		if (TextUtils.isEmpty(key)) {
			return;
		}
		FileDownloader fileDownloader = FileDownloader.getInstance();
		Iterator<FileDownloadThread> iterator = fileDownloader.mThreads.iterator();
		while (iterator.hasNext()) {
			FileDownloadThread thread = iterator.next();
			// Every thread with a matching key is flagged, so two downloads of one URL both stop
			// after their current chunk.
			if (key.equals(thread.getmDownloadKey())) {
				thread.cancelDownload();
			}
		}
	}

	/**
	 * 获取下载线程
	 * 
	 * @param key
	 */
	public static synchronized FileDownloadThread getDownloadThread(String key) {
		if (TextUtils.isEmpty(key)) {
			return null;
		}
		FileDownloader fileDownloader = FileDownloader.getInstance();
		Iterator<FileDownloadThread> iterator = fileDownloader.mThreads.iterator();
		while (iterator.hasNext()) {
			FileDownloadThread thread = iterator.next();
			// Returns the first match in registration order, or null when no registered thread has
			// that URL.
			if (key.equals(thread.getmDownloadKey())) {
				return thread;
			}
		}
		return null;
	}

}
