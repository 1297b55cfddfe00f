/*
 * Runs a single sync request off the thread that called startSyncData.
 */
package com.baidu.dict.data;

public class SyncThread extends Thread {

    private final DictDataManager owner;

    public SyncThread(DictDataManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        super.run();
        owner.doStartSyncData();
    }


}
