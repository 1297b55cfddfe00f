/*
 * Handler on the given Looper that hands message codes to its BdWorkThread: code 1 casts msg.obj
 * to the Message to process, and code 2 signals a timeout.
 */
package com.baidu.browser.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class BdWorkThread$1 extends Handler {
    public final BdWorkThread workThread;

    public BdWorkThread$1(BdWorkThread workThread, Looper looper) {
        super(looper);
        this.workThread = workThread;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                workThread.onProcess((Message) msg.obj);
                return;
            case 2:
                workThread.onProcessTimeout();
                return;
            // Any other code is ignored.
            default:
                return;
        }
    }
}
