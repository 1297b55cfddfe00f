/*
 * Queued by the processor's flush(), this task asks the behavior model to flush, and does nothing
 * if the model is not yet created.
 */
package com.baidu.swan.ubc;

class FlushRunnable implements Runnable {

    private final OpenStatBehaviorProcessor mProcessor;

    public FlushRunnable(OpenStatBehaviorProcessor processor) {
        mProcessor = processor;
    }

    @Override
    public void run() {
        if (mProcessor.mBehaviorModel == null) {
            return;
        }
        mProcessor.mBehaviorModel.flush();
    }
}
