// Stand-in for the searchbox downloader (com.baidu.searchbox.bddownload, Baidu's OkDownload fork,
// not served): why a download task ended.
package com.baidu.searchbox.bddownload.core.cause;

public enum EndCause {
    COMPLETED, ERROR, CANCELED
}
