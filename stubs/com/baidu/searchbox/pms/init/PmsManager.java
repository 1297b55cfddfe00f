// Stand-in for the searchbox package-management SDK (PMS, com.baidu.searchbox.pms, not served): there is no package server here, so every channel of a request finds no packages and a
// download fails with ERROR_NO_SERVER.
package com.baidu.searchbox.pms.init;

import com.baidu.searchbox.pms.bean.ErrorInfo;
import com.baidu.searchbox.pms.bean.PackageInfo;
import com.baidu.searchbox.pms.bean.ResultData;
import com.baidu.searchbox.pms.callback.DownloadCallback;
import com.baidu.searchbox.pms.download.DownloadOptions;

public final class PmsManager {
    public static final int ERROR_NO_SERVER = -1;
    private static final PmsManager INSTANCE = new PmsManager();

    private PmsManager() {
    }

    public static PmsManager getInstance() {
        return INSTANCE;
    }

    public void execute(RequestParams params) {
        for (RequestParams.Channel channel : params.getChannelList()) {
            if (channel.getCallback() != null) {
                channel.getCallback().onResultData(new ResultData());
            }
        }
    }

    public void download(PackageInfo packageInfo, DownloadOptions options, DownloadCallback callback) {
        callback.onDownloadError(packageInfo, new ErrorInfo(ERROR_NO_SERVER, "no package server"));
    }
}
