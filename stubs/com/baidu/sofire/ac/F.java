/* Stand-in for the sofire device-security SDK (com.baidu.sofire.ac.F, not served): the same
 * security service as FH, which is not here. The device id may be shared once the app has set the
 * SDK up (FH.init); no device token (zid) is ever issued. */
package com.baidu.sofire.ac;

import android.content.Context;

public class F {
    private static final F INSTANCE = new F();

    public static F getInstance() {
        return INSTANCE;
    }

    /** Whether the device id may be passed on: only after the app has set the SDK up. */
    public boolean cp(Context context) {
        return FH.isInitialized();
    }

    /** The device token: none without the service. */
    public String gzd(Context context) {
        return "";
    }
}
