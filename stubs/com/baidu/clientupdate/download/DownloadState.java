/*
 * Stand-in for the Baidu client-update SDK (clientupdate), which is not available here.
 * There is no update service: every check answers "no update" (status "0").
 */
package com.baidu.clientupdate.download;

public enum DownloadState {
    WAITING, DOWNLOADING, PAUSE, FAILED, CANCEL, FINISH
}
