/* Stand-in for the Baidu long-connection SDK (LCP): a local connection, no server. */
package com.baidu.lcp.sdk.client;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Connecting succeeds at once (there is no server) and is announced as the SDK does, with the
 * local broadcast "com.baidu.lcp.sdk.broadcast", state 0 (connected).
 */
public class BLCPClient {
    public static final String ACTION = "com.baidu.lcp.sdk.broadcast";
    public static final String EXTRA_STATE = "com.baidu.lcp.sdk.connect.state";

    private static volatile boolean connected;

    public static void connect(Context context, String appId, String cuid, int from) {
        connected = true;
        Intent intent = new Intent(ACTION);
        intent.putExtra(EXTRA_STATE, 0);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static boolean isConnected() {
        return connected;
    }
}
