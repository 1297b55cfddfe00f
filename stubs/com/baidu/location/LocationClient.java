// Stand-in for the location SDK (com.baidu.location, not served; a device service this host lacks): the client's state that its service connection (LocationServiceConnection) and request thread
// (LocationThread) keep, read through the SDK's static accessors. No location service runs here,
// so nothing binds to one and no request is ever answered.
package com.baidu.location;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;

import com.baidu.location.core.LocationRequestTask;

public final class LocationClient {
    private final Context context;
    private final Bundle option;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Messenger replyMessenger = new Messenger(handler);
    private Messenger serviceMessenger;
    private boolean serviceConnected;
    private boolean deferRegister;
    private Bundle pendingRequest;
    private LocationRequestTask requestTask;

    public LocationClient(Context context, Bundle option) {
        this.context = context.getApplicationContext();
        this.option = option;
    }

    static Context getContext(LocationClient client) {
        return client.context;
    }

    static Bundle getOption(LocationClient client) {
        return client.option;
    }

    /** What the client registers with the service: its options. */
    static Bundle getRegisterBundle(LocationClient client) {
        return client.option;
    }

    static Handler getHandler(LocationClient client) {
        return client.handler;
    }

    static Messenger getReplyMessenger(LocationClient client) {
        return client.replyMessenger;
    }

    static Messenger getServiceMessenger(LocationClient client) {
        return client.serviceMessenger;
    }

    static void setServiceMessenger(LocationClient client, Messenger messenger) {
        client.serviceMessenger = messenger;
    }

    static void setServiceConnected(LocationClient client, boolean connected) {
        client.serviceConnected = connected;
    }

    static boolean shouldDeferRegister(LocationClient client) {
        return client.deferRegister;
    }

    static Bundle getPendingRequest(LocationClient client) {
        return client.pendingRequest;
    }

    static Boolean hasPendingRequest(LocationClient client) {
        return client.pendingRequest != null;
    }

    static LocationRequestTask getRequestTask(LocationClient client) {
        return client.requestTask;
    }

    static void setRequestTask(LocationClient client, LocationRequestTask task) {
        client.requestTask = task;
    }
}
