/*
 * Runs on the processor's upload executor and passes the prepared array and its file name to the
 * behavior model's uploadData. App info was already parsed from the array before queueing; the
 * task does nothing while the model is null.
 */
package com.baidu.swan.ubc;

import org.json.JSONArray;

class UploadDataRunnable implements Runnable {

    private final OpenStatBehaviorProcessor mProcessor;

    private final JSONArray mUploadData;
    private final String mFileName;

    UploadDataRunnable(OpenStatBehaviorProcessor processor, JSONArray uploadData, String fileName) {
        mProcessor = processor;
        mUploadData = uploadData;
        mFileName = fileName;
    }

    @Override
    public void run() {
        if (mProcessor.mBehaviorModel == null) {
            return;
        }
        mProcessor.mBehaviorModel.uploadData(mUploadData, mFileName);
    }
}
