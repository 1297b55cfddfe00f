/* Stand-in for the Baidu long-connection SDK (LCP): a local connection, no server. */
package com.baidu.lcp.sdk.utils;

import android.content.Context;

public class LCPConstants {
    private static int lcpEnv;

    /** 0 online, 1 test: kept, nothing to connect to either way. */
    public static void setLcpEnv(Context context, int env) {
        lcpEnv = env;
    }

    public static int getLcpEnv() {
        return lcpEnv;
    }
}
