/*
 * Runs on the main executor after a file upload. It calls uploadFileSuccess or uploadFileFail on
 * the behavior model for the named file, depending on mSuccess. The report is dropped if the model
 * has not been created yet.
 */
package com.baidu.swan.ubc;

class UploadFileFinishRunnable implements Runnable {

    private final OpenStatBehaviorProcessor mProcessor;

    private final boolean mSuccess;
    private final String mFile;

    public UploadFileFinishRunnable(OpenStatBehaviorProcessor processor, boolean success, String fileName) {
        mProcessor = processor;
        mSuccess = success;
        mFile = fileName;
    }

    @Override
    public void run() {
        if (mProcessor.mBehaviorModel == null) {
            return;
        }

        if (mSuccess) {
            mProcessor.mBehaviorModel.uploadFileSuccess(mFile);
        } else {
            mProcessor.mBehaviorModel.uploadFileFail(mFile);
        }
    }
}
