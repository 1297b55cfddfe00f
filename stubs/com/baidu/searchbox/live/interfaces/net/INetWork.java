// Stand-in for the live-room plugin's host interfaces (com.baidu.searchbox.live.interfaces, not served): one HTTP request the plugin has the host make.
package com.baidu.searchbox.live.interfaces.net;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public interface INetWork {
    void setUrl(String url);

    void setConnectTimeout(int timeout);

    void setReadTimeout(int timeout);

    void setExtra(Map<String, Object> extra);

    void setRetryCount(int retryCount);

    void setHeaderData(HashMap<String, String> headers);

    NetResponse postSync(Map<String, Object> params) throws IOException;

    NetResponse getSync(Map<String, Object> params) throws IOException;

    void download(Object resourceId, String destPath, DownLoadCallback callback);

    void cancel();
}
