/*
 * Bound service that exposes download control to callers through DownloadBinder. onCreate gets a
 * manager from DownloadManagerImpl.getInstance with the application context. Each binder method
 * forwards to that manager and does nothing when the download info or the manager is null.
 * onDestroy destroys the manager and clears the field, so binder calls made after that fall
 * through their null checks. DownloadBinder is a plain Binder subclass, so only clients in the
 * same process can cast to it and call its methods.
 */
package com.baidu.swan.game.ad.downloader.core;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.baidu.searchbox.common.runtime.AppRuntime;
import com.baidu.swan.game.ad.downloader.interfaces.IDownloadManager;
import com.baidu.swan.game.ad.downloader.model.DownloadInfo;

/**
 * 广告下载服务
 */
public class AdDownloadService extends Service {

    /**
     * Created with the service; onBind hands out this same instance on every bind.
     */
    public DownloadBinder mBinder = new DownloadBinder();
    public IDownloadManager mDownloadManager;

    @Override
    public void onCreate() {
        mDownloadManager = DownloadManagerImpl.getInstance(AppRuntime.getAppContext(), null);
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        if (mDownloadManager != null) {
            mDownloadManager.destroy();
            // Cleared so later binder calls see null and skip the destroyed manager.
            mDownloadManager = null;
        }

        super.onDestroy();
    }

    /**
     * 下载 binder 接口
     */
    public class DownloadBinder extends Binder {

        /**
         * 开始下载
         *
         * @param downloadInfo 下载信息
         */
        public void startDownload(DownloadInfo downloadInfo) {
            if (downloadInfo != null && mDownloadManager != null) {
                mDownloadManager.download(downloadInfo);
            }
        }

        /**
         * 暂停下载
         *
         * @param downloadInfo 下载信息
         */
        public void pauseDownload(DownloadInfo downloadInfo) {

            if (downloadInfo != null && mDownloadManager != null) {
                mDownloadManager.pause(downloadInfo);
            }
        }

        /**
         * 取消下载
         *
         * @param downloadInfo 下载信息
         */
        public void cancelDownload(DownloadInfo downloadInfo) {
            if (downloadInfo != null && mDownloadManager != null) {
                // Cancel is carried out by removing the download from the manager.
                mDownloadManager.remove(downloadInfo);
            }
        }

        /**
         * 继续下载
         *
         * @param downloadInfo 下载信息
         */
        public void resumeDownload(DownloadInfo downloadInfo) {
            if (downloadInfo != null && mDownloadManager != null) {
                mDownloadManager.resume(downloadInfo);
            }
        }

        /**
         * 根据 id 获取下载信息
         *
         * @param id id
         * @return 下载信息
         */
        public DownloadInfo getDownloadById(String id) {
            // The id is passed through unchecked; only the manager's presence is tested.
            if (mDownloadManager != null) {
                return mDownloadManager.getDownloadById(id);
            }

            // Reached after onDestroy has cleared the manager.
            return null;
        }

    }
}
