// Stand-in for the CyberPlayer SDK's manager (com.baidu.cyberplayer.sdk, Baidu's video kernel, not
// served). There is no native kernel to download on this host: the core counts as loaded once
// install() has run, and the install listener hears success at once. The listener interfaces are
// the ones a player view reports through.
package com.baidu.cyberplayer.sdk;

import android.content.Context;

import java.util.Map;

public class CyberPlayerManager {
    private static boolean sCoreLoaded;

    public interface InstallListener {
        void onInstallError(int type, int errorCode, String errorMsg);

        void onInstallProgress(int type, int progress);

        void onInstallSuccess(int type, String localVer);
    }

    public interface OnPreparedListener {
        void onPrepared();
    }

    public interface OnCompletionListener {
        void onCompletion();
    }

    public interface OnSeekCompleteListener {
        void onSeekComplete();
    }

    public interface OnErrorListener {
        boolean onError(int what, int extra, Object detail);
    }

    public interface OnInfoListener {
        boolean onInfo(int what, int extra, Object detail);
    }

    public interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(int width, int height, int sarNum, int sarDen);
    }

    public interface OnBufferingUpdateListener {
        void onBufferingUpdate(int percent);
    }

    public static boolean isCoreLoaded() {
        return sCoreLoaded;
    }

    public static void install(Context context, String cuid, String libPath, int type, Class<?> remoteService,
            Map<String, String> options, InstallListener listener) {
        sCoreLoaded = true;
        if (listener != null) {
            listener.onInstallSuccess(type, "stand-in");
        }
    }
}
