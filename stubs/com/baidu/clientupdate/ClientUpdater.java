/*
 * Stand-in for the Baidu client-update SDK (clientupdate), which is not available here.
 * There is no update service: every check answers "no update" (status "0").
 */
package com.baidu.clientupdate;

import android.content.Context;
import android.content.Intent;

import com.baidu.clientupdate.appinfo.ClientUpdateInfo;
import com.baidu.clientupdate.appinfo.RuleInfo;
import com.baidu.clientupdate.download.Download;
import com.baidu.clientupdate.download.DownloadState;

import java.util.HashMap;
import java.util.Map;

/** Keeps the request parameters; a check answers at once that the installed version is the latest. */
public class ClientUpdater {
    private static ClientUpdater instance;
    private final Context context;
    private final Map<String, String> params = new HashMap<>();

    private ClientUpdater(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ClientUpdater getInstance(Context context) {
        if (instance == null) {
            instance = new ClientUpdater(context);
        }
        return instance;
    }

    public void setOsName(String osName) {
        params.put("osname", osName);
    }

    public void setTypeId(String typeId) {
        params.put("typeid", typeId);
    }

    public void setFrom(String from) {
        params.put("from", from);
    }

    public void setVersionCode(String versionCode) {
        params.put("versioncode", versionCode);
    }

    public void setVersionName(String versionName) {
        params.put("versionname", versionName);
    }

    public void setUseRSA(boolean useRSA) {
    }

    public void setUseCFG(boolean useCFG) {
    }

    public void setDownloadPublicKey(boolean downloadPublicKey) {
    }

    public void addParamValue(String key, String value) {
        params.put(key, value);
    }

    public void setFileProvider(String authority) {
    }

    public void checkUpdate(IClientUpdaterCallback callback) {
        callback.onCompleted(ClientUpdateInfo.noUpdate(), new RuleInfo());
    }

    public void appLaunchedCheckUpdate(IClientUpdaterCallback callback) {
        checkUpdate(callback);
    }

    /** Stops the periodic check; this stand-in schedules none. */
    public void cancelAutoCheckUpdate() {
    }

    /** There is no package to fetch: the download fails at once (a state broadcast). */
    public void startDownload(ClientUpdateInfo info, String path, boolean silent) {
        Download download = new Download();
        download.mSourceKey = context.getPackageName();
        download.mState = DownloadState.FAILED;
        Intent intent = new Intent("com.baidu.clientupdate.download.STATUS_CHANGE");
        intent.putExtra("download", download);
        context.sendBroadcast(intent);
    }
}
