/*
 * Stand-in for the Baidu client-update SDK (clientupdate), which is not available here.
 * A check asks the API stand-in's update service whether a newer version is listed.
 */
package com.baidu.clientupdate.download;

public enum DownloadState {
    WAITING, DOWNLOADING, PAUSE, FAILED, CANCEL, FINISH
}
