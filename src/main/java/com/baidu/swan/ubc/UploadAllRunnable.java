/*
 * Queued once by upload(), this task asks the behavior model to upload all stored data, and does
 * nothing while the model is still null.
 */
package com.baidu.swan.ubc;

class UploadAllRunnable implements Runnable {

    private final OpenStatBehaviorProcessor mProcessor;

    public UploadAllRunnable(OpenStatBehaviorProcessor processor) {
        mProcessor = processor;
    }

    @Override
    public void run() {
        if (mProcessor.mBehaviorModel == null) {
            return;
        }
        mProcessor.mBehaviorModel.uploadAllData();
    }
}
