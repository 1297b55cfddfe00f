// Stand-in for the Sofire privacy-control OAID helper (not served). The OAID comes from the phone
// maker's ID service, which this device does not have: there is no cached OAID and a request ends
// in an error.
package com.baidu.sofire.xclient.privacycontrol.lib;

import com.baidu.helios.HeliosManager;
import com.baidu.helios.OnGetIdResultCallback;

public final class OaidHelper {
    private OaidHelper() {
    }

    public static String requestLastCache(HeliosManager heliosManager) {
        return "";
    }

    public static void requestOid(HeliosManager heliosManager, OnGetIdResultCallback<String> callback) {
        if (callback != null) {
            callback.onError(-1, new UnsupportedOperationException("no OAID provider on this device"), null);
        }
    }
}
