/*
 * Downloads one URL on its own thread into the save path plus ".tmp", then replaces the save path
 * with that file. Progress and completion are sent as broadcasts and, if a handler is set, as
 * messages with what 1 and 2. run reads the url, key, save path and handler, so they must be set
 * before start(). Any run that gets past the empty-URL check unregisters itself from
 * FileDownloader in its finally block.
 */
package com.baidu.rp.lib.http2.downloader;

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

/**
 * 文件下载thread
 */
public class FileDownloadThread extends Thread {

	public boolean isDownloading = false;
	/**
	 * Set by cancelDownload and checked by the copy loop after each written chunk; once true, the
	 * partial file is discarded instead of renamed.
	 */
	public boolean isCancel = false;
	public String mDownloadUrl;
	public String mDownloadKey;
	public String mSavePath;
	public Context mContext;
	public Handler handler;

	public FileDownloadThread(Context context) {
		super();
		this.mContext = context;
	}

	@Override
	public void run() {

		if (TextUtils.isEmpty(mDownloadUrl)) {
			L.d("url 为空!!!");
			return;
		}

		try {
			L.d("Download start!!!");

			HttpURLConnection connection = (HttpURLConnection) new URL(mDownloadUrl).openConnection();
			connection.connect();
			// 获取下载资源的大小
			int fileSize = connection.getContentLength();
			// 获取下载的InputStream
			InputStream is = connection.getInputStream();
			// 先写到临时文件
			File file = new File(mSavePath + ".tmp");
			// 如果标示文件的目录不存在的话，那么就创建该目录
			if (!file.exists()) {
				file.getParentFile().mkdirs();
			}
			L.d("file name : " + file.getName());
			// 接上一步骤，写到文件
			FileOutputStream fos = new FileOutputStream(file);
			int maxCache = 1 * 1024;
			byte[] cache = new byte[maxCache];
			// 读取到的数据长度
			int len = 0;
			// 已经读取到的数据长度
			int lenSum = 0;
			// 上次提示过的百分比
			int lastNoticePer = 0;

			isDownloading = true;

			// 准备下载状态广播
			android.content.Intent intent = new android.content.Intent();// 创建Intent对象  
			intent.setAction(FileDownloader.ACTION_FILE_DOWNLOAD_STATUS);// 设置Action       
			intent.putExtra(FileDownloader.DOWNLOAD_FILE_SIZE, fileSize);// 存储文件大小      
			// One Intent is reused for every progress broadcast and for the completion broadcast,
			// so completion carries the last progress and length extras set.
			intent.putExtra(FileDownloader.DOWNLOAD_THREAD_KEY, mDownloadKey);
			intent.putExtra(FileDownloader.DOWNLOAD_SAVE_PATH, mSavePath);

			// Example: with fileSize 204800, three full 1 KB reads give lenSum 3072 and per (3072
			// / 204800) * 100 = 1.5, cut to 1; since 1 >= 0 + 1 a notice goes out with arg1 1 and
			// arg2 3072, and the next waits for 2%.
			do {
				len = is.read(cache);
				lenSum += len;
				// 百分比
				int per = (int) (((float) lenSum / fileSize) * 100);
				// 比较笨的方法，进度每增加1个百分点提示一次
				if (per >= lastNoticePer + 1) {
					// 广播进度
					intent.putExtra(FileDownloader.DOWNLOAD_LOADED_LENGTH, lenSum);
					intent.putExtra(FileDownloader.DOWNLOAD_PROGRESS, per);
					mContext.sendBroadcast(intent);

					if (handler != null) {
						Message message = new Message();
						message.arg1 = per;
						message.arg2 = lenSum;
						message.what = 1;
						handler.sendMessage(message);
					}

					lastNoticePer = per;
				}

				// A read of -1 marks the end of the stream. Completion is announced once the
				// file is in place.
				if (len <= 0) {
					break;
				}
				fos.write(cache, 0, len);
			} while (!isCancel);
			fos.close();
			is.close();

			if (isCancel) {
				// 如果下载了一部分,已取消下载，需要删除文件
				if (file.exists()) {
					// deleteOnExit only marks the partial file for removal at process exit; the
					// existing save path is left untouched.
					file.deleteOnExit();
				}
			} else {
				// The old target is removed first so the temp file can be renamed into its place.
				File oldFile = new File(mSavePath);
				if (oldFile.exists()) {
					oldFile.delete();
				}
				file.renameTo(new File(mSavePath));
				// 读取完毕了，那么广播下载完毕
				intent.setAction(FileDownloader.ACTION_FILE_DOWNLOAD_COMPLATE);// 设置Action
				mContext.sendBroadcast(intent);
				
				if(handler != null){
					Message message = new Message();
					message.what = 2;
					handler.sendMessage(message);
				}
			}

		} catch (MalformedURLException e) {
			// Failures are only logged; no completion broadcast or what 2 message is sent.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ArrayIndexOutOfBoundsException e) {
			e.printStackTrace();
		} finally {
			isDownloading = false;

			// 移除FileDownloadThread
			FileDownloader.removeThread(this);
		}
	}

	/**
	 * 取消下载
	 */
	public void cancelDownload() {
		isCancel = true;
	}

	public String getmDownloadUrl() {
		return mDownloadUrl;
	}

	public void setmDownloadUrl(String mDownloadUrl) {
		this.mDownloadUrl = mDownloadUrl;
	}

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
