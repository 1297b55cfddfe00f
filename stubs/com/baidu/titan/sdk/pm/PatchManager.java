/*
 * Stand-in for the Titan hot-fix SDK (com.baidu.titan.sdk), which is not available here.
 * There is no patch runtime: no patch is ever loaded or installed.
 */
package com.baidu.titan.sdk.pm;

import android.net.Uri;
import android.os.Bundle;

public final class PatchManager {
    /** Result code of an install that did not take place. */
    public static final int INSTALL_FAILED = -1;

    private static final PatchManager INSTANCE = new PatchManager();

    private PatchManager() {
    }

    public static PatchManager getInstance() {
        return INSTANCE;
    }

    /** No patch runtime can take the patch: the listener hears that the install failed. */
    public void installPatch(Uri patchUri, Bundle extra, PatchInstallListener listener) {
        if (listener != null) {
            Bundle resultExtra = new Bundle();
            resultExtra.putString("reason", "no patch runtime");
            listener.onPatchInstalled(INSTALL_FAILED, resultExtra);
        }
    }

    public interface PatchInstallListener {
        void onPatchInstalled(int resultCode, Bundle resultExtra);
    }
}
