/*
 * Holds an ad click id and destination link, plus string keys naming both fields.
 */
package com.baidu.swan.game.ad.downloader;

/**
 * 下载信息类
 */
public class AdDownloadInfo {
    public static final String DOWNLOAD_CLICKID = "clickid";
    public static final String DOWNLOAD_DSTLINK = "dstlink";

    public String mClickId;
    public String mDstlink;
}
