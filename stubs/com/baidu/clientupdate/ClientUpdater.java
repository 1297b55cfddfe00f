/*
 * Stand-in for the Baidu client-update SDK (clientupdate), which is not available here.
 * A check asks the API stand-in's update service (app/update/check on the app's host) whether a
 * version newer than the app's is listed: status "1" with its change log, else "0".
 */
package com.baidu.clientupdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.baidu.clientupdate.appinfo.ClientUpdateInfo;
import com.baidu.clientupdate.appinfo.RuleInfo;
import com.baidu.clientupdate.download.Download;
import com.baidu.clientupdate.download.DownloadState;
import com.baidu.kc.conf.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import java.util.HashMap;
import java.util.Map;

/** Keeps the request parameters; a check asks the update service with them, on the caller's thread. */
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

    /**
     * The authority is dropped here, whereas the SDK uses it to name the FileProvider through
     * which a downloaded package is handed to the installer.
     */
    public void setFileProvider(String authority) {
    }

    public void checkUpdate(IClientUpdaterCallback callback) {
        StringBuilder url = new StringBuilder(AppConfig.host).append("app/update/check?");
        for (Map.Entry<String, String> param : params.entrySet()) {
            url.append(Uri.encode(param.getKey())).append('=').append(Uri.encode(param.getValue())).append('&');
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
            JSONObject answer;
            try (InputStream in = connection.getInputStream()) {
                answer = new JSONObject(new String(readAll(in), StandardCharsets.UTF_8));
            }
            JSONObject data = answer.optJSONObject("data");
            if (answer.optInt("errNo", -1) != 0 || data == null) {
                callback.onError(answer);
                return;
            }
            callback.onFetched(data);
            ClientUpdateInfo info = new ClientUpdateInfo();
            info.mStatus = data.optString("status", "0");
            info.mIsForceUpdate = data.optString("isForceUpdate", "0");
            info.mChangelog = data.optString("changelog");
            callback.onCompleted(info, new RuleInfo());
        } catch (IOException | JSONException e) {
            callback.onException(new JSONObject());
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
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
