/*
 * Runs queued client requests on the thread of the given Looper. A message with what 1 carries a
 * PendingRequest for handleRequest, and what 2 carries one for handleFollowUpRequest; both go to
 * the client's static entry points, and other values are ignored.
 */
package com.baidu.wallet.lightapp.business;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class LightappBusinessClientHandler extends Handler {

    @Override
    public void handleMessage(Message msg) {
        if (1 == msg.what) {
            LightappBusinessClient.PendingRequest request = (LightappBusinessClient.PendingRequest) msg.obj;
            LightappBusinessClient.handleRequest(client, request);
        } else if (2 == msg.what) {
            LightappBusinessClient.PendingRequest request = (LightappBusinessClient.PendingRequest) msg.obj;
            LightappBusinessClient.handleFollowUpRequest(client, request);
        }
    }

    private final LightappBusinessClient client;

    /**
     * The Looper passed here decides which thread executes the requests.
     */
    public LightappBusinessClientHandler(LightappBusinessClient client, Looper looper) {
        super(looper);
        this.client = client;
    }

}
