/*
 * Fixed download settings: three concurrent downloads, the GET method and a log tag. It also holds
 * the database controller, set through a setter that returns this so calls can be chained. Db
 * lists the column names for stored download records.
 */
package com.baidu.swan.game.ad.downloader.config;

import com.baidu.swan.game.ad.downloader.interfaces.IDownloadDBController;

/**
 * 下载配置类
 */
public class DownloadConfig {
    public static final String TAG = "AdDownload";
    public static final String METHOD = "GET";
    public static final int DOWNLOAD_THREAD = 3;
    /**
     * Null until setDownloadDBController is called; the getter returns it as is.
     */
    public IDownloadDBController mDownloadDBController;

    public IDownloadDBController getDownloadDBController() {

        return mDownloadDBController;
    }

    /**
     * Returns this so the setter can be chained onto construction.
     */
    public DownloadConfig setDownloadDBController(IDownloadDBController downloadDBController) {
        mDownloadDBController = downloadDBController;

        return this;
    }


    /**
     * 下载器并发数量
     *
     * @return 并发数量
     */
    public int getDownloadThread() {

        // Always the constant 3; there is no setter.
        return DOWNLOAD_THREAD;
    }

    /**
     * method
     *
     * @return get请求
     */
    public String getMethod() {

        return METHOD;
    }


    /**
     * 数据库相关字段
     */
    public static class Db {
        public static final String PACKAGENAME = "packagename";
        public static final String URI = "uri";
        public static final String PATH = "path";
        public static final String SIZE = "size";
        public static final String STATUS = "status";
        public static final String PROGRESS = "progress";
        public static final String CREATEAT = "createAt";
        public static final String ID = "_id";
    }

}
