// Stand-in for the live-room plugin's host interfaces (com.baidu.searchbox.live.interfaces, not served): told how a file download goes.
package com.baidu.searchbox.live.interfaces.net;

public interface DownLoadCallback {
    void onFileUpdateProgress(Object resourceId, long downloaded, long total);

    void onFileDownloaded(Object resourceId, int responseCode, int errorCode, String message);
}
