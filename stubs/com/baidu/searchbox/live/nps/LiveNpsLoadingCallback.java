// Stand-in for the live plugin host (com.baidu.searchbox.live.nps, the NPS-loaded live plugin, not
// served): how the host reports loading the live plugin.
package com.baidu.searchbox.live.nps;

public interface LiveNpsLoadingCallback {
    void onLoadingStart();

    void onLoadingProgress(long current, long total);

    void onLoadingEnd(int status);
}
