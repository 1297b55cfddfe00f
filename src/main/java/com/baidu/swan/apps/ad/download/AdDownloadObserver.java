/*
 * Relays download status messages, which arrive as a Bundle through the messenger, to an ad
 * download callback. For each event it reads state, progress and package name, then calls the
 * callback with state and progress, the package name when it is non-empty, and a show-button
 * signal only for start-download observers. The observer reports a timeout of 0 and is not
 * disposable.
 */
package com.baidu.swan.apps.ad.download;

import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.swan.apps.process.delegate.observe.event.SwanAppMessengerObserveEvent;
import com.baidu.swan.apps.process.delegate.observe.observer.SwanAppMessengerObserver;
import com.baidu.swan.game.ad.downloader.interfaces.IDownloadCallback;
import com.baidu.swan.game.ad.downloader.model.DownloadParams;
import com.baidu.swan.game.ad.downloader.model.DownloadState;

public class AdDownloadObserver extends SwanAppMessengerObserver {

    public IDownloadCallback mCallback;
    public DownloadParams.SwanAppDownloadType mType;

    public AdDownloadObserver(IDownloadCallback callback, DownloadParams.SwanAppDownloadType type) {
        mCallback = callback;
        mType = type;
    }

    @Override
    public long getTimeoutMillis() {
        return 0L;
    }

    @Override
    public void onEvent(SwanAppMessengerObserveEvent event) {
        // With no bundle or no callback, the event is dropped.
        Bundle bundle = event.getResult();
        if (bundle != null && mCallback != null) {
            // Missing keys default to NOT_START and progress 0, so an empty bundle reports a
            // download that has not started.
            int stateVal = bundle.getInt("state",
                    DownloadState.NOT_START.value());
            int process = bundle.getInt("progress", 0);
            DownloadState state = DownloadState.convert(stateVal);
            // The same progress value goes to both onStateChange and onProgressChange.
            mCallback.onStateChange(state, process);
            mCallback.onProgressChange(process);

            String pkgName = bundle.getString("packageName", "");
            if (!TextUtils.isEmpty(pkgName)) {
                mCallback.onPackageNameChange(pkgName);
            }

            // The type fixed at construction decides whether each event also asks for the button
            // to be shown.
            if (mType == DownloadParams.SwanAppDownloadType.TYPE_START_DOWNLOAD) {
                mCallback.onShowButton(true);
            }
        }
    }

    @Override
    public boolean isDisposable() {
        return false;
    }
}
