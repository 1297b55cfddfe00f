// Stand-in for the live plugin host (com.baidu.searchbox.live.nps.LiveNPSPluginManager, not
// served). The live rooms run in a plugin that NPS downloads and loads; this build has no plugin
// host and no plugin, so a request to open a room starts loading and ends at once with
// STATUS_UNAVAILABLE through the loading callback; no room opens.
package com.baidu.searchbox.live.nps;

import android.content.Context;
import android.net.Uri;

public class LiveNPSPluginManager {
    /** The plugin is not installed and cannot be fetched. */
    public static final int STATUS_UNAVAILABLE = -1;

    private static final LiveNPSPluginManager INSTANCE = new LiveNPSPluginManager();

    private LiveNpsLoadingCallback mLoadingCallback;

    public static LiveNPSPluginManager getInstance() {
        return INSTANCE;
    }

    public void setLoadingCallback(LiveNpsLoadingCallback callback) {
        mLoadingCallback = callback;
    }

    public void startLiveMediaActivity(Context context, String roomId, String source, String params, Uri uri) {
        LiveNpsLoadingCallback callback = mLoadingCallback;
        if (callback != null) {
            callback.onLoadingStart();
            callback.onLoadingEnd(STATUS_UNAVAILABLE);
        }
    }
}
