/*
 * Queued by processFailedData, this task asks the behavior model to handle failed data, and is
 * skipped if the model does not exist yet.
 */
package com.baidu.swan.ubc;

class ProcessFailedDataRunnable implements Runnable {

    private final OpenStatBehaviorProcessor mProcessor;

    public ProcessFailedDataRunnable(OpenStatBehaviorProcessor processor) {
        mProcessor = processor;
    }

    @Override
    public void run() {
        if (mProcessor.mBehaviorModel == null) {
            return;
        }
        mProcessor.mBehaviorModel.processFailedData();
    }
}
