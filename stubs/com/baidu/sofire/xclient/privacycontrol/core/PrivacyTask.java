/* Stand-in for the sofire privacy-control SDK (com.baidu.sofire.xclient.privacycontrol.core, not
 * served): one task of the privacy manager, run on the SDK's background thread. */
package com.baidu.sofire.xclient.privacycontrol.core;

public class PrivacyTask implements Runnable {
    private final PrivacyManager manager;
    private final int type;

    public PrivacyTask(PrivacyManager manager, int type) {
        this.manager = manager;
        this.type = type;
    }

    @Override
    public void run() {
        manager.doTask(type);
    }
}
