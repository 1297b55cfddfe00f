// Stand-in for the searchbox package-management SDK (PMS, com.baidu.searchbox.pms, not served): the progress and result of a package download.
package com.baidu.searchbox.pms.callback;

import com.baidu.searchbox.pms.bean.ErrorInfo;
import com.baidu.searchbox.pms.bean.PackageInfo;

import java.util.List;

public interface DownloadCallback {
    void onDownloadStart(PackageInfo packageInfo);

    void onDownloadProgress(PackageInfo packageInfo, long downloadedSize, long totalSize);

    void onDownloadPause(PackageInfo packageInfo);

    void onDownloadResume(PackageInfo packageInfo, long downloadedSize, long totalSize);

    void onDownloadCancel(PackageInfo packageInfo);

    void onDownloadSuccess(PackageInfo packageInfo, ErrorInfo errorInfo);

    void onDownloadError(PackageInfo packageInfo, ErrorInfo errorInfo);

    void onBulkDownloaded(List<PackageInfo> success, List<PackageInfo> error, List<PackageInfo> cancel);
}
