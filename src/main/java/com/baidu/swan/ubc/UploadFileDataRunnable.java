/*
 * Runs on the upload executor and hands the array, whose app info was already parsed, to the
 * behavior model's uploadFileData, unless the model is still null.
 */
package com.baidu.swan.ubc;

import org.json.JSONArray;

class UploadFileDataRunnable implements Runnable {

    private final OpenStatBehaviorProcessor mProcessor;

    private final JSONArray mUploadData;

    UploadFileDataRunnable(OpenStatBehaviorProcessor processor, JSONArray uploadData) {
        mProcessor = processor;
        mUploadData = uploadData;
    }

    @Override
    public void run() {
        if (mProcessor.mBehaviorModel == null) {
            return;
        }
        mProcessor.mBehaviorModel.uploadFileData(mUploadData);
    }
}
